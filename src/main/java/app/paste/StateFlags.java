package app.paste;

/**
 * Two independent flags, each answered separately by implementers.
 */
public interface StateFlags {
    boolean isCancelable();

    boolean isDismissible();
}

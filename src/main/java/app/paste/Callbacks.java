package app.paste;

/**
 * Two no-argument hooks, invoked separately as first and second.
 */
public interface Callbacks {
    void invokeFirst();

    void invokeSecond();
}

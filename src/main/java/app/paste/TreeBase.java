package app.paste;

public abstract class TreeBase {
    /**
     * Subclasses define what is done with each TreeItem passed in.
     */
    public abstract void apply(TreeItem item);
}

package app.paste;

public abstract class TreeBase {
    /**
     * Subclasses define what is done with each TreeNode removed.
     */
    public abstract void removeNode(TreeNode node);
}

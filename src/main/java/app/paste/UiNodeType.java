package app.paste;

/** ComposeUiNode (Kotlin can't name it) under the name FeedScreen gives it: its Companion. */
public final class UiNodeType {
    private UiNodeType() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}

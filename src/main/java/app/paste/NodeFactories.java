package app.paste;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Constructor under the name SearchNavContent gives it (Java: ComposeUiNode is internal for Kotlin). */
public final class NodeFactories {
    private NodeFactories() {}

    public static final NodeConstructor LAYOUT = ComposeUiNode.Companion.getConstructor()::invoke;
}

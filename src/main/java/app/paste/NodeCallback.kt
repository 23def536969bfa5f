/*
 * A callable that refreshes the node when kind is 0. For any other kind, it casts the node's
 * element to ModifierLocalConsumer and tells it to update its locals from the node.
 */
package app.paste

import kotlin.Unit

class NodeCallback(
    private val node: ModifierNode,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> node.refresh()
            else -> (node.element as ModifierLocalConsumer).updateLocals(node)
        }
    }
}

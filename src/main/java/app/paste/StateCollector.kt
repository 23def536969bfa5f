package app.paste

/** Yields the child of every child entry currently attached to [stateHolder]. */
internal suspend fun Scope2.collectState(stateHolder: StateHolder3) {
    // A lone child entry is held directly in the state, so it is yielded once without walking a
    // list.
    val state = StateHolder3.stateUpdater.get(stateHolder)
    if (state is ChildEntry) {
        yieldValue(state.child)
        return
    }
    if (state !is StateRef) return
    val head = state.nodeList() ?: return
    // Walk the circular node list until it comes back to its head
    var node = LinkedNode.nextUpdater.get(head) as LinkedNode
    while (node != head) {
        if (node is ChildEntry) {
            yieldValue(node.child)
        }
        node = node.nextNode()
    }
}

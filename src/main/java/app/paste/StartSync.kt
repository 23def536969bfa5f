/*
 * Collects owner.store.updates into a StreamCollector built from three fresh ValueBox instances
 * and owner.
 */
package app.paste

internal suspend fun StartSync(owner: SyncOwner) {
    val first = ValueBox()
    val second = ValueBox()
    val third = ValueBox()
    val updates = owner.store.updates
    val collector = StreamCollector(first, second, third, owner, 2)
    SharedStream.collectInto(updates, collector)
}

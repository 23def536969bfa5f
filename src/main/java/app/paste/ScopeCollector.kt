/*
 * Routes a holder's snapshot entry: a ready entry with a flag from mask 0x21 and no referencing
 * item is resolved with owner and handler, and an entry that is not ready is stored with the
 * filter.
 */
package app.paste

class ScopeCollector(
    private val owner: PlayerHandle,
    private val handler: Mapper,
    private val filter: SnapshotFilter
) : PointerEffect {

    override suspend fun invoke(holder: CacheHolder) {
        val entry = ViewRootOwners.snapshotEntry(holder)

        if (ViewRootOwners.isReady(entry) && (entry.flags and 0x21) != 0) {
            val changes = entry.data as List<CacheEntry>
            
            // Check if any item contains references (initially false)
            var containsRef = false
            for (item in changes) {
                if (item.hasReference()) {
                    containsRef = true
                    break
                }
            }

            // A ready entry that holds any referencing item, or that lacks those flags, is neither
            // resolved nor stored.
            if (!containsRef) {
                ViewRootOwners.resolve(holder, owner, handler, entry)
                return
            }
        }

        if (!ViewRootOwners.isReady(entry)) {
            ViewRootOwners.store(holder, filter, entry)
        }
    }
}

/*
 * Finds cache entries by key in store snapshots and waits or polls until they settle. It also
 * scales a size value when a flag bit is set.
 */
package app.paste

object SubscriptionUtils {
    val SCALE = 0.125f / 18

    fun hasEntry(snapshot: EntrySnapshot, key: Long): Boolean {
        val start = snapshot.entries.firstOrNull { it.key == key }
        // Returns true unless a matching entry exists and is ready. Callers return null on true.
        return !(start != null && start.ready)
    }

    suspend fun findEntryOrNull(cache: CacheHolder, start: Long): CacheEntry? {
        if (hasEntry(cache.store.snapshot, start)) return null
        val current = cache.store.snapshot.entries.firstOrNull { it.key == start } ?: return null
        val out = EntryRef()
        val currentHolder = EntryRef().apply { value = current }
        var done = false
        val now = cache.clock.now()
        return try {
            // Only the found callback sets done, so a normal return without it yields null. A
            // ProbeException instead yields the probed entry or current.
            cache.awaitWithin(now, probeEntry(found = { done = true }, currentHolder, out))
            if (done) out.value ?: current else null
        } catch (_: ProbeException) {
            out.value ?: current
        }
    }

    @JvmStatic suspend fun awaitEntry(cache: CacheHolder, start: Long): CacheEntry? {
        if (hasEntry(cache.store.snapshot, start)) return null
        val key = KeyRef().apply { value = start }
        var snapshot = ComposeIntrinsics.fetchSnapshot(cache)
        while (true) {
            // If the tracked key vanishes from the snapshot, waiting ends with null.
            val match = snapshot.entries.firstOrNull { it.key == key.value } ?: return null
            if (isTrackFinished(match)) {
                // For a finished entry, tracking moves to the first ready entry. If there is none,
                // the match is returned unless expired.
                val fallback = snapshot.entries.firstOrNull { it.ready } ?: return match.takeIf { !it.isExpired() }
                key.value = fallback.key
            } else {
                if (!OffsetMath.hasRemaining(EntryTiming.remainingTime(match, true), 0L)) {
                    return match.takeIf { !it.isExpired() }
                }
            }
            snapshot = ComposeIntrinsics.fetchSnapshot(cache)
        }
    }

    suspend fun pollUntilDone(cache: CacheHolder, start: Long, report: (CacheEntry) -> Unit): Boolean {
        var entry = awaitEntry(cache, start)
        while (entry != null) {
            // Returns true at the first finished entry and false once awaitEntry gives null.
            // report sees each unfinished entry.
            if (isTrackFinished(entry)) return true
            report(entry)
            entry = awaitEntry(cache, entry.key)
        }
        return false
    }

    fun scaleSize(context: ScaleSource, kind: Int): Float {
        // SCALE is 0.125/18, so a value of 144 becomes 1.0 when hasFlag reports bit 0x2.
        return if (FlagUtils.hasFlag(kind, 0x2)) context.value() * SCALE else context.value()
    }
}

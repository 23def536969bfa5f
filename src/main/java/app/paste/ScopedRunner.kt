package app.paste

import kotlinx.coroutines.Job

/**
 * Publishes a [TrackedJob] for the caller's job in [slot], then runs [body] with [input2]
 * while holding the slot's lock.
 */
class ScopedRunner(
    private val source: JobFactory,
    private val slot: JobRegistry,
    private val body: MutateBlock,
    private val input2: SuspendInput,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // Throws if the context has no job, and the cast requires a JobHandle.
        val job = scope.context()[Job.Key]!! as JobHandle
        val finalizer = TrackedJob(source, job)

        // Publish the new finalizer before waiting for the lock.
        slot.publish(finalizer)

        // Waits here while an earlier holder runs. This finalizer is already published meanwhile.
        slot.lock.acquire(null)
        try {
            return body(input2)
        } finally {
            // Clear the slot only while it still holds this finalizer, so a newer one stays.
            while (true) {
                val cur = slot.current.get()
                if (cur === finalizer) {
                    if (slot.current.compareAndSet(finalizer, null)) break
                    // The value changed between the read and the swap; read again.
                } else break
            }
            // Released only after the slot is settled, so the next holder starts with a settled
            // slot.
            slot.lock.release(null)
        }
    }
}

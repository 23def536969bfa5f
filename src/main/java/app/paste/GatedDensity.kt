package app.paste

// Density queries are forwarded to the wrapped scope.
class GatedDensity(density: DensityScope) : DensityScope by density {
    private val gate = Gate(false)
    var finished = false
    var cancelled = false

    fun finish() {
        finished = true
        if (gate.isLocked) {
            gate.unlock(null)
        }
    }

    fun cancel() {
        cancelled = true
        if (gate.isLocked) {
            gate.unlock(null)
        }
    }

    // Suspends until finish() or cancel() releases the gate; true only if it was finished.
    suspend fun awaitFinished(): Boolean {
        if (!finished && !cancelled) {
            gate.lock(null)
            gate.unlock(null)
        }
        return finished
    }

    /**
     * Leaves the gate held after clearing both flags, so a later finish() or cancel() sees it
     * locked and releases it.
     */
    suspend fun awaitAndReset() {
        gate.lock(null)
        finished = false
        cancelled = false
    }
}

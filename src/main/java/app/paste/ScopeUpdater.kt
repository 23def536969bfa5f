/*
 * Holds one restart scope's state: the blocks to rerun, a flag word, a token, a tracker and a
 * reader, plus an owning Visitor that handles invalidation. dispose marks the owner released,
 * clears its observations and drops it, and after that the owner-dependent calls return false or
 * IGNORED.
 */
package app.paste

open class ScopeUpdater(var owner: Visitor?) {
    var flags: Int = 0
    var token: ScopeToken? = null
    @JvmField
    var block: ((Any?, Any?) -> Any?)? = null
    @JvmField
    var updateBlock: ((Any?, Any?) -> Any?)? = null
    var count: Int = 0
    var tracker: Tracker? = null
    var reader: Reader? = null

    companion object {
        @JvmStatic
        fun hasChanged(flow: Flow, reader: Reader): Boolean {
            // A flow without its own policy uses the default one; the result is true when the
            // recorded value and the reader's value differ under that policy.
            val policy = flow.policy ?: AlignmentKt.defaultPolicy
            return !policy.isEquivalent(flow.record().value, reader.read(flow))
        }
    }

    fun isPendingInvalidation(): Boolean {
        return if (owner != null) {
            val token = token
            // Only an owner together with an active token counts as pending.
            if (token != null) token.isActive() else false
        } else {
            false
        }
    }

    fun invalidate(value: Any?): InvalidationResult {
        val manager = owner
        if (manager != null) {
            // A null answer from the owner is also reported as IGNORED.
            return manager.invalidate(this, value) ?: InvalidationResult.IGNORED
        } else {
            return InvalidationResult.IGNORED
        }
    }

    fun dispose() {
        val manager = owner
        if (manager != null) {
            manager.released = true
            manager.observations.clear()
        }
        owner = null
        tracker = null
        reader = null
        block = null
    }

    fun setReusable(z: Boolean) {
        // Only bit 0x20 changes: flags 0x01 becomes 0x21 with true and goes back to 0x01 with
        // false.
        flags = if (z) flags or 0x20 else flags and 0x20.inv()
    }

    fun setTask(task: (Any?, Any?) -> Any?) {
        this.block = task
    }
}

/** The restart scope under its other names: nV sets the block as d, RestartScope through updateScope. */
open class nV : ScopeUpdater(null) {
    @JvmField
    var d: ((Any?, Any?) -> Any?)? = null
}

class RestartScope : nV() {
    fun updateScope(block: (Any?, Any?) -> Any?) {
        this.block = block
    }

    /** Whichever of the block fields the composable set. */
    fun restartBlock(): (Any?, Any?) -> Any? = checkNotNull(block ?: updateBlock ?: d) { "restart scope without block" }
}

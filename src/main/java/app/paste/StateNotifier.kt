/*
 * Keeps at most one pending Queue and hands it to the sink as a QueueRequest: flush posts it and
 * clearPendingAsync sends it, and release, pause, density change and detach all end in flush.
 * Main-thread events whose state has flag 4 or 5 launch a sync or a reset coroutine in
 * coroutineScope.
 */
package app.paste

class StateNotifier : AbstractStateNotifier(), LifecycleListener {

    lateinit var sink: Sink
    private var queue: Queue? = null

    private suspend fun awaitPending() {
        // A queue is created and sent only when none is pending, so repeated calls reuse the same
        // one.
        if (queue == null) {
            val q = Queue()
            sink.send(q)
            queue = q
        }
    }

    suspend fun clearPendingAsync() {
        queue?.let {
            sink.send(QueueRequest(it))
            queue = null
        }
    }

    override fun shouldKeepAlive(): Boolean {
        return false
    }

    override fun onRelease() {
        onPause()
    }

    override fun onPause() {
        flush()
    }

    override fun onSave() {
    }

    fun flush() {
        if (queue != null) {
            sink.post(QueueRequest(queue!!))
            queue = null
        }
    }

    override fun onEvent(entry: EntrySnapshot, thread: ThreadType, timeMillis: Long) {
        if (thread != ThreadType.Main) return

        val state = entry.state

        when {
            // Flag 4 is checked first, so a state with both flags launches only SyncOnStart.
            BitMaskUtil.hasFlag(state, 4) -> {
                CoroutineLauncher.launch(coroutineScope, null, null, SyncOnStart(this, null), 3)
            }
            BitMaskUtil.hasFlag(state, 5) -> {
                CoroutineLauncher.launch(coroutineScope, null, null, ResetCoroutine(this, null), 3)
            }
        }
    }

    override fun priority(): Long {
        return SnapshotCollector.priority
    }

    override fun onDensityChange() {
        onPause()
    }

    override fun onDetach() {
        flush()
    }
}

package app.paste

internal suspend fun TimedFlush(owner: FlushHost, delayMillis: Long) {
    // The second flush argument is always true here.
    owner.flusher.flush(delayMillis, true)
}

package app.paste

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.parallelAwaitSuspend(backend: PasteBackend): Any? {
    val d = backend
    val rd = ComposerUtils.startAsync(this, null, BackendPrepareTask(d, null), 3)
    // Both tasks start before either is awaited, so they run together. Only the result task's
    // value is returned.
    val a = ComposerUtils.startAsync(this, null, BackendResultTask(d, null), 3)
    rd.await()
    return a.await()
}

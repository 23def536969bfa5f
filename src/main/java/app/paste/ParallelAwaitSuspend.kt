/*
 * Starts both backend tasks in this scope before awaiting either, then waits for the prepare task
 * and returns the result task's value.
 */
package app.paste

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.parallelAwaitSuspend(backend: PasteBackend): Any? {
    val prepareTask = ComposerUtils.startAsync(this, null, BackendPrepareTask(backend, null), 3)
    val resultTask = ComposerUtils.startAsync(this, null, BackendResultTask(backend, null), 3)
    prepareTask.await()
    return resultTask.await()
}

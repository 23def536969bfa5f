/*
 * Runs a scoped repository task, returning any thrown exception as a failed Result.
 */
package app.paste

import kotlin.Result

internal suspend fun runRepositoryTask(repository: PasteRepository): Result<TaskOutput> =
    runCatching { Collections.runScoped(RepositoryTask(repository, null)) as TaskOutput }

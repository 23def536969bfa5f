/*
 * Wraps sync and config in a QueuedTask and runs it through ScopeRunner.runScoped.
 */
package app.paste

internal suspend fun DelayedRun(sync: QueueRunnable, config: NetworkListener) {
    ScopeRunner.runScoped(QueuedTask(sync, config, null))
}

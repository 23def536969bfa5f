package app.paste

/**
 * Runs a [CollectorBody] for the receiving scope inside a nested scope. The call
 * does not return normally.
 */
class LaunchCollector(
    private val config: SourceConfig,
    private val store: StoreHolder,
    private val callback: ErrorHandler,
) {
    /**
     * Returns Nothing, so the call ends only by an exception.
     */
    suspend fun ActorScope.run(): Nothing =
        ScopeBuilders.withChildScope(CollectorBody(this, config, store, callback, null))
}

/*
 * Calls the stored transform with the work scope and the collector, and does nothing else.
 */
package app.paste

internal class FlowCollectCoroutine(private val transform: TransformFn, private val collector: ValueCollector) {
    suspend fun run(scope: WorkScope) {
        transform.invoke(scope, collector)
    }
}

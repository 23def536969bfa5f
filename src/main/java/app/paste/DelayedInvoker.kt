/*
 * Emits the held target through the data source when run is called.
 */
package app.paste

class DelayedInvoker(
    private val source: DataSource,
    private val target: Target,
) {
    suspend fun run() {
        source.emit(target)
    }
}

/*
 * Looks up the username through the repository and passes it to the callback only when it is not
 * blank.
 */
package app.paste

class StringResultCollector(
    private val callback: Callback,
    private val repository: RalteTraRepository
) : EffectFunction {
    
    override suspend fun invoke(scope: CoroutineScope) {
        // A thrown error ends up as an empty name.
        val username = try {
            repository.resolveUsername()
        } catch (e: Throwable) {
            null
        }
        val resolved = username ?: ""
        // Empty names and names made only of whitespace are dropped as well.
        if (resolved.isNotBlank()) {
            callback.invoke(resolved)
        }
    }
}

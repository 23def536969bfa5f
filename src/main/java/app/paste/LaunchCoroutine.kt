/*
 * Dispatches an EntryAction, built from the request with code 1, on the provider's dispatcher.
 */
package app.paste

internal class LaunchCoroutine(private val provider: EntryProvider, private val request: Entries) {
    suspend fun run() {
        EntryDispatcher.dispatch(provider.dispatcher, EntryAction(request, 1))
    }
}

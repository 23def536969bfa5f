/*
 * Calls the backend function getPublisherSalesModeInsights with the shared empty argument and
 * returns the result untyped.
 */
package app.paste

internal class PublisherInsightsCoroutine(private val repository: PasteBackend) {
    suspend fun run(): Any? {
        val noArgs = Empty.instance
        return repository.callFunction("getPublisherSalesModeInsights", noArgs)
    }
}

/*
 * Collects source pages and publishes a fresh copy of all accumulated items after each page.
 */
package app.paste

class ListLoader(
    private val source: PageSource,
    private val target: StateHolder<List<JsonElement>>,
) {
    suspend fun load() {
        val acc = mutableListOf<JsonElement>()
        source.items.collect { page ->
            acc += page
            target.value = acc.toList()
        }
    }
}

/*
 * Loads suggestions for the trimmed query without a leading @, after a 280 ms pause. Cancelling
 * the caller stops the load, and a failure clears the list and stores a friendly message.
 */
package app.paste

import androidx.compose.runtime.MutableState as State
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

suspend fun SuggestionFetcher(
    showSuggestions: Boolean,
    backend: PasteBackend?,
    query: State<String>,
    suggestions: State<List<*>>,
    suggestionError: State<String?>,
) {
    if (!showSuggestions || backend == null) {
        return
    }
    val term = query.value.trim().removePrefix("@")
    // Terms shorter than two characters, such as "@a" becoming "a", clear the results without
    // calling the backend.
    if (term.length < 2) {
        suggestions.value = emptyList<Any?>()
        suggestionError.value = null
        return
    }
    // Debounce typing before asking the backend.
    delay(280L)
    try {
        suggestions.value = backend.query(term)
        suggestionError.value = null
    } catch (err: CancellationException) {
        throw err
    } catch (err: Exception) {
        suggestionError.value = PostUpdateResponse.friendlyErrorMessage(err)
        suggestions.value = emptyList<Any?>()
    }
}

package app.paste

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/**
 * Reloads the list from the repository every 4 seconds until cancelled. A failure
 * sets the error message only while both lists are still empty.
 */
class PeriodicRefresh(
    private val repository: ServerRepository,
    private val itemsState: MutableState<List<Any?>>,
    private val errorState: MutableState<String?>,
    private val otherItemsState: MutableState<List<Any?>>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        while (true) {
            try {
                itemsState.value = repository.getSupportMessages()
                // A successful reload clears any earlier error.
                errorState.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Once either list has content, a failed reload leaves the shown data and error
                // unchanged.
                if (itemsState.value.isEmpty() && otherItemsState.value.isEmpty()) {
                    errorState.value = friendlyError(e)
                }
            } finally {
                loadingState.value = false
            }
            // The pause follows every attempt, successful or not.
            ColorFactory.delay(4000L)
        }
    }
}

package app.paste

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

/**
 * Passes both versions of [request] to the repository and, on success, stores a copy
 * of the request with its flag cleared. A failure stores an error message instead.
 * The loading flag is cleared in every case.
 */
class RemoteFetch(
    private val repository: ServerRepository,
    private val request: TosStatus,
    private val resultState: MutableState<TosStatus?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        try {
            repository.acceptTos(
                tosVersion = request.tosVersion,
                privacyVersion = request.privacyVersion,
            )
            // Written only after acceptTos returns. A throw skips this and sets the error instead.
            resultState.value = TosStatus(
                request.tosVersion,
                request.privacyVersion,
                false,
                request.previouslyAccepted,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = friendlyError(e)
        } finally {
            // In finally, so the loading flag drops on success, failure and cancellation alike.
            loadingState.value = false
        }
    }
}

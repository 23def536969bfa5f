/*
 * Records acceptance of the given terms and privacy versions through the repository. It sets
 * isSuccess when the call succeeds and puts a friendly message in error when it fails.
 */
package app.paste

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException

class SignInTask(
    private val repository: RalteTraRepository,
    private val credentials: TosStatus,
    private val isSuccess: MutableState<Boolean>,
    private val error: MutableState<String?>
) : EffectFunction {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            repository.acceptTos(credentials.tosVersion, credentials.privacyVersion)
            isSuccess.value = true
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of showing up as an error.
            throw e
        } catch (e: Exception) {
            error.value = friendlyError(e)
        }
    }
}

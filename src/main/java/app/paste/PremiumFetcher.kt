/*
 * Starts a creator DM for the text in startDm and passes the result to onResult. A failure whose
 * friendly message mentions premium sets premiumRequired; any other failure message goes to error.
 */
package app.paste

import androidx.compose.runtime.MutableState as State
import kotlin.Unit
import kotlin.coroutines.cancellation.CancellationException

suspend fun PremiumFetcher(
    premiumRequired: State<Boolean>,
    backend: PasteBackend,
    startDm: State<String>,
    error: State<String?>,
    onResult: (Any?) -> Unit,
) {
    try {
        onResult(backend.startCreatorDm(startDm.value))
    } catch (err: CancellationException) {
        throw err
    } catch (err: Exception) {
        val msg = friendlyError(err)
        if (msg.contains("premium", ignoreCase = true)) {
            premiumRequired.value = true
        } else {
            error.value = msg
        }
    }
}

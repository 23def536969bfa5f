package app.paste

import kotlin.coroutines.cancellation.CancellationException

class PremiumCancelCoroutine(val repository: PasteBackend, val reasonState: MM, val statusState: MM) {

    public suspend fun invoke() {
        try {
            // Any exception other than cancellation, a cast failure included, ends up as a status
            // message and is not rethrown.
            val reason = (this.reasonState.value as String).trim()
            this.repository.callFunction("requestPremiumCancel", mapOf("reason" to reason))
            this.statusState.setValue("Cancel request sent.")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            this.statusState.setValue(friendlyErrorMessage(e))
        }
    }
}

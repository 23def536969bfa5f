package app.paste

class PremiumCancelCoroutine(val repository: PasteBackend, val reasonState: MM, val statusState: MM) {

    public suspend fun invoke() {
        try {
            // Any exception, a cast failure included, ends up as a status message and is not
            // rethrown.
            val reason = H20.z0(this.reasonState.value as String).toString()
            this.repository.callFunction("requestPremiumCancel", aK.a0(fR("reason", reason)))
            this.statusState.setValue("Cancel request sent.")
        } catch (e: Exception) {
            this.statusState.setValue(friendlyErrorMessage(e))
        }
    }
}

package app.paste

private suspend fun PremiumFetcher(
    premiumRequired: State<Boolean>,
    backend: PasteBackend,
    startDm: State<String>,
    error: State<String?>,
    onResult: (Any?) -> Unit,
) {
    try {
        val dmUrl = backend.openDm(startDm.value)
        onResult(dmUrl)
    } catch (err: Exception) {
        val msg = PostUpdateResponse.friendlyErrorMessage(err)
        // A premium error raises the premium flag instead of the generic error.
        if (msg.contains("premium", ignoreCase = true)) {
            premiumRequired.value = true
        } else {
            error.value = msg
        }
    }
}

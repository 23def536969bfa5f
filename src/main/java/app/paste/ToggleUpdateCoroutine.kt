package app.paste

internal class ToggleUpdateCoroutine(
    private val repository: PasteBackend,
    private val key: String,
    private val enabled: Boolean,
    private val flagState: StateHolder<Boolean>,
    private val countState: StateHolder<ProfileInfo?>,
    private val messageState: StateHolder<String?>,
) {
    suspend fun run() {
        val result = runCatching { repository.toggleFollow(key) }
        if (result.isSuccess) {
            val booleanValue = result.getOrThrow()
            // Only a server result that differs from the requested state changes the flag and the
            // follower count.
            if (booleanValue != enabled) {
                flagState.value = booleanValue
                val value = countState.value
                val updated = if (value != null) {
                    val delta = if (booleanValue) 1 else -1
                    // The count moves by one toward the new state and is clamped at zero, so 0
                    // plus -1 gives 0.
                    val count = value.followerCount + delta
                    ProfileInfo.copy(value, 0, if (count < 0) 0 else count, booleanValue, null, null, false, 0L, null, 523199)
                } else {
                    null
                }
                countState.value = updated
            }
        }
        // On failure the flag is set to the opposite of enabled, the count is moved back by one
        // (clamped at zero) and a readable message is shown.
        val error = result.exceptionOrNull()
        if (error != null) {
            val reverted = !enabled
            flagState.value = reverted
            val value = countState.value
            var updated: ProfileInfo? = null
            if (value != null) {
                val delta = if (enabled) -1 else 1
                val count = value.followerCount + delta
                updated = ProfileInfo.copy(value, 0, if (count < 0) 0 else count, reverted, null, null, false, 0L, null, 523199)
            }
            countState.value = updated
            messageState.value = friendlyErrorMessage(error)
        }
    }
}

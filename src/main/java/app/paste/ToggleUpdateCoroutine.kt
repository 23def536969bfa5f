/*
 * Toggles a follow through the backend and writes the outcome into a follow flag, a profile whose
 * follower count moves by one, and an error message. On success, only a result that differs from
 * enabled changes anything. On failure, the flag becomes !enabled and the count moves the opposite
 * way.
 */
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
            val following = result.getOrThrow()
            // For example, enabled false with result true sets the flag to true and raises a count
            // of 10 to 11, while result false leaves every state untouched.
            if (following != enabled) {
                flagState.value = following
                val profile = countState.value
                val updated = if (profile != null) {
                    val delta = if (following) 1 else -1
                    val count = profile.followerCount + delta
                    // A count that would drop below zero is stored as 0, so 0 minus 1 stays 0.
                    ProfileInfo.copy(profile, 0, if (count < 0) 0 else count, following, null, null, false, 0L, null, 523199)
                } else {
                    // With no profile loaded, the profile state is written back as null.
                    null
                }
                countState.value = updated
            }
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // For example, enabled true with a failure sets the flag to false and lowers a count
            // of 10 to 9.
            val reverted = !enabled
            flagState.value = reverted
            val profile = countState.value
            var updated: ProfileInfo? = null
            if (profile != null) {
                val delta = if (enabled) -1 else 1
                val count = profile.followerCount + delta
                updated = ProfileInfo.copy(profile, 0, if (count < 0) 0 else count, reverted, null, null, false, 0L, null, 523199)
            }
            countState.value = updated
            // The message is set only on failure; success never clears an earlier message.
            messageState.value = friendlyErrorMessage(error)
        }
    }
}

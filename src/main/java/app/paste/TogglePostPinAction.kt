/*
 * Asks the repository to run toggleProfilePostPin with the profile's username and the post's id.
 * runCatching also discards cancellation and the call's result, so callers cannot tell whether the
 * pin changed.
 */
package app.paste

class TogglePostPinAction(
    private val repository: PasteRepository,
    private val profile: ProfileInfo,
    private val post: PostSummary,
) {
    suspend fun run() {
        // Failures are swallowed
        runCatching {
            repository.callFunction(
                "toggleProfilePostPin",
                mapOf("username" to profile.username, "postId" to post.postId),
            )
        }
    }
}

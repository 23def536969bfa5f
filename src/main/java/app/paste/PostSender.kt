/*
 * Sends a "post" action for the item's url only when the profile has a username.
 */
package app.paste

private suspend fun PostSender(
    backend: PasteBackend,
    profile: ProfileInfo?,
    item: PostSummary,
    handle: String,
) {
    profile?.username?.let {
        backend.sendAction(it, "post", item.url, handle)
    }
}

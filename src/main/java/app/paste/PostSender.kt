package app.paste

private suspend fun PostSender(
    backend: PasteBackend,
    userId: ProfileInfo?,
    item: PostSummary,
    handle: String,
) {
    // Nothing is sent without a profile and username.
    userId?.username?.let {
        backend.sendAction(it, "post", item.url, handle)
    }
}

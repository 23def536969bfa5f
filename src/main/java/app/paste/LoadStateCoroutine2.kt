package app.paste

class LoadStateCoroutine2(val isLoading: MM, val repository: PasteBackend, val query: String, val queryState: MM, val resultsState: MM, val errorState: MM) {

    public suspend fun invoke() {
        this.isLoading.setValue(true)
        // Any failure becomes null, and then an empty id.
        val link = runCatching { this.repository.fetchPasteProfileLink(this.query) }.getOrNull()
        this.queryState.setValue(link?.profileId ?: "")
        // When the id is blank, no profile is fetched. Only the following list can still
        // add data.
        if ((this.queryState.getValue() as String).isBlank()) {
            buildResults(null)
            return
        }
        val profile = runCatching { PasteBackend.fetchPublicProfile(this.repository, this.queryState.getValue() as String) }.getOrNull()
        buildResults(profile)
    }

    private suspend fun buildResults(profile: ProfileInfo?) {
        val rows = mutableListOf<Any?>()
        // A null profile adds no rows.
        val pastes: Iterable<ProfileEntry> = profile?.items ?: emptyList()
        for (entry in pastes) {
            rows.add(EntryRow(entry.type, entry.time, entry.title, entry.subtitle))
        }
        val posts: Iterable<ProfilePost> = profile?.posts as Iterable<ProfilePost>? ?: emptyList()
        for (post in posts) {
            // Posts with a blank title are shown as "Post".
            val title = if (post.title.isBlank()) "Post" else post.title
            rows.add(PostRow(title, post.time))
        }
        this.resultsState.setValue(rows.sortedWith(SortComparator(16)).take(2))
        // A failed following-list fetch yields an empty list. Loading is cleared only after both
        // states are set.
        this.errorState.setValue(runCatching { this.repository.fetchFollowingList().take(3) }.getOrElse { emptyList() })
        this.isLoading.setValue(false)
    }
}

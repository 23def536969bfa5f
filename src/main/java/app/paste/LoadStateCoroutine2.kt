package app.paste

class LoadStateCoroutine2(val isLoading: MM, val repository: PasteBackend, val query: String, val queryState: MM, val resultsState: MM, val errorState: MM) {

    public suspend fun invoke() {
        this.isLoading.setValue(true)
        // Any failure becomes null, and then an empty id.
        val result = runCatching { this.repository.fetchPasteProfileLink(this.query) }.getOrNull()
        val s = result?.profileId ?: ""
        this.queryState.setValue(s)
        // When the id is blank, no profile is fetched. Only the following list can still
        // add data.
        if ((this.queryState.getValue() as String).isBlank()) {
            buildResults(null)
            return
        }
        val result2 = runCatching { PasteBackend.fetchPublicProfile(this.repository, this.queryState.getValue() as String) }.getOrNull()
        buildResults(result2)
    }

    private suspend fun buildResults(profile: ProfileInfo?) {
        val rows = mutableListOf<Any?>()
        // A null profile adds no rows.
        val m: Iterable<ProfileEntry> = profile?.items ?: emptyList()
        for (entry in m) {
            rows.add(EntryRow(entry.type, entry.time, entry.title, entry.subtitle))
        }
        val n: Iterable<ProfilePost> = profile?.posts as Iterable<ProfilePost>? ?: emptyList()
        for (post in n) {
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

package app.paste

class LoadStateCoroutine2(val isLoading: MM, val repository: PasteBackend, val query: String, val queryState: MM, val resultsState: MM, val errorState: MM) {

    public suspend fun invoke() {
        this.isLoading.setValue(true)
        // Any failure or unexpected type becomes null, and then an empty id.
        val result = runCatching { this.repository.fetchPasteProfileLink(this.query) }.getOrNull() as? PasteProfileLink
        val s = result?.profileId ?: ""
        this.queryState.setValue(s)
        // When H20.j0 holds for the id, no profile is fetched. Only the following list can still
        // add data.
        if (H20.j0(this.queryState.getValue() as String)) {
            buildResults(null)
            return
        }
        val result2 = runCatching { PasteBackend.fetchPublicProfile(this.repository, this.queryState.getValue() as String) }.getOrNull() as? ProfileInfo
        buildResults(result2)
    }

    private suspend fun buildResults(profile: ProfileInfo?) {
        val rows = nD.x()
        // A null profile adds no rows.
        val m: Iterable<ProfileEntry> = profile?.items ?: Vu.a
        for (element in m) {
            val entry = element
            rows.add(EntryRow(entry.type, entry.time, entry.title, entry.subtitle))
        }
        val n: Iterable<ProfilePost> = profile?.posts as Iterable<ProfilePost>? ?: Vu.a
        for (element in n) {
            val post = element
            // Posts for which H20.j0 holds on the title are shown as "Post".
            val title = if (H20.j0(post.title)) "Post" else post.title
            rows.add(PostRow(title, post.time))
        }
        val builtRows = nD.s(rows)
        this.resultsState.setValue(Ak.z0(Ak.y0(SortComparator(16), builtRows), 2))
        // A failed following-list fetch yields Vu.a. Loading is cleared only after both states are
        // set.
        this.errorState.setValue(runCatching { Ak.z0(this.repository.fetchFollowingList() as Iterable<*>, 3) }.getOrElse { Vu.a })
        this.isLoading.setValue(false)
    }
}

package app.paste

/** Reloads the items every five seconds until cancelled. */
internal suspend fun pollItems(
    repository: PasteRepository,
    itemsState: StateHolder<List<Any?>>,
    errorState: StateHolder<String?>,
    refreshingState: StateHolder<Boolean>,
) {
    while (true) {
        try {
            try {
                // Items are sorted before they are published, and a successful load clears any
                // earlier error.
                itemsState.setValue(Lists.sortWith(SortComparator(8), repository.fetchItems() as Iterable<*>))
                errorState.setValue(null)
            } catch (e: Exception) {
                // An error is only shown while nothing has been loaded yet
                if (itemsState.getValue().isEmpty()) {
                    errorState.setValue(ErrorText.of(e))
                }
            }
        } finally {
            // This runs on failure too, so the refreshing flag never stays set.
            refreshingState.setValue(false)
        }
        ColorFactory.delayFor(5000L)
    }
}

package app.paste

import kotlinx.coroutines.CancellationException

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
                itemsState.value = repository.fetchItems().sortedWith(SortComparator(8))
                errorState.value = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // An error is only shown while nothing has been loaded yet
                if (itemsState.value.isEmpty()) {
                    errorState.value = friendlyError(e)
                }
            }
        } finally {
            // This runs on failure too, so the refreshing flag never stays set.
            refreshingState.value = false
        }
        ColorFactory.delay(5000L)
    }
}

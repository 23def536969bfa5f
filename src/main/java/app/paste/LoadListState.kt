/*
 * Reloads the paste list for the pager's current count and clears or sets errorState depending on
 * success.
 */
package app.paste

import kotlinx.coroutines.CancellationException

internal suspend fun LoadListState(
    repo: PasteBackend,
    query: String?,
    limit: Int,
    pager: CounterHolder,
    listState: WritableValue<List<*>?>,
    errorState: WritableValue<String?>
) {
    try {
        repo.updatePasteTimer(query, limit)
        listState.value = repo.fetchUserPastes(pager.getCount())
        errorState.value = null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = friendlyErrorMessage(e)
    }
}

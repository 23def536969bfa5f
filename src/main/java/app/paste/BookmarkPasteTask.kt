/*
 * Toggles a paste bookmark through the backend and reports the new state through the message
 * callback. A failure either opens the premium prompt or is written to the error state.
 */
package app.paste

import kotlin.Unit
import kotlinx.coroutines.CancellationException

/**
 * Toggles the bookmark and reports the new state.
 */
class BookmarkPasteTask(
 private val repository: PasteBackend,
 private val url: String,
 private val title: String,
 private val onMessage: (String) -> Unit,
 private val bookmarkedState: StateHolder<Boolean>,
 private val premiumState: StateHolder<Boolean>,
 private val errorState: StateHolder<String?>
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        try {
            bookmarkedState.value = repository.toggleBookmark("paste", url, title)
            onMessage(if (bookmarkedState.value) "Saved to bookmarks" else "Removed from bookmarks")
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            val message = PasteUiKt.friendlyErrorMessage(error)
            // If the friendly error text mentions premium in any letter case, the premium prompt
            // is shown instead of setting the error text.
            if (StringUtils.contains(message, "premium", ignoreCase = true)) {
                NavigationHelper.showPremium(premiumState, true)
            } else {
                errorState.value = message
            }
        }
    }
}

/*
 * Loads the Overview tab's stats and chart only while that tab is selected, and skips fetching
 * when the held history already matches the chosen period. It sets the loading and loaded flags
 * around a StatsChartLoader run. It records an error message only when no history is held after a
 * failure.
 */
package app.paste

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class OverviewLoader(
    private val selectedTab: MutableState<String>,
    private val tabState: MutableIntState,
    private val statsState: MutableIntState,
    private val periodState: MutableIntState,
    private val viewsHistory: MutableState<List<Any?>>,
    private val loadedState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val repo: PasteBackend,
    private val viewsFlow: MutableState<Any?>,
    private val errorState: MutableState<Any?>
) {
    suspend fun load(scope: CoroutineScope) {
        if (selectedTab.value != "Overview") return
        // statsState holds the last period loaded. For example, tab 0, statsState 30, periodState
        // 30 and a non-empty list count as up to date.
        val upToDate = tabState.intValue == 0 && statsState.intValue == periodState.intValue && viewsHistory.value.isNotEmpty()
        if (upToDate) {
            loadedState.value = true
        } else {
            loadedState.value = false
            loadingState.value = true
            try {
                coroutineScope {
                    StatsChartLoader(repo, periodState, viewsFlow, viewsHistory, statsState).load(this)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being shown as a load
                // error.
                throw e
            } catch (e: Exception) {
                if (viewsHistory.value.isEmpty()) {
                    errorState.value = CounterHolder.friendlyErrorMessage(e)
                }
            } finally {
                loadingState.value = false
                loadedState.value = true
            }
        }
    }
}

package app.paste

import kotlin.Exception
import kotlinx.coroutines.CancellationException

internal class LoadOverview(
    private val client: RalteTraRepository,
    private val tabState: StateHolder<*>,
    private val loadedState: StateHolder<Any?>,
    private val overviewState: StateHolder<Any?>,
    private val errorState: StateHolder<Any?>
) {
    suspend fun run() {
        // Only the Overview tab loads. The loaded flag is false while the fetch runs and true once
        // it ends; the card shows "…" while it is false.
        if (tabState.value != "Overview") return
        loadedState.value = false

        try {
            try {
                overviewState.value = client.fetchDashboardStats()
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // On failure, earlier overview data is kept and only the error message is set.
                errorState.value = friendlyErrorMessage(ex)
            }
        } finally {
            loadedState.value = true
        }
    }
}

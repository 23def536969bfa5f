package app.paste

import kotlin.Exception
import kotlinx.coroutines.CancellationException

internal class LoadOverview(
    private val client: RalteTraRepository,
    private val tabState: StateHolder<*>,
    private val loadingState: StateHolder<Any?>,
    private val overviewState: StateHolder<Any?>,
    private val errorState: StateHolder<Any?>
) {
    suspend fun run() {
        // Only the Overview tab loads. Note that the flag set to false here and back to true in
        // finally is the reverse of what its name suggests.
        if (tabState.value != "Overview") return
        loadingState.value = false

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
            loadingState.value = true
        }
    }
}

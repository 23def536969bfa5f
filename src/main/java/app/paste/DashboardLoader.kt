/*
 * Starts three repository fetches concurrently in the caller's scope. Once each has finished, it
 * writes the result to its own state holder in a fixed order: summary, then sales, then payouts.
 */
package app.paste

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class DashboardLoader(
    private val repository: PasteRepository,
    private val summaryState: StateHolder<Any?>,
    private val salesState: StateHolder<Any?>,
    private val payoutsState: StateHolder<Any?>,
) {
    suspend fun load(scope: CoroutineScope) {
        val summaryDeferred = scope.async { repository.fetchDashboardStats() }
        val salesDeferred = scope.async { fetchSales(repository) }
        val payoutsDeferred = scope.async { fetchPayouts(repository) }
        // Awaiting in sequence means a slow summary holds back the sales and payouts writes. A
        // fetch that throws ends load at its await, so the states after it are not written.
        summaryState.value = summaryDeferred.await()
        salesState.value = salesDeferred.await()
        payoutsState.value = payoutsDeferred.await()
    }
}

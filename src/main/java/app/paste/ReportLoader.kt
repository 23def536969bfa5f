/*
 * Loads data for the report type named in typeState, after clearing any earlier error. Each branch
 * turns the loading flag on only when it has nothing to show yet and then runs its fetch. Failures
 * other than cancellation become a friendly error message, and the finally block always turns
 * loading off. Cancellation is rethrown so the caller's scope is cancelled normally.
 */
package app.paste

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

class ReportLoader(
    private val repository: PasteRepository,
    private val errorState: StateHolder<Any?>,
    private val typeState: StateHolder<*>,
    private val salesStateHolder: StateHolder<Any?>,
    private val loadingState: StateHolder<Any?>,
    private val salesState: StateHolder<Any?>,
    private val payoutsMapState: StateHolder<Any?>,
    private val payoutsListState: StateHolder<Any?>,
    private val summaryState: StateHolder<Any?>,
    private val apiKeyState: StateHolder<Any?>,
) {
    suspend fun load() {
        errorState.value = null
        // A type name that matches no branch only turns the loading flag off.
        when (typeState.value as String) {
            "API" -> {
                // Loading shows only while the key is blank, and a successful call replaces the
                // key.
                if (StringUtils.isBlank(apiKeyState.value as String)) setBooleanState(loadingState, true)
                try {
                    apiKeyState.value = repository.generateApiKey()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorState.value = friendlyErrorMessage(e)
                } finally {
                    setBooleanState(loadingState, false)
                }
            }
            "Sales" -> {
                if (salesStateHolder.value == null) setBooleanState(loadingState, true)
                try {
                    // coroutineScope waits for every child fetch and rethrows a child's failure,
                    // so the catch below sees errors raised inside the loader.
                    coroutineScope {
                        SalesLoader(repository, salesState, salesStateHolder).load(this)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorState.value = friendlyErrorMessage(e)
                } finally {
                    setBooleanState(loadingState, false)
                }
            }
            "Payouts" -> {
                // Payouts counts as already loaded when the map holds a value or the list is
                // non-empty.
                if (payoutsMapState.value == null && (payoutsListState.value as List<*>).isEmpty()) {
                    setBooleanState(loadingState, true)
                }
                try {
                    coroutineScope {
                        // DashboardLoader writes its sales result into payoutsMapState and its
                        // payouts result into payoutsListState, and it also refreshes
                        // summaryState.
                        DashboardLoader(repository, summaryState, payoutsMapState, payoutsListState).load(this)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorState.value = friendlyErrorMessage(e)
                } finally {
                    setBooleanState(loadingState, false)
                }
            }
            else -> setBooleanState(loadingState, false)
        }
    }
}

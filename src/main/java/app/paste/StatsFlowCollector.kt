/*
 * Collects a flow built from stateHolder's current value into a StatsCollector. It calls
 * ComposeContext.handleFailure with the layout whenever collection ends, whether normally, by
 * error or by cancellation.
 */
package app.paste

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class StatsFlowCollector(
    private val layout: Layout,
    private val stateHolder: MutableState<Any?>,
    private val refreshHandler: Any,
    private val errorHandler: Any,
    private val collectorHolder: Any
) {
    suspend fun collect(scope: CoroutineScope) {
        try {
            MutableStateFactory
                .create { stateHolder.value }
                .collect(StatsCollector(layout, refreshHandler, errorHandler, collectorHolder))
        } finally {
            ComposeContext.handleFailure(layout)
        }
    }
}

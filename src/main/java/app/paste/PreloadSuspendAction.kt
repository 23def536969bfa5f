package app.paste

import kotlinx.coroutines.CoroutineScope

/** Suspends until the view model's pending value is available. */
suspend fun CoroutineScope.preloadSuspendAction(vm: SharedViewModel) {
    val p = vm.pending
    // Returns only once the pending value has a value.
    p.awaitValue()
}

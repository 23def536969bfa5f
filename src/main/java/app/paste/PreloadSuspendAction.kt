package app.paste

import kotlinx.coroutines.CoroutineScope

/** Suspends until the view model's pending value is available. */
suspend fun CoroutineScope.preloadSuspendAction(vm: SharedViewModel) {
    // Returns only once the pending value has a value.
    vm.pending.awaitValue()
}

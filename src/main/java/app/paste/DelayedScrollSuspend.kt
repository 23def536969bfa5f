/*
 * Unless items is empty, waits 40 ms, then scrolls y by maxOffset minus offset, both read after
 * the wait.
 */
package app.paste

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.delayedScrollSuspend(items: ArrayList<Any?>, y: ScrollTarget) {
    items.isEmpty() && return
    delay(40L)
    val max = y.maxOffset.get()
    IntentExtras.scrollBy(y, max - y.offset.get(), ScrollAction(null, 7))
}

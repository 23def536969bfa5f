/*
 * Suspends a bring-into-view request until it is handled, placing it in the node's request queue
 * by rectangle containment and starting the animation if none is running. It returns at once if
 * the bounds are null or already within the viewport.
 */
package app.paste

import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun bringIntoView(owner: Owner2, bounds: RectRequest, request: BoundsRequest) {
    val node = owner.node
    val action = RequestAction(owner, bounds, request)

    val rect = action.invoke() as Rect2?
    if (rect != null && !node.isInView(rect, node.viewportSize)) {
        suspendCancellableCoroutine<Unit> { continuation ->
            val entry = RequestEntry(action, continuation)
            val queue = node.requestQueue
            // Bounds are read again inside the suspension; if they are now null, the call resumes
            // immediately without queuing.
            val current = action.invoke() as Rect2?
            if (current == null) {
                continuation.resume(Unit)
            } else {
                continuation.invokeOnCancellation(QueueCallback(4, queue, entry))
                val requests = queue.requests
                val range = Ranges.until(0, requests.size)
                run insert@{
                    // Walk from the newest request to the oldest to find where this one fits
                    for (index in range.last downTo range.first) {
                        val other = (requests.content[index] as RequestEntry).currentBounds.invoke() as Rect2?
                        if (other != null) {
                            val intersection = current.intersect(other)
                            // This rect lies wholly inside the other one, so it goes right after
                            // that entry and the search stops.
                            if (intersection == current) {
                                requests.add(index + 1, entry)
                                return@insert
                            }
                            // Neither rect contains the other, so that entry and every newer one
                            // are cancelled.
                            if (intersection != other) {
                                val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                for (i in requests.size - 1 downTo index) {
                                    (requests.content[i] as RequestEntry).continuation.cancel(cause)
                                }
                            }
                        }
                    }
                    // No queued rect contains this one, so it goes to the front.
                    requests.add(0, entry)
                }
                if (!node.isAnimating) {
                    node.startAnimation()
                }
            }
        }
    }
}

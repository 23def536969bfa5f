/*
 * Keeps reading drag events from the owner's channel while the scope is active and discards
 * everything until a drag start. It then tracks that drag under user-input priority. The event
 * returned by tracking decides whether the stopped or the cancelled callback fires.
 */
package app.paste

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class DragEventCollector(private val owner: DragOwner) {
    suspend fun collect(scope: CoroutineScope) {
        while (scope.isActive) {
            // Updated by the drag block with the latest event
            var event: DragEvent? = owner.eventChannel?.receive()
            val started = event
            // A null channel also gives a null event, which skips to the next loop.
            if (started !is DragStarted) continue
            owner.onDragStarted(started)
            try {
                owner.dragState.mutate(InputPriority.UserInput) {
                    event = owner.trackDrag(this)
                }
                // Any final event other than stopped or cancelled gets no callback.
                when (val current = event) {
                    is DragStopped -> owner.onDragStopped(current)
                    is DragCancelled -> owner.onDragCancelled()
                }
            } catch (e: CancellationException) {
                // Cancellation is reported as a cancelled drag and is not rethrown, so the loop
                // checks isActive again.
                owner.onDragCancelled()
            }
        }
    }
}

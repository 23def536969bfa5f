/*
 * Animates the drag state from 0 to threshold, with an IndexedAction wrapping the drag callback
 * and receiver as the block.
 */
package app.paste

internal class DragGestureCoroutine(private val threshold: Float, private val state: DragState, private val onDrag: DragCallback) {
    suspend fun run(scope: DragReceiver) {
        val block = IndexedAction(7, onDrag, scope)
        ComposeHelpers.animateBetween(0.0f, threshold, state, block)
    }
}

/*
 * Tracks one pointer from its first touch until release and turns its horizontal position into an
 * integer value. Movement adds to a running travel total, and once that total passes
 * periodBeforeAnchor, each move sets isAnimating, updates padding and alpha, reports a value and
 * consumes the event. On release, a tap uses the touch-down position while a drag keeps alpha;
 * both then clear the flags and report once more.
 */
package app.paste

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState as State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs
import kotlin.math.roundToInt

private suspend fun AwaitPointerEventScope.FlingAnimator(
    periodBeforeAnchor: Float,
    onValueChange: (Int) -> Unit,
    isAnimating: State<Boolean>,
    padding: MutableFloatState,
    lastItemIndex: PointerInputScope,
    alpha: MutableFloatState,
    maybeScrollScope: Int,
    firstItemOffset: Float,
) {
    val scrollOffset = awaitFirstDown()
    var edo = scrollOffset.position.x
    val pointerId = scrollOffset.id
    var dragged = false
    var alphaFloat = 0f
    while (true) {
        // A missing entry for the tracked pointer counts as a release, the same as an unpressed
        // one.
        val firstEvent = awaitPointerEvent().changes.firstOrNull { it.id == pointerId }
        if (firstEvent == null || !firstEvent.pressed) {
            // Released: a tap jumps to the touched position, a drag keeps its last value.
            val fraction = if (dragged) {
                alpha.floatValue
            } else {
                (scrollOffset.position.x / lastItemIndex.size.width).coerceIn(0.0f, 1.0f)
            }
            if (!dragged) {
                alpha.floatValue = fraction
            }
            isAnimating.value = false
            padding.floatValue = 0.0f
            // Clamped to the range maybeScrollScope..4; with maybeScrollScope 1 and
            // firstItemOffset 3, a fraction of 0.5 gives 1.5, which rounds to 2, for a result of
            // 3.
            val scaled = ((fraction * firstItemOffset).roundToInt() + maybeScrollScope).coerceIn(maybeScrollScope, 4)
            onValueChange(scaled)
            return
        }
        val x = firstEvent.position.x
        val deltaFraction = x - edo
        // Travel accumulates in both directions, so back-and-forth jitter also counts toward the
        // threshold.
        alphaFloat += abs(deltaFraction)
        edo = x
        // The drag only takes over once the accumulated travel exceeds the threshold.
        if (alphaFloat > periodBeforeAnchor) {
            isAnimating.value = true
            // The distance moved in this event, capped at 16.
            padding.floatValue = abs(deltaFraction).coerceIn(0.0f, 16.0f)
            alpha.floatValue = (x / lastItemIndex.size.width).coerceIn(0.0f, 1.0f)
            val scaled = ((alpha.floatValue * firstItemOffset).roundToInt() + maybeScrollScope).coerceIn(maybeScrollScope, 4)
            onValueChange(scaled)
            firstEvent.consume()
            dragged = true
        }
    }
}

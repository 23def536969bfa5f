/*
 * A pointer-input handler maps a pressed pointer's horizontal position across the layout width to
 * an item index and writes that index to the current-index state. It sets the index once at the
 * initial press. It then loops over events for that pointer, stopping when the pointer lifts or
 * when an early, mostly vertical move leaves the gesture to other handlers. Once the pointer
 * drifts more than 8 horizontally from where it started, each change is consumed and the index
 * follows the pointer.
 */
package app.paste

import kotlin.Unit

class PageSnapIndexTracker(
 private val spacingDp: Float,
 private val items: List<Any>,
 private val currentIndexState: StateHolder<Int>
) : suspend (ProfileTabState) -> Unit {
    override suspend fun invoke(stateHolder: ProfileTabState) {
        val down = ScrollHelper.snapshot(stateHolder)
        // Packed sizes and positions keep x in the upper 32 bits. The width is that upper half as
        // an integer, while positions decode it as float bits.
        val width = (stateHolder.layout.size shr 32).toInt()
        val inset = stateHolder.toPx_0680j_4(spacingDp)
        currentIndexState.value = computeSnapIndex(width, inset, items, Float.fromBits((down.position shr 32).toInt()))
        val startPosition = down.position
        var dragging = false

        while (true) {
            val event = SharedHelpers.awaitEvent(stateHolder)
            val change = event.changes.firstOrNull { it.id == down.id }
            // A missing or released pointer ends tracking and leaves the last computed index in
            // place.
            if (change == null || !change.pressed) {
                return
            }
            val delta = SpringHelper.positionChange(change, false)
            val position = change.position
            if (!dragging) {
                val deltaY = Float.fromBits((delta and 0xffffffffL).toInt())
                // A mostly vertical move hands the gesture over to vertical scrolling
                if (Math.abs(deltaY) > 12.0f
                        && Math.abs(deltaY) > Math.abs(Float.fromBits((delta shr 32).toInt()))) {
                    return
                }
                // Until this horizontal threshold is crossed, changes are not consumed and the
                // index is not updated.
                if (Math.abs(Float.fromBits((position shr 32).toInt()) - Float.fromBits((startPosition shr 32).toInt())) > 8.0f) {
                    dragging = true
                }
            }
            if (dragging) {
                change.consume()
                currentIndexState.value = computeSnapIndex(width, inset, items, Float.fromBits((position shr 32).toInt()))
            }
        }
    }


     companion object {
         fun computeSnapIndex(
                 firstIndex: Int,
                 firstOffset: Float,
                 items: List<Any>,
                 currentPageOffset: Float
         ): Int {
             // Example: width 1000, inset 100, 3 items, x 700 gives span 900 and progress 600;
             // 600/900*3 = 2, so the index is 2. An x of 50 clamps to progress 0, which gives
             // index 0.
             val span = ComposeIntrinsics.max(firstIndex - firstOffset, 1.0f)
             val pageProgress = ComposeIntrinsics.clampFloat(
                     currentPageOffset - firstOffset,
                     0.0f,
                     span - 1.0f
             )

             return ComposeIntrinsics.clamp(
                     (pageProgress / span * items.size).toInt(),
                     0,
                     ComposeRemember.lastIndex(items)
             )
         }
     }
}

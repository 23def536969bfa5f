/*
 * After a 4.2-second delay, advances the slide index by one and wraps modulo 3 (2 becomes 0),
 * unless the page-count flag is empty.
 */
package app.paste

import kotlin.Unit

class DelayedIndexAdvance(
 private val owner: SlideSource
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        MotionUtils.delay(4200L)
         if (!owner.pageCountFlag.isEmpty()) {
         SlideHelper.advance(owner, ((owner.currentIndexState.value as Number).toInt() + 1) % 3)
         }
    }
}

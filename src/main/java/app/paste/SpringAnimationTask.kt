/*
 * When the boolean state is false, springs the scroll state's float value from its current value
 * to the stage number, with damping 0.72 and stiffness 400. Each frame is written back through a
 * FloatStateUpdater.
 */
package app.paste

import kotlin.Unit

class SpringAnimationTask(
 private val stage: Int,
 private val targetValue: StateHolder<Boolean>,
 private val scrollState: ScrollState
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        if (!targetValue.value) {
            SpringHelper.springTo(
                    current = (scrollState as FloatValueState).floatValue(),
                    target = stage.toFloat(),
                    spec = MotionUtils.spring(
                            dampingRatio = 0.72f,
                            // Higher values make the spring faster
                            stiffness = 400.0f
                    ),
                    deposit = FloatStateUpdater(scrollState, 0)
            )
        }
    }
}

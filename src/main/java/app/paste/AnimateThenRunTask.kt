/*
 * Animates the controller's animatable to the negation of its current value (0.3 becomes -0.3),
 * then clears the controller's flag and runs the completion callback.
 */
package app.paste

import kotlin.Unit

class AnimateThenRunTask(
 private val controller: ScopeUpdate2,
 private val onFinished: Runnable
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val animatable = controller.animatable
        animatable.animateTo(0.0f - animatable.value)
        (controller.flag.state as MutableSnapshotState).value = false
        onFinished.run()
    }
}

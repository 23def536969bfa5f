/*
 * Sets the animatable straight to the controller's computed offset for the target, then animates
 * it with the motion spec. It passes a launch block and an end action that share the same
 * controller and animatable.
 */
package app.paste

internal class MeasureCoroutine(
    private val animatable: AnimatableValue,
    private val controller: MeasureController,
    private val target: Target,
    private val animation: MotionSpec,
) {
    suspend fun run(scope: ScopeValue) {
        animatable.value = MeasureController.computeOffset(controller, target)
        val launch = AnimationLaunch(controller, animatable, animation, scope)
        val onEnd = MoreClickAction(controller, animatable, target, 5)
        animatable.animate(launch, onEnd)
    }
}

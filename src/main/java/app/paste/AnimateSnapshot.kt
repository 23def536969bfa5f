/*
 * Runs one animation pass on a MotionValue. It seeds the current vector from value, marks the
 * state running toward owner.target and drives the frames through BitMaskUtil.animate. It then
 * finishes the state and returns the starting frame with the reason the pass ended.
 */
package app.paste

import java.util.concurrent.CancellationException

internal suspend fun AnimateSnapshot(
    floatState: MotionValue,
    value: Any?,
    owner: MotionAnimation,
    durationNanos: Long,
    onFrame: Callback
): MotionResult {
    // Each of the three stages calls MotionValue.finish before rethrowing a CancellationException,
    // so finish runs on cancellation too.
    try {
        floatState.current.vector = floatState.converter.toVector(value) as MotionVector
    } catch (ex: CancellationException) {
        MotionValue.finish(floatState)
        throw ex
    }
    val base: MotionFrame
    val bounded: BoundFlag
    try {
        floatState.targetValue.value = owner.target
        floatState.running.value = true
        val toState = floatState.current
        base = MotionFrame(
            toState.spec,
            toState.state.value,
            Vectors.copy(toState.vector),
            toState.frameTime,
            Long.MIN_VALUE,
            toState.active
        )
        bounded = BoundFlag()
        // FrameHandler shares the bounded flag, and the flag's reached value picks BoundReached or
        // Finished below.
        BitMaskUtil.animate(base, owner, durationNanos, FrameHandler(floatState, base, onFrame, bounded, 0))
    } catch (ex: CancellationException) {
        MotionValue.finish(floatState)
        throw ex
    }
    try {
        val reason = if (bounded.reached) EndReason.BoundReached else EndReason.Finished
        MotionValue.finish(floatState)
        return MotionResult(base, reason)
    } catch (ex: CancellationException) {
        MotionValue.finish(floatState)
        throw ex
    }
}

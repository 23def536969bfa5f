/*
 * Animatable drives a float value toward zero one frame at a time and resets its own state
 * afterwards. animateToZero reads a scale from the coroutine context and runs step t3 each frame
 * until the value falls under 0.01. It calls afterFrame after every step. If the value is still
 * not exactly zero, it runs one final settle step d60.
 */
package app.paste

import kotlin.coroutines.coroutineContext

class Animatable(spec: C6) {
    val animationState: S90
    var lastFrameTime: Long
    var isRunning = false
    var value: Float = 0f
    var currentValue: E6

    init {
        this.animationState = spec.a(nD.o)
        // Long.MIN_VALUE is the same marker that the finally block restores, so each run starts
        // from it.
        this.lastFrameTime = Long.MIN_VALUE
        this.currentValue = ZeroFloatValue
    }

    suspend fun animateToZero(frameAction: k9, afterFrame: e9) {
        if (this.isRunning) {
            mC.c("animateToZero called while previous animation is running")
        }

        val durationScale = coroutineContext[U1.H] as GL?
        val scale = if (durationScale != null) durationScale.j() else 1f
        this.isRunning = true

        try {
            while (true) {
                // A value of 0.005 already passes this check, so it skips the frame loop and goes
                // straight to the settle step.
                if (Math.abs(this.value) < 0.01f) {
                    break
                }

                val step = t3(this, scale, frameAction, 3)
                eH.y(coroutineContext).c(step)

                afterFrame.invoke()

                // A zero scale finishes in a single frame
                if (scale == 0f) {
                    break
                }
            }

            if (Math.abs(this.value) != 0f) {
                val settle = d60(7, this, frameAction)
                eH.y(coroutineContext).c(settle)

                afterFrame.invoke()
            }
        } finally {
            // finally also runs on cancellation or failure, so a later call starts from the reset
            // state.
            this.lastFrameTime = Long.MIN_VALUE
            this.currentValue = ZeroFloatValue
            this.isRunning = false
        }
    }

    companion object {
        val ZeroFloatValue = E6(0f)
    }
}

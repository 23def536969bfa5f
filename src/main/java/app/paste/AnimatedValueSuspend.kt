/*
 * Runs the fling animation only when |d| exceeds 1, then returns whatever the holder contains.
 * Smaller values come back unchanged with no animation.
 */
package app.paste

import java.util.concurrent.CancellationException

suspend fun animatedValueSuspend(d: Float, e: FlingConfig, f: Host): Float {
    // Example: d = 0.5 returns 0.5 at once, while d = -3 starts the animation.
    return if (kotlin.math.abs(d) > 1f) {
        val velocityLeft = FloatHolder()
        velocityLeft.setValue(d)
        swapFloat(velocityLeft, d, f, e)
    } else {
        d
    }
}

private suspend fun swapFloat(a: FloatHolder, d: Float, f: Host, e: FlingConfig): Float {
    val bv = FloatHolder()
    val b = Resolver.create(28, 0f, d)
    try {
        val spec = e.animationSpec
        val i = FlingStep(bv, f, a, e, 2)
        ViewTreeLifecycle.observe(b, spec, false, i)
    } catch (e: CancellationException) {
        // On cancellation keep the value the animation had reached.
        a.setValue((b.get() as Number).toFloat())
    }
    return a.getValue()
}

/*
 * Animates the chart from 0 toward a target the chart derives from the configured delay.
 */
package app.paste

internal class ChartAnimator(
    private val chart: ChartScroller,
    private val delayMillis: Long,
    private val valueHolder: Any
) {
    suspend fun animate(value: Any) {
        val target = chart.targetFor(delayMillis)
        animateTo(0.0f, target, null, AnimationStep(valueHolder, chart, value, 2))
    }
}

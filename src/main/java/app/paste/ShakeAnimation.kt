/*
 * Runs an endless shake: the value steps through offsets of shrinking size and alternating sign
 * that end at 0, each in a 78 ms tween. Then comes a 420 ms tween from 1 to 0 and a 700 ms pause
 * before the cycle repeats.
 */
package app.paste

class ShakeAnimation(
    private val animated: FloatValue,
    private val target: FloatValue
) : EffectFunction {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only cancellation or another thrown error leaves this loop.
        while (true) {
            val keys = floatArrayOf(-24f, 20f, -16f, 12f, -7f, 4f, 0f)
            
            for (key in keys) {
                ViewTreeLifecycle.animate(
                    initialValue = animated.current(),
                    targetValue = key,
                    spec = ColorFactory.tween(durationMillis = 78, easing = Easings.standard),
                    onComplete = ContentProvider(
                        type = 5,
                        animated = animated,
                        target = target
                    )
                )
            }

            ViewTreeLifecycle.animate(
                initialValue = 1f,
                targetValue = 0f,
                spec = ColorFactory.tween(durationMillis = 420),
                onComplete = HoldValue(target, 3)
            )

            ColorFactory.delay(700)
        }
    }
}

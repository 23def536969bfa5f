/*
 * Schedules the timer's delay with the duration as the first argument when repeating, otherwise as
 * the second.
 */
package app.paste

internal class TimedRepeat(
    private val repeat: Boolean,
    private val timer: RepeatTimer,
    private val duration: Long
) {

    private suspend fun run() {
        if (repeat) {
            timer.delay.schedule(duration, 0L)
        } else {
            timer.delay.schedule(0L, duration)
        }
    }
}

/*
 * Waits the default emit delay, emits the target, and only then records it as the owner's current
 * target.
 */
package app.paste

import kotlinx.coroutines.delay

class DelayedSetter(
    private val source: DataSource,
    private val target: Target,
    private val owner: TargetHolder,
) {
    suspend fun run() {
        delay(DelayDefaults.EMIT_DELAY)
        source.emit(target)
        owner.currentTarget = target
    }
}

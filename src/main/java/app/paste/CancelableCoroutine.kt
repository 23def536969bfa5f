/*
 * Runs one session block through SizeModifiers.runBlock, built from the session's target, a new
 * Holder, the config, the options, both state slots and the callbacks. On cancellation it reports
 * the cancelled status to the session's listener, if one is set.
 */
package app.paste

import java.util.concurrent.CancellationException

internal class CancelableCoroutine(
    private val scope2: OuterScope,
    private val session: Session,
    private val config: SessionConfig,
    private val callbacks: AnimationLaunch,
    private val firstState: StateSlot,
    private val secondState: StateSlot,
    private val options: PasteActionLambda,
) {
    suspend fun run(scope: WorkScope) {
        try {
            val target = session.target
            val holder = Holder()
            SizeModifiers.runBlock(scope2, SessionBlock(secondState, holder, target, config, options, firstState, callbacks))
        } catch (e: CancellationException) {
            session.statusListener?.update(SessionStatus.cancelled)
            // The cancellation is rethrown only when the given scope is no longer active; while
            // the scope is still active it is swallowed after the status update.
            if (!ScopeUtils.isActive(scope)) {
                throw e
            }
        }
    }
}

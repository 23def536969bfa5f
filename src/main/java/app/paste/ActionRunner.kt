/*
 * Suspends while the source performs the single stored action.
 */
package app.paste

class ActionRunner(
    private val source: ActionSource,
    private val action: Action,
) {
    suspend fun run() {
        source.perform(action)
    }
}

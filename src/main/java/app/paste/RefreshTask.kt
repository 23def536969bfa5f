/*
 * Re-registers the push token as null and ignores any failure.
 */
package app.paste

internal class RefreshTask(internal val repo: PasteBackend) {
    suspend fun runRefresh() {
        runCatching { repo.registerPushToken(null) }
    }
}

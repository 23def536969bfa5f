/*
 * Asks the repository to run the pin toggle function for the profile's username and the paste ID;
 * runCatching catches any failure and its result is discarded.
 */
package app.paste

internal class TogglePastePin(
    private val client: RalteTraRepository,
    private val paste: Carrier2,
    private val profile: ProfileInfo
) {
    suspend fun run() {
        runCatching {
            client.callFunction(
                "toggleProfilePastePin",
                mapOf(
                    "username" to profile.username,
                    "pasteId" to paste.pasteId
                )
            )
        }
    }
}

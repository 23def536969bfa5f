/*
 * Fills resultState with the session after a 900 ms pause when a user is signed in, and clears it
 * when no user is present.
 */
package app.paste

import androidx.compose.runtime.MutableState
import com.raltetra.app.MainActivity
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SessionLoader(
    private val userState: MutableState<FirebaseUser?>,
    private val resultState: MutableState<Any?>,
    private val activity: MainActivity
) {
    suspend fun load(scope: CoroutineScope) {
        if (userState.value == null) {
            resultState.value = null
            return
        }
        delay(900L)
        // A failure yields null, the same as having no session.
        resultState.value = runCatching { AlignmentKt.awaitSession(activity) }.getOrNull()
    }
}

package app.paste

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.raltetra.app.MainActivity
import kotlin.Unit

// The welcome screen's sign-in button: its content and its click are decompiled Java
// (PasteFieldContent, TaskRunnable case 6), joined here.

/** "Signing in…" with a progress indicator, or "Continue with Google": PasteFieldContent's last branch. */
@Composable
fun RowScope.SignInButtonContent(signingIn: MutableState<Boolean>) {
    PasteFieldContent(signingIn.holder(), 11).invoke(RowScopeBox(this), ComposerImpl.wrap(currentComposer), 0)
}

fun startGoogleSignIn(activity: MainActivity, signingIn: MutableState<Boolean>, signInError: MutableState<String?>) {
    TaskRunnable(activity, signingIn.holder(), signInError.holder(), 6).invoke()
}

/** The result of MainActivity.signInWithGoogle: clears the busy flag and shows a non-blank message as the error. */
class SignInStateCallback(
    private val signingIn: StateHolder<Boolean>,
    private val signInError: StateHolder<String?>,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : (String) -> Unit {
    override fun invoke(message: String) {
        signingIn.value = false
        if (message.isNotBlank()) signInError.value = message
    }
}

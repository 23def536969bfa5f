package app.paste

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

// The welcome screen's sign-in button (job J1): its content is decompiled Java (PasteFieldContent),
// joined here.

/** "Signing in…" with a progress indicator, or "Continue with Google": PasteFieldContent's last branch. */
@Composable
fun RowScope.SignInButtonContent(signingIn: MutableState<Boolean>) {
    PasteFieldContent(signingIn.holder(), 11).invoke(RowScopeBox(this), ComposerImpl.wrap(currentComposer), 0)
}

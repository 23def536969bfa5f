/*
 * Shows a blocking consent dialog over the screen when the backend reports that the terms still
 * need accepting. TermsPrompt loads the status once into remembered state and keeps three state
 * holders (status, error, saving). It shares them with the dialog and with the acceptance
 * coroutine: TermsDialog reads saving to disable its button and shows the error text, while
 * RemoteFetch receives the holders themselves rather than their values. Tapping agree sets saving
 * and clears the error before the coroutine starts, so the button is already disabled while the
 * request runs.
 */
package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import kotlin.Unit
import kotlinx.coroutines.launch

// The terms of service and privacy policy: asked once signed in while getTosStatus says
// they need accepting; "Agree & Continue" runs RemoteFetch (recordTosAcceptance).

@Composable
fun TermsPrompt(backend: PasteBackend) {
    // Null means the status is not loaded yet or the check failed; in both cases no dialog is
    // shown.
    val status = remember { mutableStateOf<TosStatus?>(null) }
    val error = remember { mutableStateOf<String?>(null) }
    // The button reads this and is disabled while it is true, and RemoteFetch is handed the holder
    // itself, so both work on the same state.
    val saving = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // A constant key runs the check once, when the prompt enters composition, and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        // A failed check leaves the status unknown, so nothing is asked.
        status.value = runCatching { backend.getTosStatus() }.getOrNull()
    }
    // Read once into a local so the null check smart-casts and RemoteFetch gets the same status
    // that was tested.
    val current = status.value
    if (current != null && current.needsAcceptance) {
        TermsDialog(saving, error.value) {
            // Set before launching so the next recomposition disables the button while the request
            // is in flight.
            saving.value = true
            // Clears an earlier failure message so it does not stay on screen during a retry.
            error.value = null
            // The scope belongs to this composition, so leaving it cancels the coroutine.
            scope.launch { RemoteFetch(backend, current, status, error, saving).run() }
        }
    }
}

@Composable
fun TermsDialog(saving: MutableState<Boolean>, error: String?, onAgree: () -> Unit) {
    // The empty clickable with no indication swallows taps so nothing beneath the scrim reacts,
    // and zIndex 30 draws the scrim above lower siblings.
    Box(
        Modifier.fillMaxSize().zIndex(30f).background(Color.Black.copy(alpha = 0.6f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        Column(
            Modifier.padding(24.dp).fillMaxWidth().clip(RoundedCornerShape(22.dp)).background(Color(0xFF14141C))
                .padding(20.dp),
        ) {
            Text("Terms of Service", color = lightText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(
                "To continue, agree to the Terms of Service and the Privacy Policy.",
                Modifier.padding(top = 10.dp),
                color = mutedColor,
                fontSize = 14.sp,
            )
            if (error != null) {
                Text(error, Modifier.padding(top = 10.dp), color = Color(0xFFFCA5A5), fontSize = 13.sp)
            }
            // onAgree is the caller's lambda; the enabled flag is the only guard against repeated
            // taps.
            Button(
                onClick = onAgree,
                modifier = Modifier.padding(top = 18.dp).fillMaxWidth().height(50.dp),
                enabled = !saving.value,
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4ADE80), contentColor = Color(0xFF04140D)),
            ) {
                AgreeButtonContent(saving)
            }
        }
    }
}

/** "Saving…" or "Agree & Continue": PasteFieldContent's case 10. */
@Composable
fun RowScope.AgreeButtonContent(saving: MutableState<Boolean>) {
    // The label is chosen by PasteFieldContent from the saving holder, given this row scope and
    // the current composer.
    PasteFieldContent(saving.holder(), 10).invoke(RowScopeBox(this), ComposerImpl.wrap(currentComposer), 0)
}

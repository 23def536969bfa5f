package app.paste

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.Unit

// Creating and editing pastes (jobs J16-J17). The bodies marked TODO come with those jobs.

@Composable
fun NewPasteEditor(backend: PasteBackend, onCreated: (String?) -> Unit, onClose: () -> Unit) {
    // TEMPORARY until J16 brings the editor: the sheet that the bar's Create opens (J5) stays empty.
}

@Composable
fun EditPasteEditor(backend: PasteBackend, pasteId: String, onBack: () -> Unit, onClose: () -> Unit) {
    TODO("J17: the paste editor")
}

fun syncComposerState(
    context: Context,
    showEditor: MutableState<Boolean>,
    editingPasteId: MutableState<String?>,
    showQuickPanel: MutableState<Boolean>,
) {
    // TEMPORARY until J16 brings it: opening the editor or the quick panel (J5) syncs nothing yet.
}

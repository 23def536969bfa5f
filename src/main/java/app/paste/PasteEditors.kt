package app.paste

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlin.Unit

// Creating and editing pastes (jobs J16-J17). The bodies marked TODO come with those jobs.

@Composable
fun NewPasteEditor(backend: PasteBackend, onCreated: (String?) -> Unit, onClose: () -> Unit) {
    TODO("J16: the new paste editor")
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
    // Nothing is open at the start, so there is nothing to sync yet.
    if (!showEditor.value && editingPasteId.value == null && !showQuickPanel.value) return
    TODO("J16: sync the composer state")
}

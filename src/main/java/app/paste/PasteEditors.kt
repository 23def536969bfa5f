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

/**
 * The sheet opened with an id. The first commit's code that sets the id gives it a DM's chat id ("DM creator": DmClickAction →
 * MainScreen's MenuAction 1; a "dm" push: DeepLinkHandler's dmText/dmVisible), so it shows that DM (job J42). The one other
 * setter, the callback MainScreen hands userPastesScreen (SwitchAction 3/5), has no caller in the first commit.
 */
@Composable
fun EditPasteEditor(backend: PasteBackend, pasteId: String, onBack: () -> Unit, onClose: () -> Unit) {
    DmThread(backend, pasteId, onBack)
}

fun syncComposerState(
    context: Context,
    showEditor: MutableState<Boolean>,
    editingPasteId: MutableState<String?>,
    showQuickPanel: MutableState<Boolean>,
) {
    // TEMPORARY until J16 brings it: opening the editor or the quick panel (J5) syncs nothing yet.
}

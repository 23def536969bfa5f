/*
 * Holds the owner's actions on a paste row and the own profile's post composer. In
 * OwnPasteActions, Delete raises the asking flag, which shows a confirmation built by
 * PasteActionLambda case 0. That confirmation's confirm, SaveAction, hides the dialog and sets
 * confirmed, and a LaunchedEffect keyed on confirmed then calls deletePaste. PasteTextEditor and
 * PostComposer each launch their backend call in a remembered coroutine scope and report failures
 * through friendlyError. The trailing types carry no behaviour: each of their concrete methods
 * throws UnsupportedOperationException.
 */
package app.paste

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import kotlinx.coroutines.launch

// The owner's paste and post actions: a paste row's Edit and Delete, and the own profile's post composer.

/** The owner's Edit (opens the row's text editor) and Delete on a paste row: Delete asks first (PasteActionLambda case 0), then deletes. */
@Composable
internal fun OwnPasteActions(entry: SocialEntry, backend: PasteBackend, message: StateHolder<String?>, editing: MutableState<Boolean>, onChanged: () -> Unit) {
    // Both flags are typed Any? because holder() passes them on as StateHolder<Any?>, which
    // SaveAction writes; reads therefore compare with == true.
    val asking = remember { mutableStateOf<Any?>(false) }
    val confirmed = remember { mutableStateOf<Any?>(false) }
    // The effect restarts whenever confirmed changes, so the reset to false on failure lets a
    // later confirm flip it back to true and run the delete again.
    LaunchedEffect(confirmed.value) {
        // On success confirmed stays true and onChanged tells the caller to reload.
        if (confirmed.value == true) runCatching { backend.deletePaste(entry.id) }.onSuccess { onChanged() }.onFailure {
            message.value = friendlyError(it)
            confirmed.value = false
        }
    }
    // Toggles the caller-owned editing state, which decides whether the row's text editor shows.
    Text("Edit", Modifier.clickable { editing.value = !editing.value }, color = lightText, fontSize = 13.sp)
    Text("Delete", Modifier.clickable { asking.value = true }, color = lightText, fontSize = 13.sp)
    // The dialog is composed only while asking is true; SaveAction or a dismiss sets asking back
    // to false, which removes it.
    if (asking.value == true) DeleteConfirmation(entry.title, asking, confirmed)
}

@Composable
private fun DeleteConfirmation(name: String, asking: MutableState<Any?>, confirmed: MutableState<Any?>) {
    // Wraps both states with holder() so PasteActionLambda case 0 can read and write them.
    PasteActionLambda(name, asking.holder(), confirmed.holder(), 0).invoke(ComposerImpl.wrap(currentComposer), 0)
}

/** PayoutScreenKt.showDeleteDialog */
@Composable
fun DeleteDialog(name: String, onDismiss: ClickCallback, onConfirm: ClickCallback) {
    // A back press, an outside tap and Cancel all call onDismiss; only the Delete button calls
    // onConfirm. For a name of notes, the text reads "notes" will be deleted.
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton({ onConfirm() }) { Text("Delete") } },
        dismissButton = { TextButton({ onDismiss() }) { Text("Cancel") } },
        title = { Text("Delete paste?") },
        text = { Text("\"$name\" will be deleted.") },
    )
}

/** The delete confirmation's confirm: the dialog closes and the row's confirmed state goes true, which deletes. */
class SaveAction(private val shown: StateHolder<Any?>, private val confirmed: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") case: Int) : ClickCallback {
    override fun invoke(): Any? {
        // The dialog is hidden first, so it is gone by the time the delete effect runs.
        shown.value = false
        confirmed.value = true
        // Returns the Unit singleton from app.paste, not kotlin.Unit.
        return app.paste.Unit.INSTANCE
    }
}

/** The row's text editor: "Save text" (ContentLambda 9) sends the text as the paste's content. */
@Composable
internal fun PasteTextEditor(pasteId: String, backend: PasteBackend, message: StateHolder<String?>, editing: MutableState<Boolean>) {
    // The field starts empty each time the editor enters composition.
    val text = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text("Text") })
    // On success editing goes false and the editor closes; on failure the message is set and the
    // editor stays open with its text kept.
    Button(onClick = {
        scope.launch { runCatching { backend.updatePasteContent(pasteId, text.value) }.onSuccess { editing.value = false }.onFailure { message.value = friendlyError(it) } }
    }) { ContentLambda(9).invoke(RowScopeBox(this), ComposerImpl.wrap(currentComposer), 0) }
}

/** The own profile's post composer: an update and a media link (PasteFieldContent 5 and 6); once published the profile reloads and shows it. */
@Composable
internal fun PostComposer(backend: PasteBackend, profile: MutableState<ProfileInfo?>, error: MutableState<String?>) {
    val text = remember { mutableStateOf("") }
    val link = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // Each pair gives a field its own BasicTextField: case 5 decorates the update text and case 6
    // decorates the link.
    for ((field, case) in listOf(text to 5, link to 6)) {
        // Suppresses the unchecked cast of the inner text field to a two-argument function type.
        @Suppress("UNCHECKED_CAST")
        BasicTextField(
            field.value,
            { field.value = it },
            Modifier.fillMaxWidth().padding(vertical = 4.dp),
            textStyle = TextStyle(color = lightText, fontSize = 15.sp),
            cursorBrush = SolidColor(accentGreen),
            decorationBox = { inner -> PasteFieldContent(field.holder(), case).invoke(ComposableBlockBox(inner as (Any?, Any?) -> Any?), ComposerImpl.wrap(currentComposer), 0) },
        )
    }
    // The post call runs in the remembered scope, so it is cancelled if the composer leaves
    // composition.
    Text("Post update", Modifier.padding(vertical = 6.dp).clickable {
        scope.launch {
            runCatching {
                // Both values are trimmed; if createPost throws, the fields keep their text and
                // the error is shown.
                backend.createPost(text.value.trim(), link.value.trim())
                // The fields are cleared only after createPost returns, and the profile is
                // reloaded afterwards so the new post shows. If getOwnProfile then fails, the
                // fields are already empty and the error is shown.
                text.value = ""
                link.value = ""
                profile.value = backend.getOwnProfile()
            }.onFailure { error.value = friendlyError(it) }
        }
    }, color = accentGreen, fontSize = 14.sp)
}

// ---- PasteActionLambda's library cases (a drag offset followed while drawing, a fling decay): compile-only, never taken
// on the real runtime.
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal, not reached on the real runtime")

interface RootCoordinates {
    fun localToRoot(offset: Long): Long
}

class LastOffset(@JvmField var value: Long)

interface OffsetCallback : Callback

class OffsetChange(@JvmField val packedValue: Long)

object DrawHelper {
    /**
     * Always throws through notReached.
     */
    @JvmStatic fun draw(scope: DrawScope, entry: CacheEntry, offset: Long): Unit = notReached()
}

class Accumulator(@JvmField var value: Float) {
    // SwitchFunction case 0 (compile-only)
    @JvmField var owner: Any? = null
    /**
     * Both methods throw through notReached.
     */
    fun getMap(node: Node): Map<*, *> = notReached(); fun getCount(node: Node, key: Key): Int = notReached()
    /**
     * Always throws through notReached.
     */
    companion object { @JvmStatic fun accumulate(acc: Accumulator, key: Key, count: Int, node: Node): kotlin.Unit = notReached() }
}

abstract class FlingSpec(@JvmField val decayField: Any?) {
    abstract fun toPixels(value: Float): Float
    abstract fun toVelocity(pixels: Float): Long
    abstract fun toDp(value: Long): Float
    abstract fun decay(field: Any?, velocity: Long, flags: Int): Long
}

class FlingHolder(@JvmField val spec: FlingSpec)

package app.paste

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.Unit

// Creating and editing pastes.

/**
 * The Create sheet: title, the content or link mode switched by ModeContentTransition ("Destination URL" / "CONTENT" and the
 * editor host), the revenue mode (ScreenLambda's captions), "Save & Earn" → createPaste, then the "Paste created" card
 * (PasteCreatedScreen). INTERIM Kotlin for the form around them (no first-commit file builds it).
 */
@Composable
fun NewPasteEditor(backend: PasteBackend, onCreated: (String) -> Unit, onClose: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val titleState = remember { mutableStateOf("") }
    var title by titleState
    var mode by remember { mutableStateOf("paste") }
    val linkState = remember { mutableStateOf("") }
    val bodyState = remember { mutableStateOf("") }
    val deltaState = remember { mutableStateOf("") }
    val runsState = remember { mutableStateOf<List<PasteAttribute>?>(null) }
    var sales by remember { mutableStateOf(true) }
    val busyState = remember { mutableStateOf(false) }
    var busy by busyState
    val errorState = remember { mutableStateOf<String?>(null) }
    var error by errorState
    val createdState = remember { mutableStateOf<CreatedPaste?>(null) }
    var created by createdState
    val copied = remember { mutableStateOf<Any?>(false) }
    val done = created
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (done != null) {
            JavaContent(PasteCreatedScreen(
                done, context, copied.holder(), CallbackBox(onCreated), ClickCallbackBox(onClose), createdState.holder(), linkState.holder(), busyState.holder(), errorState.holder(),
                runsState.holder(), titleState.holder(), bodyState.holder(), null, null, null, null, null, null, null,
            ))
            return@Column
        }
        EditorField("Title", title) { title = it }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            EditorChip("Content", mode != "link") { mode = "paste" }
            EditorChip("Link", mode == "link") { mode = "link" }
        }
        AnimatedContent(mode) {
            ModeContentTransition(linkState.holder(), deltaState.holder(), bodyState.holder(), runsState.holder())
                .render(AnimatedScopeBox(this), it, ComposerImpl.wrap(currentComposer), 0)
        }
        Text("Higher timer  →  Higher sales chance", color = Color(0xFFFBBF24), fontSize = 11.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            EditorChip("Sales", sales) { sales = true }
            EditorChip("View", !sales) { sales = false }
        }
        AnimatedContent(sales) { ScreenLambda(1).invokeContent(AnimatedScopeBox(this), it, ComposerImpl.wrap(currentComposer), 0) }
        error?.let { Text(it, color = Color(0xFFF87171), fontSize = 13.sp) }
        EditorChip(if (busy) "Creating paste…" else "Save & Earn", true) {
            if (busy) return@EditorChip
            busy = true
            error = null
            scope.launch {
                try {
                    created = backend.createPaste(title, mode, bodyState.value, linkState.value, 0, sales, "", runsState.value.orEmpty().map { it.op })
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    error = friendlyError(e)
                } finally {
                    busy = false
                }
            }
        }
    }
}

/** A Java composable lambda in a group of its own. */
@Composable
private fun JavaContent(block: BinaryBlock) { block.invoke(ComposerImpl.wrap(currentComposer), 0) }

/**
 * The editor host (PayoutScreenKt.showHandlerView): ActionHandler2 case 0's WebView (the Quill page, its "RalteTra" bridge
 * writing each delta's JSON into deltaState, PasteWebViewClient calling webClientState's callback when the page is loaded);
 * each delta goes to onContentChange as its JSON and to onDelta as its text and runs. The page pushes its first delta itself
 * when it loads, so its ready callback has nothing to load.
 */
@Composable
fun EditorHost(modifier: Modifier, onContentChange: Callback, onDelta: BinaryBlock) {
    val deltaState = remember { SnapshotStates.mutableStateOf("") }
    val webClientState = remember { SnapshotStates.mutableStateOf(object : Callback { override fun invoke(p1: Any?): Any? = kotlin.Unit }) }
    AndroidView({ context -> ActionHandler2(Handler(Looper.getMainLooper()), webClientState, deltaState, 0).invoke(context) as WebView }, modifier)
    val json = deltaState.value as String
    LaunchedEffect(json) {
        onContentChange(json)
        val (body, runs) = parseDelta(json)
        onDelta(body, runs)
    }
}

@Composable
private fun EditorField(hint: String, value: String, onChange: (String) -> Unit) {
    BasicTextField(
        value,
        onChange,
        Modifier.fillMaxWidth().semantics { contentDescription = hint }.clip(RoundedCornerShape(12.dp)).background(Color(0xFF111114)).padding(12.dp),
        textStyle = TextStyle(color = Color.White, fontSize = 15.sp),
    )
}

@Composable
private fun EditorChip(text: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        text,
        Modifier.clip(RoundedCornerShape(12.dp)).background(if (selected) Color(0x334ADE80) else Color(0x14FFFFFF)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        color = Color.White,
        fontSize = 13.sp,
    )
}

/**
 * The sheet opened with an id. The first commit's code that sets the id gives it a DM's chat id ("DM creator": DmClickAction →
 * MainScreen's MenuAction 1; a "dm" push: DeepLinkHandler's dmText/dmVisible), so it shows that DM. The one other
 * setter, the callback MainScreen hands userPastesScreen (SwitchAction 3/5), has no caller in the first commit, and the paste
 * viewer's onEdit slot is pasteScreen's onBrowse (BrowseAction hands it the paste's url), given ToggleAction 17 (the full-screen
 * image) by MainScreen. The created card's "View Paste" opens the paste itself (PasteUi's NewPasteEditor callback sets the route).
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
    // No first-commit file holds this body: opening the editor or the quick panel syncs nothing.
}

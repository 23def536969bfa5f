package app.paste

import android.content.Context
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.Unit

// Reading pastes (jobs J6-J13). The bodies marked TODO come with those jobs.

sealed interface PasteLoadState

object PasteLoading : PasteLoadState

data class PasteFailed(val message: String) : PasteLoadState

data class PasteLocked(val title: String, val authorId: String, val authorName: String?) : PasteLoadState

data class PreviewPaste(val paste: PasteDetails) : PasteLoadState

data class OpenPaste(val paste: PasteDetails) : PasteLoadState

suspend fun loadPaste(backend: PasteBackend, pasteId: String, state: MutableState<PasteLoadState>) {
    TODO("J6: load a paste")
}

@Composable
fun LoadingIndicator(visible: Boolean) {
    TODO("J6: the loading indicator")
}

@Composable
fun PasteDetail(
    backend: PasteBackend,
    pasteId: String,
    authorId: String,
    authorName: String?,
    locked: Boolean,
    paste: PasteDetails?,
    busy: Boolean,
    error: String?,
    onBack: () -> Unit,
    onBuy: (String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onOpenTag: (String) -> Unit,
    onOpenImage: (String) -> Unit,
    onShare: () -> Unit,
    onPreviewChanged: ((PasteDetails) -> Unit)?,
    onOpened: ((PasteDetails) -> Unit)?,
) {
    TODO("J7: the paste detail")
}

@Composable
fun PasteReader(
    backend: PasteBackend,
    pasteId: String,
    paste: PasteDetails,
    busy: Boolean,
    error: String?,
    onBack: () -> Unit,
    onBuy: (String) -> Unit,
    onOpenProfile: (String) -> Unit,
    onOpenImage: (String) -> Unit,
    onShare: () -> Unit,
    onEdit: (String) -> Unit,
) {
    TODO("J7: PasteReader is AboutScreen.pasteScreen")
}

fun createHtmlWebView(context: Context, html: String, heightPx: MutableIntState): WebView {
    TODO("J7: the HTML view, sized by PasteWebViewClient")
}

@Composable
fun ImageViewer(imageUrl: String, onClose: () -> Unit) {
    TODO("J13: the full-screen image viewer")
}

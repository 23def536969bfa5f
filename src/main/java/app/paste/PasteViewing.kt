package app.paste

import android.content.Context
import android.graphics.Color
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// Reading pastes: the load states, the preview/locked screen with its countdown, and the
// joins to the decompiled Java (the reader is AboutScreen.pasteScreen, the full-screen viewer
// AboutScreen.SourceHeader, the HTML view's client PasteWebViewClient).

sealed interface PasteLoadState

object PasteLoading : PasteLoadState

data class PasteFailed(val message: String) : PasteLoadState

data class PasteLocked(val title: String, val authorId: String, val authorName: String?) : PasteLoadState

data class PreviewPaste(val paste: PasteDetails) : PasteLoadState

data class OpenPaste(val paste: PasteDetails) : PasteLoadState

/** CopyToClipboard's names for the paste and its text. */
typealias PasteItem = PasteDetails

val PasteDetails.link: String get() = url

fun deltaToPlainText(ops: List<*>): String = AboutScreen.plainTextFromDelta(ops)

/** CopyToClipboard's other mode (a toggle launched in a scope): nothing in the first commit makes it or holds its body. */
interface ToggleState

class ApplyToggle(private val flag: Boolean, private val state: ToggleState) {
    suspend fun run(): Unit = TODO("no caller makes CopyToClipboard's toggle mode")
}

/** getPaste: premium-only and not premium is locked, a running timer is a preview, anything else opens. */
suspend fun loadPaste(backend: PasteBackend, pasteId: String, state: MutableState<PasteLoadState>) {
    state.value = try {
        val paste = backend.fetchPaste(pasteId)
        when {
            paste.premiumOnlyBlocked -> PasteLocked(paste.title, paste.authorId, null)
            paste.timer > 0 -> PreviewPaste(paste)
            else -> OpenPaste(paste)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        PasteFailed(friendlyError(e))
    }
}

@Composable
fun LoadingIndicator(visible: Boolean) {
    if (visible) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = accentGreen) }
    }
}

/**
 * A paste before it opens: the creator header with the countdown or, when locked, the premium plans. When the
 * countdown ends the unlocked paste is fetched with the preview's session.
 */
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
    lockedTitle: String = "",
) {
    val remaining = remember(paste) { mutableIntStateOf(paste?.timer ?: 0) }
    val unlockError = remember(paste) { mutableStateOf<String?>(null) }
    if (paste != null && onOpened != null) {
        LaunchedEffect(paste) {
            while (remaining.intValue > 0) {
                delay(1000)
                remaining.intValue -= 1
            }
            try {
                onOpened(backend.fetchUnlockedPaste(pasteId, paste.sessionId))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                unlockError.value = friendlyError(e)
            }
        }
    }
    val seconds = remaining.intValue
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 10.dp)) {
        BackArrow(remember(onBack) { ClickCallbackBox(onBack) })
        CreatorHeader(
            backend, pasteId, remember(onOpenProfile) { CallbackBox(onOpenProfile) }, remember(onOpenImage) { CallbackBox(onOpenImage) },
            remember(onShare) { ClickCallbackBox(onShare) }, paste?.title ?: lockedTitle, if (locked) null else "%02d:%02d".format(seconds / 60, seconds % 60),
        )
        if (locked) {
            // The creator header draws the title only beside a countdown: a locked paste's stands above the plans.
            Text(lockedTitle, Modifier.padding(top = 20.dp), color = lightText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text("Premium members only", Modifier.padding(top = 8.dp), color = lightText, fontSize = 16.sp)
            AboutScreen.PlanSelector(busy, remember(onBuy) { CallbackBox(onBuy) }, ComposerImpl.wrap(currentComposer), 0)
        }
        val message = unlockError.value ?: error
        if (message != null) Text(message, Modifier.padding(top = 12.dp), color = androidx.compose.ui.graphics.Color(0xFFFCA5A5))
    }
}

/** The reader: AboutScreen.pasteScreen, whose parameters are PasteReader's in order. */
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
) = AboutScreen.pasteScreen(
    backend, pasteId, paste, busy, error, remember(onBack) { ClickCallbackBox(onBack) }, remember(onBuy) { CallbackBox(onBuy) },
    remember(onOpenProfile) { CallbackBox(onOpenProfile) }, remember(onOpenImage) { CallbackBox(onOpenImage) },
    remember(onShare) { ClickCallbackBox(onShare) }, remember(onEdit) { CallbackBox(onEdit) }, ComposerImpl.wrap(currentComposer), 0, 0,
)

/** The full-screen viewer of a page or image: AboutScreen.SourceHeader. */
@Composable
fun ImageViewer(imageUrl: String, onClose: () -> Unit) =
    AboutScreen.SourceHeader(imageUrl, remember(onClose) { ClickCallbackBox(onClose) }, ComposerImpl.wrap(currentComposer), 0)

@Composable
fun BackArrow(onBack: ClickCallback) = AboutScreen.backButton(onBack, ComposerImpl.wrap(currentComposer), 0)

/** AboutScreen.CreatorProfile with the countdown (size) shown when given; link and message callback defaulted. */
@Composable
fun CreatorHeader(
    backend: PasteBackend, pasteId: String, onOpenProfile: Callback, onChat: Callback, onPremium: ClickCallback, title: String, countdown: String?,
) = AboutScreen.CreatorProfile(
    backend, pasteId, onOpenProfile, onChat, onPremium, title, countdown, countdown != null, null, false, null,
    ComposerImpl.wrap(currentComposer), 0, 0, 0x700,
)

/** The HTML view's WebView: PasteWebViewClient kind 1 measures the page into heightPx; HtmlView loads the html. */
fun createHtmlWebView(context: Context, html: String, heightPx: MutableIntState): WebView =
    WebView(context).apply {
        settings.javaScriptEnabled = true
        setBackgroundColor(Color.TRANSPARENT)
        webViewClient = PasteWebViewClient(heightPx.counter(), 1)
    }

/** The page height PasteWebViewClient's script gives (a number, maybe quoted): positive ones, kept within 80..12000. */
class ContentHeightCallback(private val webView: WebView, private val height: CounterHolder) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (!webView.isAttachedToWindow) return
        val px = value?.trim()?.trim('"')?.toFloatOrNull()?.toInt() ?: return
        if (px > 0) height.intValue = px.coerceIn(80, 12000)
    }
}

/** CreatorProfile's link section: no file of the first commit holds it, and no caller passes a link. */
object CreatorProfileParts {
    @JvmStatic fun LinkSection(url: String, modifier: Any?, composer: Any?, changed: Int): Nothing = TODO("no body in the first commit")
}

/** CreatorProfile's follow toggle (Toggles.toggleButton). */
@Composable
fun FollowButton(followed: Boolean, onClick: ClickCallback) {
    Text(
        if (followed) "Following" else "Follow",
        Modifier.clickable { onClick() }.padding(horizontal = 10.dp, vertical = 5.dp),
        color = if (followed) subtleText else accentGreen,
        fontSize = 12.sp,
    )
}

/** A reaction and its count (ReactionChips.chip in ReactionPanel). */
@Composable
fun ReactionChip(reaction: Reaction, onClick: ClickCallback) {
    Text(
        "${reaction.emoji} ${reaction.count}",
        Modifier.clickable { onClick() }.padding(horizontal = 8.dp, vertical = 4.dp),
        color = if (reaction.reactedByMe) accentGreen else lightText,
        fontSize = 13.sp,
    )
}

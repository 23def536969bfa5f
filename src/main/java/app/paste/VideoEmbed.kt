package app.paste

import android.app.RemoteAction
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.Unit
import kotlin.math.ceil

// The YouTube embed (AboutScreen.PreviewImage): one WebView laid over an anchor in the content frame by
// YouTubePreDrawListener.java, which names these and nobody declares them.

/** A YouTube video: an anchor the size of [modifier] whose pre-draw listener shows the embed over it. */
class VideoEmbed(id: String, modifier: Any?, autoplay: Boolean, onReady: Any?, onError: Any?) {
    private val content: @Composable () -> Unit = {
        val context = LocalContext.current
        val state = remember(id, autoplay) { WebHostState(WebView(context), id, autoplay, onReady as ClickAction?, onError as ClickAction?) }
        AndroidView({ View(it).apply { state.anchorView = this; addOnAttachStateChangeListener(state) } },
            Boxes.modifier(modifier!!).onGloballyPositioned { val b = it.boundsInWindow(); state.minTop = b.top.toInt(); state.maxBottom = ceil(b.bottom).toInt() },
            onRelease = { ActionLambda(24)(state.webView) })
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        @JvmStatic fun show(videoId: String, modifier: Any?, autoplay: Boolean, onReady: Any?, onError: Any?, composer: Any?, changed: Int, defaults: Int) {
            (VideoEmbed(videoId, modifier, autoplay, onReady, onError).content as (androidx.compose.runtime.Composer, Int) -> Any?)(ComposerImpl.unwrap(composer), 0)
        }
    }
}

/**
 * The embed's WebView and where it goes: the anchor, the band of the window it may show in (the anchor's unclipped
 * part), the content frame once attached, and the steps posted so far. The listener runs while the anchor is attached.
 */
class WebHostState(
    @JvmField val webView: WebView, @JvmField val videoId: String, @JvmField val autoplay: Boolean,
    @JvmField val onReady: ClickAction?, @JvmField val onError: ClickAction?,
) : View.OnAttachStateChangeListener {
    @JvmField var anchorView: View? = null
    @JvmField var container: FrameLayout? = null
    @JvmField var loadedVideoId: String? = null
    @JvmField var suppressed = false
    @JvmField var minTop = 0
    @JvmField var maxBottom = 0
    @JvmField var webViewAttached = false
    @JvmField var attachPosted = false
    @JvmField var revealPosted = false
    private val listener = YouTubePreDrawListener(this)

    /** Hidden and paused; shown again (and resumed) by the listener. */
    fun hide() {
        if (webView.visibility == View.VISIBLE) { webView.visibility = View.INVISIBLE; webView.onPause() }
    }

    override fun onViewAttachedToWindow(v: View) = v.viewTreeObserver.addOnPreDrawListener(listener)
    override fun onViewDetachedFromWindow(v: View) { v.viewTreeObserver.removeOnPreDrawListener(listener); hide() }
}

/** Adds the WebView to the content frame at the anchor's size (posted once by the listener). */
class EmbedLayoutTask(private val state: WebHostState, private val frame: FrameLayout, private val width: Int, private val height: Int) : Runnable {
    override fun run() {
        state.attachPosted = false
        state.container = frame
        state.webView.visibility = View.INVISIBLE
        frame.addView(state.webView, FrameLayout.LayoutParams(width, height))
        state.webViewAttached = true
    }
}

/** Applies the WebView's new size (0); tells [WebHostState.onReady] it is shown (1). */
class EmbedResizeTask(private val state: WebHostState, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) state.webView.requestLayout() else state.onReady?.invoke()
    }
}

/** Merged no-argument actions: a text-menu item's RemoteAction sent (0); the embed's page failed to load (5). */
class WebViewClientFactory(private val target: Any?, private val kind: Int) : ClickCallback {
    override fun invoke(): Any? {
        if (kind == 0) (target as RemoteAction).actionIntent.send() else (target as WebHostState).onError?.invoke()
        return Unit
    }
}

/** Keeps the touches on the embed: its parents may not take them for scrolling. */
class TouchBlocker : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        v.parent?.requestDisallowInterceptTouchEvent(true)
        return false
    }
}

/** A YouTube video id: 11 of [A-Za-z0-9_-]. */
object VideoIdValidator {
    @JvmField val PATTERN = Regex("[A-Za-z0-9_-]{11}")
}

/** String.replace and String.trimIndent under the names the listener gives them. */
object StringReplacer {
    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}
object TrimIndentHelper {
    @JvmStatic fun trimIndent(text: String): String = text.trimIndent()
}

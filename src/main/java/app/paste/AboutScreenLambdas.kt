package app.paste

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// The app's lambda classes that AboutScreen's reader members make (the first commit holds none of them):
// restart lambdas, click actions, effects and composable blocks, each with the fields the Java passes.
// A class serves the kinds the Java makes of it; the kind only matters where the Java passes another order.

/** A restart lambda's flags: updateChangedFlags(changed | 1), as the Compose compiler writes them. */
private fun restartFlags(changed: Int): Int = ComposeCalls.changedFlags(changed or 1)

/** Runs a composable block with the real composer under the wrapper a Java block is given. */
@Suppress("UNCHECKED_CAST")
private fun compose(composer: Any?, content: @Composable () -> Unit) = (content as (androidx.compose.runtime.Composer, Int) -> Any?)(ComposerImpl.unwrap(composer), 0)

// ---- restart lambdas

class ClickRestart(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onBack: ClickCallback) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? = AboutScreen.backButton(onBack, composer as Composer, restartFlags(changed))
}

class RecomposeLambda private constructor(private val changed: Int, private val selected: Boolean, private val transition: Transition2?) : BinaryBlock {
    constructor(changed: Int, selected: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : this(changed, selected, null)
    /** kind 16: Transition2.animateContent's restart; compile-only (animateContent takes its composer as ComposeContext,
     *  the project's DelayedLoad object, so no composer can be handed to it). */
    constructor(transition: Transition2, changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") targetState: Any?) :
        this(changed, false, transition)
    override fun invoke(composer: Any?, changedNow: Any?): Any? =
        if (transition != null) throw UnsupportedOperationException("library internal")
        else AboutScreen.PaywallContent(selected, composer as vm, restartFlags(changed))
}

class PasteScreenRestart(
    private val backend: PasteBackend, private val pasteId: String, private val session: PasteDetails, private val premiumUnlocked: Boolean,
    private val note: String?, private val onBack: ClickCallback, private val onBuy: Callback, private val onOpenProfile: Callback,
    private val onOpenDm: Callback, private val onNeedPremium: ClickCallback, private val onBrowse: Callback, private val changed: Int,
    private val changed1: Int,
) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? = AboutScreen.pasteScreen(
        backend, pasteId, session, premiumUnlocked, note, onBack, onBuy, onOpenProfile, onOpenDm, onNeedPremium, onBrowse, composer as Composer,
        restartFlags(changed), ComposeCalls.changedFlags(changed1),
    )
}

/** CreatorProfile's restart under the name it gives: FeedItemContent re-invokes it. */
class CreatorProfileRestart(
    repo: PasteBackend, slug: String, onBack: Callback, onChat: Callback, onSeeAll: ClickAction, logoUrl: String?, size: String?,
    verified: Boolean, showLogo: String?, watchButton: Boolean, toggleVideo: Callback?, changed: Int, changed1: Int, defaults: Int,
) : BinaryBlock by FeedItemContent(
    repo, slug, onBack, onChat, onSeeAll as ClickCallback, logoUrl, size, verified, showLogo, watchButton, toggleVideo, changed, changed1, defaults,
)

class DestinationScreenUpdate(
    private val url: String, private val onOpenDestination: ClickAction, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? =
        AboutScreen.DestinationScreen(url, onOpenDestination, composer as UiComposer, restartFlags(changed))
}

class InfoRowUpdate(
    private val label: String, private val value: String, private val modifier: UiModifier, private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? =
        AboutScreen.InfoRow(label, value, modifier, composer as UiComposer, restartFlags(changed))
}

class ReactionPanelUpdate(
    private val reactions: List<*>, private val shown: Boolean, private val text: String, private val scrollable: Boolean,
    private val onLike: ClickAction, private val onTextChange: Callback, private val onAdd: ClickAction, private val onReact: Callback,
    private val changed: Int, private val defaults: Int,
) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? = AboutScreen.ReactionPanel(
        reactions, shown, text, scrollable, onLike, onTextChange, onAdd, onReact, composer as UiComposer, restartFlags(changed), defaults,
    )
}

/** ContentRenderer (its only caller, pasteScreen, passes ClickCallbacks). */
class ReceiptDetailsRestart(
    showOpenLink: Boolean, text: String, timestamp: Long, views: Int, onCopy: Callback0, onOpenLink: Callback0, changed: Int,
) : BinaryBlock by ContentRenderer(showOpenLink, text, timestamp, views, onCopy as ClickCallback, onOpenLink as ClickCallback, changed)

class ModifierIntLambda(
    private val modifier: UiModifier, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onClick: Callback0,
) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? =
        AboutScreen.CopyRow(modifier, onClick, composer as UiComposer, restartFlags(changed))
}

class IntFlagLambda(private val changed: Int, private val active: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? =
        AboutScreen.SpacerWithToggle(active, composer as UiComposer, restartFlags(changed))
}

class StringActionLambda(
    private val url: String, private val onClose: Callback0, private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : BinaryBlock {
    override fun invoke(composer: Any?, changedNow: Any?): Any? =
        AboutScreen.SourceHeader(url, onClose, composer as UiComposer, restartFlags(changed))
}

// ---- the reader (pasteScreen)

/** Sets the reader's message (CreatorProfile reports through it). */
class StateLambda(private val message: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        message.value = value
        return Unit
    }
}

/** Opens the paste's link (the destination, or "Open link") through onBrowse. */
class BrowseAction(private val onBrowse: Callback, private val session: PasteDetails, @Suppress("UNUSED_PARAMETER") kind: Int) : ClickCallback {
    override fun invoke(): Any? = onBrowse(session.url)
}

/** Counts the view: an impression and a view of this session on the server, then shows the paste's view count. */
class ViewCountEffect(
    private val session: PasteDetails, private val backend: PasteBackend, private val pasteId: String, private val counter: CounterHolder,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        runCatching {
            backend.recordImpression(pasteId, session.sessionId)
            backend.trackView(pasteId, session.sessionId)
            counter.intValue = backend.getViewCount(pasteId)
        }
    }
}

/** Clears a shown message after a moment. */
class ClearMessageEffect(private val message: StateHolder<Any?>, @Suppress("UNUSED_PARAMETER") continuation: Any?) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        delay(2500)
        message.value = null
    }
}

// ---- the destination (DestinationScreen)

/** Counts down a second at a time, then opens the destination. */
class OpenEffect(
    private val countdown: CounterHolder, private val opening: ValueState, private val onOpenDestination: ClickAction,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        while (countdown.intValue > 0) {
            delay(1000)
            countdown.intValue -= 1
        }
        AboutScreen.openDestination(onOpenDestination, opening, countdown)
    }
}

/** The countdown ring: a faint track and the part of 5 seconds left. */
class CounterClick(private val countdown: CounterHolder, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val stroke = Stroke(width = 4.dp.value * draw.density)
        draw.drawCircle(Color.White.copy(alpha = 0.1f), style = stroke)
        draw.drawArc(accentGreen, -90f, 360f * countdown.intValue.coerceIn(0, 5) / 5f, false, style = stroke)
        return Unit
    }
}

class ClickHandlerLambda(
    private val onOpenDestination: ClickAction, private val opening: ValueState, private val countdown: CounterHolder,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ClickCallback {
    override fun invoke(): Any? = AboutScreen.openDestination(onOpenDestination, opening, countdown)
}

/** "View more" shows or hides the full address. */
class ViewMoreClick(
    private val expanded: ValueState, onOpenDestination: ClickAction, opening: ValueState, countdown: CounterHolder,
) : ClickCallback {
    override fun invoke(): Any? {
        expanded.value = !(expanded.value as Boolean)
        return Unit
    }
}

// ---- the full-screen viewer (SourceHeader)

/** Back in the page's history, or closes the viewer. */
class BackAction(private val onClose: Callback0, private val view: MutableValue) : ClickCallback {
    override fun invoke(): Any? {
        val web = view.value as WebView?
        return if (web != null && web.canGoBack()) web.goBack() else onClose()
    }
}

/** The viewer's WebView, kept in view for the back action, loading the address. */
class StateUrlLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val view: MutableValue, private val url: String) : Callback1 {
    override fun invoke(context: Any?): Any? = WebView(context as Context).apply {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
        view.value = this
        loadUrl(this@StateUrlLambda.url)
    }
}

/** Releases the viewer's WebView. */
class IndexedViewCallback(@Suppress("UNUSED_PARAMETER") kind: Int) : Callback1 {
    override fun invoke(view: Any?): Any? = (view as WebView).destroy()
}

// ---- the creator header (CreatorProfile) and its reactions (ReactionPanel)

/** The omitted message callback: does nothing. */
class ListHolder(@Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(value: Any?): Any? = Unit
}

/** Loads the paste's creator link: username, avatar, the paste's reactions and whether the user follows the creator. */
class OpenFileSelector(
    watchButton: Boolean, private val repo: PasteBackend, private val slug: String, private val name: MutableValue,
    private val handle: MutableValue, private val avatar: MutableValue, private val reactions: MutableValue, private val loading: MutableValue,
    private val following: MutableValue, dmLoading: MutableValue, link: MutableValue, private val reacted: MutableValue,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : EffectLambda() {
    override suspend fun run(scope: CoroutineScope) {
        loading.value = true
        runCatching { repo.getProfileLinkForPaste(slug) }.onSuccess {
            name.value = it.username
            handle.value = it.username
            avatar.value = it.avatarUrl
            reactions.value = it.reactions
            reacted.value = it.reactions.any { reaction -> reaction.reactedByMe }
            // The Follow toggle starts from whether the user follows the creator.
            runCatching { repo.loadPublicProfile(it.username).isFollowing }.onSuccess { now -> following.value = now }
        }
        loading.value = false
    }
}

/** Opens the creator's profile; kind 0, the Following card's "Latest posts": closes the card and opens the feed. */
class ClickAction2(private val onOpenProfile: Callback, private val name: MutableValue, private val kind: Int) : ClickCallback {
    override fun invoke(): Any? {
        if (kind == 0) {
            name.value = false
            return onOpenProfile(NavSection.Following)
        }
        val username = name.value as String
        return if (username.isNotBlank()) onOpenProfile(username) else Unit
    }
}

class FollowToggleAction(
    private val onMessage: Callback, private val scope: UiScope, private val following: MutableValue, private val error: MutableValue,
    private val repo: PasteBackend, private val name: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int,
) : ClickCallback {
    override fun invoke(): Any? = scope.launch {
        try {
            val now = repo.toggleProfileFollow(name.value as String)
            following.value = now
            onMessage(if (now) "Following @${name.value}" else "Unfollowed @${name.value}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = friendlyError(e)
        }
    }
}

/** Starts a DM with the creator (PremiumFetcher); a premium-only answer opens the premium dialog. */
@Suppress("UNCHECKED_CAST")
class DmClickAction(
    private val scope: UiScope, private val loading: MutableValue, private val premiumPrompt: MutableValue, private val onChat: Callback,
    private val repo: PasteBackend, private val name: MutableValue, private val error: MutableValue,
) : ClickCallback {
    override fun invoke(): Any? {
        if (loading.value == true) return Unit
        loading.value = true
        return scope.launch {
            try {
                PremiumFetcher(premiumPrompt as MutableState<Boolean>, repo, name as MutableState<String>, error as MutableState<String?>) { onChat(it) }
            } finally {
                loading.value = false
            }
        }
    }
}

/** Likes the paste (♡) or takes the like back; kind 1 passes the dialog flag and the error state the other way round. */
class ReactionClickAction(
    private val scope: UiScope, private val name: MutableValue, private val repo: PasteBackend, private val slug: String,
    private val onMessage: Callback, private val reacted: MutableValue, third: MutableValue, fourth: MutableValue, kind: Int,
) : ClickCallback {
    private val error = if (kind == 0) third else fourth

    override fun invoke(): Any? = scope.launch {
        try {
            repo.toggleReaction(name.value as String, "paste", slug, "❤️")
            reacted.value = reacted.value != true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = friendlyError(e)
        }
    }
}

class TextChangeAction(private val text: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        text.value = value
        return Unit
    }
}

/** Reloads the paste's reactions after a change. */
private suspend fun reloadReactions(repo: PasteBackend, slug: String, reactions: MutableValue) {
    reactions.value = repo.getProfileLinkForPaste(slug).reactions
}

/** Sends the typed text as a reaction (a reaction may be short text), then closes the field. */
class SubmitAction(
    private val text: MutableValue, private val expanded: MutableValue, private val scope: UiScope, private val name: MutableValue,
    private val reactions: MutableValue, private val repo: PasteBackend, private val slug: String, private val error: MutableValue,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : ClickCallback {
    override fun invoke(): Any? {
        val typed = (text.value as String).trim()
        if (typed.isBlank()) return Unit
        return scope.launch {
            try {
                repo.toggleReaction(name.value as String, "paste", slug, typed)
                text.value = ""
                expanded.value = false
                reloadReactions(repo, slug, reactions)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = friendlyError(e)
            }
        }
    }
}

/** Toggles one of the paste's reactions. */
class ItemAction(
    private val scope: UiScope, private val name: MutableValue, private val reactions: MutableValue, private val repo: PasteBackend,
    private val slug: String, private val error: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Callback {
    override fun invoke(value: Any?): Any? = scope.launch {
        try {
            repo.toggleReaction(name.value as String, "paste", slug, (value as Reaction).emoji)
            reloadReactions(repo, slug, reactions)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = friendlyError(e)
        }
    }
}

class ReactionClick(@Suppress("UNUSED_PARAMETER") kind: Int, private val onReact: Callback, private val reaction: Reaction) : ClickCallback {
    override fun invoke(): Any? = onReact(reaction)
}

/** The field's keyboard action sends. */
class ClickFactory(private val onAdd: ClickAction, @Suppress("UNUSED_PARAMETER") kind: Int) : Callback {
    override fun invoke(scope: Any?): Any? = onAdd()
}

/** The comment field: a hint while empty, then the field. */
class LabelLambda(private val text: String, @Suppress("UNUSED_PARAMETER") kind: Int) : ComposeBoxFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(field: Any?, composer: Any?, changed: Any?): Any? = compose(composer) {
        if (text.isEmpty()) Text("Add a comment", color = subtleText, fontSize = 13.sp)
        (Boxes.unbox(field) as @Composable () -> Unit)()
    }
}

/** The dialog that a premium-only action opens: premium is the way on (onSeeAll), or close. */
class DialogContent(private val onSeeAll: ClickAction, private val shown: MutableValue) : BinaryBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? = compose(composer) {
        Column(Modifier.padding(20.dp)) {
            Text("This is a Premium feature", color = lightText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("GET PREMIUM ACCESS", Modifier.padding(top = 16.dp).clickable {
                shown.value = false
                onSeeAll()
            }, color = accentGreen)
            Text("Close", Modifier.padding(top = 12.dp).clickable { shown.value = false }, color = subtleText)
        }
    }
}

// ---- the about section (AboutContent)

/** Opens a link of the about section in the browser. */
class OpenLinkAction(private val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int, private val url: String) : ClickCallback {
    override fun invoke(): Any? = AboutScreen.openUrl(context, url)
}

/** Opens (17: contact, 18: report) or closes (19, 16) the about section's dialogs. */
class StateToggleAction(private val state: FluxEngine, private val kind: Int) : ClickCallback {
    override fun invoke(): Any? {
        state.value = kind == 17 || kind == 18
        return Unit
    }
}

/** The about section's dialogs: contact (2) and report (3), each closed by its flag. */
class StateBlock(private val shown: FluxEngine, private val kind: Int) : BinaryBlock {
    override fun invoke(composer: Any?, changed: Any?): Any? = compose(composer) {
        Column(Modifier.padding(20.dp)) {
            Text(if (kind == 2) "Contact Us" else "Report Content", color = lightText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            Text("Close", Modifier.padding(top = 16.dp).clickable { shown.value = false }, color = subtleText)
        }
    }
}

/** The reaction button's heart, filled once the paste is liked. */
class ActiveDrawLambda(private val active: Boolean) : Callback1 {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val r = draw.size.minDimension / 4f
        val heart = androidx.compose.ui.graphics.Path().apply {
            moveTo(draw.center.x, draw.size.height * 0.85f)
            cubicTo(-r, draw.size.height * 0.4f, draw.center.x - r, -r / 2, draw.center.x, draw.size.height * 0.3f)
            cubicTo(draw.center.x + r, -r / 2, draw.size.width + r, draw.size.height * 0.4f, draw.center.x, draw.size.height * 0.85f)
        }
        if (active) draw.drawPath(heart, accentGreen) else draw.drawPath(heart, Color.White, style = Stroke(1.5f * draw.density))
        return Unit
    }
}

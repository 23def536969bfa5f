/*
 * Builds the Compose screens and helpers for the paste app. PasteScreen is the signed-in shell,
 * WelcomeScreen replaces it while the auth user is null, and PasteViewer shows one paste with its
 * paywall. PasteScreen keeps its navigation and overlay flags as remembered MutableState objects
 * and passes those same objects into helper functions that change them in place, so the helpers
 * and the composables share one source of truth. Paste bodies arrive as plain text, HTML or Quill
 * delta operations, and renderPasteHtml turns each into one styled HTML document for HtmlView's
 * WebView. runCheckout turns the Checkout callbacks held in CheckoutState into one suspend result,
 * then asks the backend to verify the payment.
 */
@file:JvmName("PasteUi")

package app.paste

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.AsyncImage
import com.raltetra.app.MainActivity
import com.raltetra.app.R
import com.google.firebase.auth.FirebaseAuth
import com.kyant.backdrop.backdrops.layerBackdrop
import com.kyant.backdrop.backdrops.rememberLayerBackdrop
import com.razorpay.Checkout
import dev.chrisbanes.haze.HazeState
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Background of PasteScreen's root box. The CSS body background in renderPasteHtml is a separate
 * literal with the same value, so changing this colour does not change the paste page.
 */
val surfaceDark = Color(0xFF07070B)

private val cardColor = Color(0xFF14141C)

val accentGreen = Color(0xFF22C55E)

val subtleText = Color(0xFFA1A1AA)

/**
 * Used for the primary text on the welcome screen and in FeatureRow.
 */
val lightText = Color(0xFFE8E8EC)

val mutedColor = Color(0xFFC8C8D0)

/**
 * Prices here are literal display strings. runCheckout sends only a plan key to
 * backend.createCheckout and never reads these texts, so editing a price string changes what is
 * shown, not what the order contains.
 */
val plans = listOf(
    PlanInfo("weekTrial", "2 Day Trial", "Free", "2 day free trial"),
    PlanInfo("oneWeek", "1 Week", "$4", "Quick access"),
    PlanInfo("oneMonth", "1 Month", "$10/mo", ""),
    PlanInfo("threeMonths", "3 Months", "$7/mo", ""),
    PlanInfo("twelveMonths", "12 Months", "$4.53/mo", ""),
)

/**
 * Starts a purchase without blocking the caller. It sets the shared flags synchronously and then
 * hands them to completePurchase in a coroutine. This function never clears busy itself.
 */
fun startPurchase(
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    stage: MutableState<String>,
    errorText: MutableState<String?>,
    activity: ComponentActivity,
    backend: PasteBackend,
    pasteId: String,
    onUnlocked: () -> Unit,
    pasteState: MutableState<PasteLoadState>,
    planKey: String,
) {
    // A second tap while busy is true is ignored. busy is set here, before the launch, so two taps
    // handled one after another on the main thread cannot both start a checkout.
    if (busy.value) return
    busy.value = true
    // Resets the step text so the payment overlay starts from the first step, even if an earlier
    // attempt ended on another stage.
    stage.value = "prepare"
    errorText.value = null
    scope.launch {
        // completePurchase takes the same values in a different order from this function's
        // parameters, so match them by name when editing either signature.
        completePurchase(activity, backend, planKey, pasteId, onUnlocked, pasteState, stage, errorText, busy)
    }
}

/**
 * Reads the title from whichever loaded variant the state holds. Loading and failed states give an
 * empty string.
 */
fun pasteTitle(state: MutableState<PasteLoadState>): String =
    when (val value = state.value) {
        is PreviewPaste -> value.paste.title
        is OpenPaste -> value.paste.title
        is PasteLocked -> value.title
        else -> ""
    }

/**
 * Chooses how to read content by its runtime type, turns it into an HTML fragment, removes
 * embedded media, and wraps the result in a full document with inline CSS.
 */
fun renderPasteHtml(content: Any?): String {
    // A String is treated as HTML only if its first non-whitespace character is '<'. For example "
    // hello\n<b>" does not start with '<', so it is escaped to "hello<br>&lt;b&gt;".
    val html = when (content) {
        is String -> if (!content.trimStart().startsWith("<")) {
            // Plain text is escaped first, so any angle brackets in it become text, and only then
            // are newlines turned into line breaks.
            escapeHtml(content).replace("\n", "<br>")
        } else {
            // The first pattern is case-insensitive, and dot matches newlines. Its non-greedy
            // match removes each script element with its body, and it also removes any opening
            // script, object or embed tag left over. The second pass rewrites every remaining tag:
            // it replaces attributes whose names start with "on" with a space and deletes
            // "javascript:". For example <a href="javascript:x" onclick='y'> becomes <a href="x"
            // >.
            content.replace(Regex("(?is)<script\\b[^>]*>.*?</script>|<(script|object|embed)\\b[^>]*>"), "")
                .replace(Regex("<[^>]+>")) { tag ->
                    tag.value.replace(Regex("(?i)[\\s/]on\\w+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]+)"), " ")
                        .replace(Regex("(?i)javascript:"), "")
                }
        }
        is Map<*, *> -> deltaToHtml((content["ops"] as? List<*>) ?: emptyList<Any?>())
        is List<*> -> deltaToHtml(content)
        else -> ""
    }
    // Embedded media is never rendered inside the paste view.
    val body = Regex("(?is)<picture\\b[^>]*>.*?</picture>").replace(
        Regex("(?is)<iframe\\b[^>]*>.*?</iframe>").replace(
            Regex("(?is)<video\\b[^>]*>.*?</video>").replace(
                Regex("(?is)<img\\b[^>]*>").replace(html, ""),
                "",
            ),
            "",
        ),
        "",
    )
    // A whitespace-only body shows the placeholder paragraph. This covers a delta whose inserts
    // are all embeds, since deltaToHtml emits "" for those.
    return """
        <!doctype html>
        <html><head>
        <meta name="viewport" content="width=device-width, initial-scale=1">
        <style>
          body { margin:0; background:#07070b; color:#f4f4f5; font-family:sans-serif; padding:4px 20px 32px; line-height:1.5; }
          img, video { display:block; max-width:100%; height:auto; border-radius:14px; margin:12px 0; }
          a { color:#34d399; }
          strong, b { font-weight:700; }
          em, i { font-style:italic; }
          code { font-family:ui-monospace,monospace; background:#27272a; padding:0.1em 0.35em; border-radius:6px; }
          pre { white-space:pre-wrap; background:#14141c; padding:12px; border-radius:12px; }
        </style>
        </head><body>${if (body.isBlank()) "<p>This paste is empty.</p>" else body}</body></html>
    """.trimIndent()
}

/**
 * Escapes &, <, > and the double quote. The ampersand must be replaced first; otherwise the '&' in
 * a later "&lt;" would itself become "&amp;lt;".
 */
fun escapeHtml(text: String): String =
    text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

/**
 * Turns an exception into text for the user by checking its trimmed message for known substrings,
 * in order.
 */
fun friendlyError(e: Throwable): String {
    val message = e.message?.trim() ?: ""
    // ignoreCase makes this match any casing, for example "APP CHECK token invalid", and the App
    // Check text wins over any later check.
    if (message.contains("App Check", ignoreCase = true) || message.contains("app check", ignoreCase = true)) {
        return "This install failed App Check. Debug builds need a debug token in Firebase; the release app uses Play Integrity."
    }
    // Any message containing "captcha" in any case is replaced by the reopen hint.
    if (message.contains("Captcha", ignoreCase = true)) {
        return "Sign-in didn't reach this paste. Close it and open it again."
    }
    // A null or blank message gives the generic text. Anything else is shown as the trimmed raw
    // message.
    return if (message.isBlank()) "Something went wrong" else message
}

// Converts Quill delta operations to HTML.
fun deltaToHtml(ops: List<*>): String {
    // Concatenates one HTML piece per operation in list order. No block or paragraph wrapper is
    // added.
    val builder = StringBuilder()
    for (op in ops) {
        // Entries that are not maps are skipped without error.
        val map = op as? Map<*, *> ?: continue
        // Only the attributes read below have any effect. Others, such as block formats, are
        // ignored.
        val attributes = map["attributes"] as? Map<*, *>
        // Only string inserts produce output. Embed inserts, which arrive as maps, and any other
        // type produce nothing.
        val piece = when (val insert = map["insert"]) {
            is String -> {
                // An empty insert adds nothing, even if it has attributes.
                if (insert.isEmpty()) {
                    ""
                } else {
                    // The text is escaped before any wrapping, so the only tags in the piece are
                    // the ones added below.
                    var text = escapeHtml(insert).replace("\n", "<br>")
                    if (attributes != null) {
                        // A missing link becomes "", which fails the scheme check below and leaves
                        // the text unlinked.
                        val link = attributes["link"]?.toString() ?: ""
                        // Wrappers nest in the order of these lines, with bold innermost. For
                        // example, bold and italic on "hi" give <em><strong>hi</strong></em>.
                        if (isTruthy(attributes["bold"])) text = "<strong>$text</strong>"
                        if (isTruthy(attributes["italic"])) text = "<em>$text</em>"
                        if (isTruthy(attributes["underline"])) text = "<u>$text</u>"
                        if (isTruthy(attributes["strike"])) text = "<s>$text</s>"
                        if (isTruthy(attributes["code"])) text = "<code>$text</code>"
                        // Only "small", "large" and "huge" add a font-size span. A missing or
                        // other size leaves the text as it is.
                        when (attributes["size"]?.toString()) {
                            "small" -> text = "<span style=\"font-size:0.75em\">$text</span>"
                            "large" -> text = "<span style=\"font-size:1.5em\">$text</span>"
                            "huge" -> text = "<span style=\"font-size:2.5em\">$text</span>"
                        }
                        if (link.startsWith("http://") || link.startsWith("https://")) {
                            text = "<a href=\"${escapeHtml(link)}\">$text</a>"
                        }
                    }
                    text
                }
            }
            is Map<*, *> -> ""
            else -> ""
        }
        // Newlines already became <br> inside each piece, so appending the pieces keeps Quill's
        // line breaks.
        builder.append(piece)
    }
    return builder.toString()
}

/**
 * Reads a loosely typed delta attribute as a flag. A Number counts only if its integer part is
 * nonzero, so 0.5 gives false. A String counts only if it equals "true" in any case, so "1" gives
 * false. Null and any other type give false.
 */
fun isTruthy(value: Any?): Boolean =
    when (value) {
        is Boolean -> value
        is Number -> value.toInt() != 0
        is String -> value.equals("true", ignoreCase = true)
        else -> false
    }

/**
 * Creates an order on the backend, opens Checkout, suspends until one CheckoutState callback
 * fires, and then verifies the payment. Any failure, from the backend calls, from opening Checkout
 * or from the error callback, is thrown to the caller. So a normal return is always true.
 */
suspend fun runCheckout(
    activity: ComponentActivity,
    backend: PasteBackend,
    planKey: String,
    pasteId: String,
    pasteTitle: String,
    onStep: (String) -> Unit,
): Boolean {
    // Reports the first step to the caller before the network call, so progress shows while the
    // order is being created.
    onStep("prepare")
    val order = backend.createCheckout(planKey, pasteId, pasteTitle)
    // CheckoutState.onSuccess and onError are single shared slots. A second runCheckout started
    // before this one ends replaces these handlers, and this call then ends only by cancellation.
    val result = suspendCancellableCoroutine<PaymentResult> { cont ->
        CheckoutState.onSuccess = { payment ->
            CheckoutState.onSuccess = null
            CheckoutState.onError = null
            if (cont.isActive) cont.resume(payment)
        }
        // Each handler clears both slots before resuming, so a late or repeated callback finds
        // null handlers and cannot resume this continuation twice.
        CheckoutState.onError = { error ->
            CheckoutState.onSuccess = null
            CheckoutState.onError = null
            if (cont.isActive) cont.resumeWith(Result.failure(error))
        }
        // If the calling coroutine is cancelled, for example when the screen leaves composition,
        // the handlers are cleared so that a later payment callback does not run them.
        cont.invokeOnCancellation {
            CheckoutState.onSuccess = null
            CheckoutState.onError = null
        }
        // Opening Checkout can throw synchronously. In that case the same cleanup runs, and the
        // exception ends the suspension.
        try {
            val checkout = Checkout()
            checkout.setKeyID(order.keyId)
            checkout.open(activity, order.toJson())
        } catch (e: Exception) {
            CheckoutState.onSuccess = null
            CheckoutState.onError = null
            if (cont.isActive) cont.resumeWith(Result.failure(e))
        }
    }
    // Reached only after a success callback, because a failure resumes with an exception.
    onStep("confirm")
    // The identifiers from the payment result take priority. A blank one falls back to the order's
    // value. For example, a result with an empty orderId is verified with order.orderId.
    val subscriptionId = if (result.subscriptionId.isBlank()) order.subscriptionId else result.subscriptionId
    val orderId = if (result.orderId.isBlank()) order.orderId else result.orderId
    // Exceptions thrown by verification propagate, so a false return never occurs.
    backend.verifyPayment(result.paymentId, result.signature, orderId, subscriptionId)
    return true
}

/**
 * Root composable of the app. It owns the auth user and all navigation and overlay state,
 * registers effects that react to sign-in, deep links, pushes and lifecycle changes, and then
 * draws either the welcome screen or the signed-in layers stacked in one Box.
 */
@Composable
fun PasteScreen(
    backend: PasteBackend,
    activity: MainActivity,
    incomingPasteId: String?,
    incomingPush: IncomingPush?,
    onIncomingConsumed: () -> Unit,
    onIncomingPushConsumed: () -> Unit,
) {
    // Seeded from the current auth user and kept in step by the listener. Keying the effect on
    // backend re-registers the listener if a different backend is passed, and onDispose removes
    // the old one.
    val user = remember { mutableStateOf(backend.auth.currentUser) }
    DisposableEffect(backend) {
        val listener = FirebaseAuth.AuthStateListener { user.value = it.currentUser }
        backend.auth.addAuthStateListener(listener)
        onDispose { backend.auth.removeAuthStateListener(listener) }
    }
    // These flags use remember, so they last only while PasteScreen stays in composition. Helpers
    // receive the MutableState objects themselves and write to them directly.
    val route = remember { mutableStateOf<Route>(HomeRoute) }
    val tab = remember { mutableStateOf(MainTab.Home) }
    val feedScope = remember { mutableStateOf(FeedScope.Mine) }
    val viewedUserId = remember { mutableStateOf<String?>(null) }
    val editingPasteId = remember { mutableStateOf<String?>(null) }
    val followersOpen = remember { mutableStateOf(false) }
    val followingOpen = remember { mutableStateOf(false) }
    val fullscreenImage = remember { mutableStateOf<String?>(null) }
    val followingVersion = remember { mutableIntStateOf(0) }
    val profileTab = remember { mutableStateOf("profile") }
    val showQuickPanel = remember { mutableStateOf(false) }
    val showAccountPanel = remember { mutableStateOf(false) }
    val showEditor = remember { mutableStateOf(false) }
    val searchOpen = remember { mutableStateOf(false) }
    val activeSheet = remember { mutableStateOf<Sheet?>(null) }
    val sheetTarget = remember { mutableStateOf<String?>(null) }
    // Bumped by AccountPanel's callback below. It is passed to MainContent so that content can
    // react to account changes.
    val accountVersion = remember { mutableIntStateOf(0) }
    val following = remember { mutableStateOf(emptyList<String>()) }
    val context = activity.applicationContext
    val scope = rememberCoroutineScope()
    // Sign-out runs in the composition's scope. The screen switches to WelcomeScreen only when the
    // auth listener sets user to null.
    val onSignOut: () -> Unit = { scope.launch { backend.signOut() } }
    // The seed entry uses the same initial values as the states above: Home, Mine, no viewed user,
    // "profile", no paste, and all panels closed.
    val navHistory = remember {
        mutableStateOf(listOf(NavEntry(MainTab.Home, FeedScope.Mine, null, "profile", null, false, false, false)))
    }
    // Rebuilt on every recomposition from the current flags. The paste id is taken only when the
    // route is a PasteRoute, so other routes record null.
    val entry = NavEntry(
        tab.value,
        feedScope.value,
        viewedUserId.value,
        profileTab.value,
        (route.value as? PasteRoute)?.pasteId,
        searchOpen.value,
        followersOpen.value,
        followingOpen.value,
    )
    // Keyed on the whole entry, so any change to tab, scope, viewed user, profile tab, open paste
    // or the three panel flags can append an entry. An entry equal to the last one is not added
    // again.
    LaunchedEffect(entry) {
        if (navHistory.value.lastOrNull() != entry) navHistory.value = navHistory.value + entry
    }
    // Enabled only when signed in. While signed out, back presses fall through to the default
    // system handling.
    BackHandler(user.value != null) {
        navigateBack(
            activity, fullscreenImage, activeSheet, showQuickPanel, showAccountPanel, editingPasteId, showEditor,
            navHistory, tab, feedScope, viewedUserId, profileTab, route, searchOpen, followersOpen, followingOpen,
        )
    }
    // Keyed on the user id, so a deep-linked paste that arrives before sign-in waits and opens as
    // soon as a user appears. It is marked consumed only after the route is set.
    LaunchedEffect(incomingPasteId, user.value?.uid) {
        if (incomingPasteId != null && user.value != null) {
            route.value = PasteRoute(incomingPasteId)
            onIncomingConsumed()
        }
    }
    // openIncomingPush is called on every change of the push or the user id, including when the
    // push is null.
    LaunchedEffect(incomingPush, user.value?.uid) {
        openIncomingPush(
            incomingPush, context, onIncomingPushConsumed, user, editingPasteId, showEditor, showQuickPanel,
            viewedUserId, feedScope, tab, profileTab, route,
        )
    }
    LaunchedEffect(editingPasteId.value, showEditor.value, showQuickPanel.value) {
        syncComposerState(context, showEditor, editingPasteId, showQuickPanel)
    }
    // Reloads the following list whenever the signed-in account changes, including sign-out.
    LaunchedEffect(user.value?.uid) {
        loadFollowing(backend, user, followingVersion, following)
    }
    // Runs again each time a sheet opens or closes and on account changes, so sheets see a fresh
    // following list.
    LaunchedEffect(activeSheet.value, user.value?.uid) {
        refreshFollowing(backend, user, activeSheet, following)
    }
    // Starts from the store's current snapshot. The observer below then keeps both the item list
    // and the count current until this composable leaves composition, when stop() ends the
    // observation.
    val alerts = remember { mutableStateOf(AlertStore.items()) }
    val alertCount = remember { mutableIntStateOf(AlertStore.count()) }
    // Shared with SessionEffects and QuickPanel. Its value is added to the alert count on the
    // quick action badge.
    val dmUnread = remember { Counter(mutableIntStateOf(0)) }
    DisposableEffect(context) {
        val stop = observeAlerts(context) { items, count ->
            alerts.value = items
            alertCount.intValue = count
        }
        onDispose { stop() }
    }
    val sheetData = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(activeSheet.value) {
        prepareSheet(context, sheetData, activeSheet)
    }
    // Counts unread items in the list itself. It is passed to MainContent, while the quick button
    // badge uses alertCount plus the unread DM count.
    val unreadAlerts = alerts.value.count { !it.read }
    // Read again on every ON_RESUME, so a permission granted in system settings while the app was
    // paused is picked up on return.
    val notificationsOn = remember { mutableStateOf(activity.notificationsOn()) }
    val promptDismissed = remember { mutableStateOf(false) }
    val showNotificationPrompt = remember { mutableStateOf(false) }
    val updateInfo = remember { mutableStateOf<UpdateInfo?>(null) }
    val updateDismissed = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) notificationsOn.value = activity.notificationsOn()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Recomputes whether to offer the notification prompt when the account, the permission state
    // or the dismissal flag changes.
    LaunchedEffect(user.value?.uid, notificationsOn.value, promptDismissed.value) {
        updateNotificationPrompt(user, notificationsOn, promptDismissed, showNotificationPrompt)
    }
    LaunchedEffect(user.value?.uid) {
        checkForUpdate(user, updateInfo, activity)
    }
    val hazeState = remember { HazeState() }
    // While signed out, only WelcomeScreen is drawn, and openingPaste tells it that a paste or
    // push is waiting for sign-in.
    Box(Modifier.fillMaxSize().background(surfaceDark)) {
        if (user.value == null) {
            WelcomeScreen(activity, incomingPasteId != null || incomingPush != null)
        } else {
            Box(Modifier.fillMaxSize()) {
                // True only when no editor, account panel, quick panel or image viewer is open. It
                // decides whether the bottom bar and quick button are shown and which bottom
                // padding content gets.
                val noOverlay = editingPasteId.value == null && !showEditor.value && !showAccountPanel.value &&
                    !showQuickPanel.value && fullscreenImage.value == null
                val backdrop = rememberLayerBackdrop(onDraw = { drawContent() })
                val headerHeight = remember { mutableFloatStateOf(0f) }
                val menuAnchor = remember { mutableFloatStateOf(0f) }
                val alertsAnchor = remember { mutableFloatStateOf(0f) }
                val bottomBarHeight = remember { mutableFloatStateOf(0f) }
                val headerOffset = remember { mutableFloatStateOf(0f) }
                val navOffset = remember { mutableFloatStateOf(0f) }
                val headerCollapse = remember { mutableFloatStateOf(0f) }
                val density = LocalDensity.current
                val statusBarTop = WindowInsets.statusBars.getTop(density)
                // A measured height of 1px or less counts as not yet measured, and 132dp is used
                // until onSizeChanged reports the real header.
                val headerPx = if (headerHeight.floatValue <= 1f) with(density) { 132.dp.toPx() } else headerHeight.floatValue
                // The part of the header still on screen after scrolling. It never goes below zero
                // when the offset passes the header height.
                val visibleHeader = (headerPx - headerOffset.floatValue).coerceAtLeast(0f)
                // Content starts below whichever is lower on screen, the status bar or the visible
                // header plus 8dp. For example, at density 2, a 300px header scrolled by 120px
                // leaves 180px, and 16px + 180px = 196px beats a 48px status bar, giving 98dp.
                val topPadding = with(density) { max(statusBarTop.toFloat(), 8.dp.toPx() + visibleHeader).toDp() }
                // With an overlay open, the bottom bar is hidden, so only 24dp is reserved.
                // Otherwise the measured bar height is used, or 148dp before it is measured, plus
                // 12dp.
                val bottomPadding = if (!noOverlay) {
                    24.dp
                } else {
                    with(density) {
                        (if (bottomBarHeight.floatValue <= 1f) 148.dp.toPx() else bottomBarHeight.floatValue).toDp()
                    } + 12.dp
                }
                // The header collapses over 28dp of scroll, and the header and nav hide over 64dp.
                // Both are in pixels, so the scroll connection is rebuilt when density changes.
                val collapseRange = with(density) { 28.dp.toPx() }
                val hideRange = with(density) { 64.dp.toPx() }
                val scrollConnection = remember(collapseRange, hideRange) {
                    HeaderScrollConnection(headerHeight, collapseRange, headerCollapse, headerOffset, hideRange, navOffset)
                }
                // Any navigation change brings the header and nav back into view, so a new screen
                // never starts with them scrolled away.
                LaunchedEffect(
                    tab.value, route.value, feedScope.value, followersOpen.value, followingOpen.value, searchOpen.value,
                ) {
                    resetHeaderScroll(headerOffset, navOffset, headerCollapse)
                }
                // Descendants read the padding and the viewer flag from these locals instead of
                // parameters.
                CompositionLocalProvider(
                    LocalContentPadding provides PaddingValues(top = topPadding, bottom = bottomPadding),
                    LocalViewerOpen provides (fullscreenImage.value != null),
                ) {
                    MainContent(
                        scrollConnection, unreadAlerts, backdrop, hazeState, route, backend, activity, onSignOut,
                        viewedUserId, feedScope, tab, editingPasteId, showEditor, fullscreenImage, user, profileTab,
                        sheetTarget, accountVersion, followersOpen, followingOpen, searchOpen, followingVersion,
                        activeSheet, headerHeight, headerOffset, showAccountPanel, menuAnchor, alertsAnchor,
                    )
                }
                if (noOverlay && !showQuickPanel.value) {
                    QuickActionButton(
                        { showQuickPanel.value = true },
                        hazeState,
                        alertCount.intValue + dmUnread.intValue,
                        Modifier.align(Alignment.BottomEnd).zIndex(0f).navigationBarsPadding()
                            .padding(end = 16.dp, bottom = 84.dp)
                            .offset {
                                // Slides the button down with the nav, clamped to the hide range.
                                // It stays in place while search is open.
                                IntOffset(
                                    0,
                                    if (searchOpen.value) 0 else navOffset.floatValue.coerceIn(0f, hideRange).roundToInt(),
                                )
                            },
                    )
                    // The measured height feeds bottomPadding on the next composition, so content
                    // clears the bar's real height.
                    Box(
                        Modifier.align(Alignment.BottomCenter).zIndex(2f).fillMaxWidth()
                            .onSizeChanged { bottomBarHeight.floatValue = it.height.toFloat() },
                    ) {
                        // The sixth argument is the nav's hide fraction. For example, with
                        // hideRange 168px and navOffset 84px it is 0.5, and values outside 0 to 1
                        // are clamped.
                        BottomBar(
                            tab.value,
                            feedScope.value,
                            profileTab.value,
                            showAccountPanel.value,
                            searchOpen.value,
                            (navOffset.floatValue / hideRange).coerceIn(0f, 1f),
                            backend,
                            { selectTab(it, searchOpen, viewedUserId, feedScope, tab, profileTab, route) },
                            {
                                showProfile(
                                    route, profileTab, tab, feedScope, viewedUserId, editingPasteId, searchOpen,
                                    activeSheet, followersOpen, followingOpen,
                                )
                            },
                            { showSearch(route, tab, editingPasteId, searchOpen, activeSheet, followersOpen, followingOpen) },
                            {
                                showAccount(
                                    route, showAccountPanel, showEditor, activeSheet, searchOpen, tab, editingPasteId,
                                    followersOpen, followingOpen,
                                )
                            },
                            {
                                showComposer(
                                    route, searchOpen, activeSheet, showAccountPanel, showEditor, editingPasteId,
                                    followersOpen, followingOpen,
                                )
                            },
                            { showAlerts(route, tab, editingPasteId, searchOpen, activeSheet, followersOpen, followingOpen) },
                            backdrop,
                            {
                                // Search closes before the selection is applied. The unchecked
                                // cast widens profileTab's holder to StateHolder<Any?>, which
                                // ConfirmAction is given as its fourth holder.
                                searchOpen.value = false
                                @Suppress("UNCHECKED_CAST")
                                val other = profileTab.holder() as StateHolder<Any?>
                                ConfirmAction(viewedUserId.holder(), feedScope.holder(), tab.holder(), other, 0).invoke(it)
                            },
                        )
                    }
                }
                // The empty clickable with no ripple consumes taps on the panel, so they do not
                // reach the content beneath.
                if (showQuickPanel.value) {
                    Column(
                        Modifier.align(Alignment.BottomCenter).padding(12.dp).fillMaxWidth().fillMaxHeight(0.56f)
                            .navigationBarsPadding()
                            .glass(backdrop, RoundedCornerShape(22.dp))
                            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                    ) {
                        QuickPanel(backend, dmUnread, { showQuickPanel.value = false })
                    }
                }
                // A tap on the dim backdrop closes the panel. The inner column's empty clickable
                // absorbs taps inside the panel, so they do not close it.
                if (showAccountPanel.value) {
                    Box(
                        Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.22f))
                            .clickable { showAccountPanel.value = false },
                    ) {
                        Column(
                            Modifier.align(Alignment.Center).padding(horizontal = 12.dp).fillMaxWidth()
                                .heightIn(max = 740.dp)
                                .clip(RoundedCornerShape(24.dp))
                                .glass(
                                    backdrop,
                                    RoundedCornerShape(24.dp),
                                    tint = Color(0x66111114),
                                    blur = 10.dp,
                                    rimColor = Color(0x33101820),
                                )
                                .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                        ) {
                            AccountPanel(
                                backend,
                                backdrop,
                                { showAccountPanel.value = false },
                                { pasteId ->
                                    showAccountPanel.value = false
                                    // The panel is closed before the route changes, so the paste
                                    // is not opened behind the panel.
                                    route.value = PasteRoute(pasteId)
                                },
                                { accountVersion.intValue += 1 },
                            )
                        }
                    }
                }
                // A null editing id means a new paste. Clearing editingPasteId while showEditor
                // stays true, as the edit editor's first callback does, makes this branch show
                // NewPasteEditor on the next composition.
                if (showEditor.value) {
                    val editingId = editingPasteId.value
                    Column(
                        Modifier.align(Alignment.BottomCenter).padding(horizontal = 10.dp).fillMaxWidth()
                            .navigationBarsPadding().fillMaxHeight(0.56f)
                            .glass(backdrop, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                    ) {
                        if (editingId == null) {
                            NewPasteEditor(backend, { route.value = PasteRoute(it) }, { showEditor.value = false })
                        } else {
                            EditPasteEditor(
                                backend,
                                editingId,
                                { editingPasteId.value = null },
                                {
                                    // Closes the editor and clears the edit target together, so
                                    // neither flag is left set on its own.
                                    showEditor.value = false
                                    editingPasteId.value = null
                                },
                            )
                        }
                    }
                }
                // The sheet is drawn below the top padding. Its root position is measured, so that
                // anchors recorded in root coordinates can be converted to this box's coordinates.
                if (activeSheet.value != null) {
                    val sheet = activeSheet.value
                    // Remembered inside the if, so it starts at 0 again each time a sheet opens,
                    // until the first layout pass reports the real position.
                    val sheetTop = remember { mutableFloatStateOf(0f) }
                    Box(
                        Modifier.fillMaxSize().padding(top = topPadding)
                            .onGloballyPositioned { sheetTop.floatValue = it.positionInRoot().y },
                    ) {
                        // The dim layer closes the sheet on any tap outside the sheet content.
                        Box(
                            Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.16f))
                                .clickable { activeSheet.value = null },
                        )
                        // The alerts sheet lines up with the alerts button's anchor, and every
                        // other sheet uses the menu anchor. Subtracting sheetTop gives a local
                        // offset: for example, an anchor at 400px in a box whose top is at 200px
                        // gives 200px.
                        val anchor = when (sheet) {
                            null -> 0f
                            Sheet.Alerts -> alertsAnchor.floatValue
                            else -> menuAnchor.floatValue
                        }
                        SheetContainer(anchor - sheetTop.floatValue, sheet == Sheet.Alerts, null) {
                            SheetContent(
                                sheet, onSignOut, context, sheetTarget, following, activeSheet, route, profileTab, tab,
                                feedScope, viewedUserId, searchOpen, fullscreenImage, alerts, showEditor,
                                editingPasteId, showAccountPanel, showQuickPanel,
                            )
                        }
                    }
                }
            }
            // Composed only while signed in, so its effects stop at sign-out.
            SessionEffects(backend, dmUnread)
            val update = updateInfo.value
            // A required update ignores dismissal and is always shown. The notification prompt
            // appears only when no update dialog is showing and notifications are still off.
            if (update != null && (update.required || !updateDismissed.value)) {
                UpdateDialog(update, {
                    // Starts the update. Dismissing afterwards means an optional dialog closes
                    // after the tap, while a required one stays because of the check above.
                    openUpdate(activity, update)
                    // An optional update downloads in the background: its prompt closes as "Not now" does.
                    updateDismissed.value = true
                }, { updateDismissed.value = true })
            } else if (showNotificationPrompt.value && !notificationsOn.value) {
                // Only "Not now" sets promptDismissed. Granting permission hides the prompt
                // through the ON_RESUME refresh of notificationsOn.
                NotificationPrompt({ requestNotificationPermission(activity) }, { promptDismissed.value = true }, null)
            }
            val image = fullscreenImage.value
            if (image != null) {
                // zIndex 40 and an opaque background place the viewer above every other layer
                // drawn in this box.
                Box(Modifier.fillMaxSize().zIndex(40f).background(Color(0xFF050507))) {
                    ImageViewer(image, { fullscreenImage.value = null })
                }
            }
        }
    }
}

/**
 * Shows rendered HTML in a WebView whose height follows its content. createHtmlWebView receives
 * heightPx to report the measured content height.
 */
@Composable
fun HtmlView(html: String, modifier: Modifier) {
    // Keyed on html, so new content resets the height to 0 until the view reports again.
    val heightPx = remember(html) { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Until a height above zero is reported, the view gets at least 180dp, so it is visible while
    // loading.
    val sized = if (heightPx.intValue > 0) {
        modifier.height(with(density) { heightPx.intValue.toDp() })
    } else {
        modifier.heightIn(min = 180.dp)
    }
    // update loads the string with a null base URL and the text/html type, and onRelease destroys
    // the WebView when the node leaves composition.
    AndroidView(
        factory = { context -> createHtmlWebView(context, html, heightPx) },
        modifier = sized,
        onRelease = { it.destroy() },
        update = { it.loadDataWithBaseURL(null, html, "text/html", "utf-8", null) },
    )
}

/**
 * Loads one paste and shows the screen that matches its state: a spinner, an error, the locked
 * paywall, a preview, or the full reader with the creator's posts. The payment overlay is drawn on
 * top.
 */
@Composable
fun PasteViewer(
    backend: PasteBackend,
    activity: ComponentActivity,
    pasteId: String,
    reloadKey: Int,
    onBack: () -> Unit,
    onUnlocked: () -> Unit,
    onOpenProfile: (String) -> Unit,
    onOpenTag: (String) -> Unit,
    onOpenImage: (String) -> Unit,
    onShare: () -> Unit,
    onEdit: (String) -> Unit,
) {
    // Keyed on pasteId and reloadKey, so either change puts the screen back into loading and
    // starts a new load. The purchase flags below are not keyed and carry over.
    val state = remember(pasteId, reloadKey) { mutableStateOf<PasteLoadState>(PasteLoading) }
    val errorText = remember { mutableStateOf<String?>(null) }
    val busy = remember { mutableStateOf(false) }
    val stage = remember { mutableStateOf("prepare") }
    val scope = rememberCoroutineScope()
    LaunchedEffect(pasteId, reloadKey) {
        loadPaste(backend, pasteId, state)
    }
    // Every buy button routes through startPurchase with this screen's state, so its busy guard
    // covers the whole viewer.
    val onBuy: (String) -> Unit = { plan ->
        startPurchase(scope, busy, stage, errorText, activity, backend, pasteId, onUnlocked, state, plan)
    }
    Box(Modifier.fillMaxSize()) {
        when (val value = state.value) {
            // While the paste is loading, the screen shows only the loading spinner.
            PasteLoading -> LoadingIndicator(true)
            is PasteFailed -> Column(Modifier.padding(24.dp)) {
                TextButton(onClick = onBack) { Text("Back") }
                Text(value.message, color = Color(0xFFFCA5A5))
            }
            is PasteLocked -> PasteDetail(
                backend, pasteId, value.authorId, value.authorName, true, null, busy.value, errorText.value,
                onBack, onBuy, onOpenProfile, onOpenTag, onOpenImage, onShare, null, null, value.title,
            )
            is PreviewPaste -> PasteDetail(
                backend, pasteId, value.paste.authorId, null, false, value.paste, busy.value, errorText.value,
                onBack, onBuy, onOpenProfile, onOpenTag, onOpenImage, onShare,
                { state.value = PreviewPaste(it) },
                { state.value = OpenPaste(it) },
            )
            is OpenPaste -> Column(Modifier.fillMaxSize()) {
                // The reader takes the remaining height, and the creator's posts sit below it at
                // their natural height.
                Box(Modifier.weight(1f)) {
                    PasteReader(
                        backend, pasteId, value.paste, busy.value, errorText.value, onBack, onBuy, onOpenProfile,
                        onOpenImage, onShare, onEdit,
                    )
                }
                CreatorPosts(backend, pasteId, onOpenProfile, onOpenTag)
            }
        }
        // Always composed, with busy deciding whether it shows, so it covers every state branch
        // during a purchase.
        PaymentOverlay(busy.value, stage.value)
    }
}

/**
 * Signed-out screen. Its parts fade in one after another over an animated background, and a Google
 * sign-in button sits at the bottom, with its error text shown beneath it.
 */
@Composable
fun WelcomeScreen(activity: MainActivity, openingPaste: Boolean) {
    val signingIn = remember { mutableStateOf(false) }
    val signInError = remember { mutableStateOf<String?>(null) }
    val visible = remember { mutableStateOf(false) }
    // Setting visible after the first frame makes every alpha animate from 0 instead of starting
    // at 1.
    LaunchedEffect(Unit) { visible.value = true }
    val easing = WelcomeEasing
    // The staggered fade-ins are: logo over 780ms with no delay, titles after 120ms, features
    // after 260ms, and the call to action after 420ms.
    val logoAlpha = animateFloatAsState(if (visible.value) 1f else 0f, tween(780, easing = easing), label = "welcomeLogo")
    val titleAlpha = animateFloatAsState(if (visible.value) 1f else 0f, tween(700, 120, easing), label = "welcomeTitle")
    val featuresAlpha = animateFloatAsState(if (visible.value) 1f else 0f, tween(700, 260, easing), label = "welcomeFeatures")
    val ctaAlpha = animateFloatAsState(if (visible.value) 1f else 0f, tween(720, 420, easing), label = "welcomeCta")
    val phase = remember { mutableFloatStateOf(0f) }
    // Updates phase with the frame time in seconds on every frame. The loop is cancelled when the
    // screen leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            withFrameMillis { phase.floatValue = it / 1000f }
        }
    }
    val backdrop = rememberLayerBackdrop(onDraw = { drawContent() })
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Only this layer is recorded into the backdrop, so the glass cards below show the
        // background and gradient, not each other.
        Box(Modifier.fillMaxSize().layerBackdrop(backdrop)) {
            WelcomeBackground(phase.floatValue)
            Box(
                Modifier.fillMaxSize().background(
                    Brush.verticalGradient(
                        listOf(Color(0x00000000), Color(0x00000000), Color(0x10000000), Color(0x4A000000)),
                    ),
                ),
            )
        }
        // The two weighted spacers split the free height in a 0.72 to 1 ratio above and below the
        // branding block.
        Column(Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding().padding(horizontal = 24.dp)) {
            Spacer(Modifier.weight(0.72f))
            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                AsyncImage(
                    "file:///android_asset/mark.png",
                    contentDescription = "BrightNote",
                    modifier = Modifier.size(88.dp).graphicsLayer { alpha = logoAlpha.value },
                    contentScale = ContentScale.Fit,
                )
                val title = buildAnnotatedString {
                    withStyle(SpanStyle(color = Color(0xFF4ADE80), fontWeight = FontWeight.Bold)) { append("Bright") }
                    withStyle(SpanStyle(color = lightText, fontWeight = FontWeight.Bold)) { append("Note") }
                }
                Text(
                    title,
                    Modifier.padding(top = 16.dp).graphicsLayer { alpha = titleAlpha.value },
                    fontSize = 46.sp,
                    letterSpacing = (-1.3).sp,
                    textAlign = TextAlign.Center,
                )
                Text(
                    "Highest paying link shortener",
                    Modifier.padding(top = 8.dp).graphicsLayer { alpha = titleAlpha.value },
                    color = mutedColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    "Up to \$102 RPM",
                    Modifier.padding(top = 10.dp).graphicsLayer { alpha = titleAlpha.value },
                    color = Color(0xFF4ADE80),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Text(
                    "50% of each sale",
                    Modifier.padding(top = 4.dp).graphicsLayer { alpha = titleAlpha.value },
                    color = lightText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                )
                Column(
                    Modifier.padding(top = 22.dp).fillMaxWidth()
                        .graphicsLayer { alpha = featuresAlpha.value }
                        .glass(
                            backdrop,
                            RoundedCornerShape(18.dp),
                            tint = Color.Transparent,
                            blur = 0.dp,
                            rimColor = Color.Transparent,
                            refraction = 0f,
                            dispersion = 0f,
                        )
                        .padding(horizontal = 16.dp, vertical = 14.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("Fast payouts", color = lightText, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Row(
                        Modifier.padding(top = 12.dp).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        PaymentOption(PayoutMethod.Paypal, "PayPal")
                        PaymentOption(PayoutMethod.Bitcoin, "BTC")
                        PaymentOption(PayoutMethod.Eth, "ETH")
                        PaymentOption(PayoutMethod.Usdt, "USDT")
                    }
                }
            }
            Spacer(Modifier.weight(1f))
            Column(Modifier.fillMaxWidth().graphicsLayer { alpha = ctaAlpha.value }) {
                Column(
                    Modifier.fillMaxWidth()
                        .glass(
                            backdrop,
                            RoundedCornerShape(18.dp),
                            tint = Color.Transparent,
                            blur = 0.dp,
                            rimColor = Color.Transparent,
                            refraction = 0f,
                            dispersion = 0f,
                        )
                        .padding(horizontal = 14.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // When a paste or push is waiting, a single unlock row replaces the two
                    // general feature rows.
                    if (openingPaste) {
                        FeatureRow(FeatureKind.Unlock, "Sign in to open this paste", null)
                    } else {
                        FeatureRow(FeatureKind.Post, "Sign in to post and view content", null)
                        FeatureRow(FeatureKind.Bell, "Get notified when people you follow post", "and much more")
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Disabled while signingIn is true, so repeated taps do not start overlapping
                // sign-ins.
                Button(
                    onClick = { startGoogleSignIn(activity, signingIn, signInError) },
                    modifier = Modifier.fillMaxWidth().height(54.dp),
                    enabled = !signingIn.value,
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF4ADE80),
                        contentColor = Color(0xFF04140D),
                        disabledContainerColor = Color(0xFF4ADE80).copy(alpha = 0.55f),
                        disabledContentColor = Color(0xFF04140D).copy(alpha = 0.7f),
                    ),
                ) {
                    SignInButtonContent(signingIn)
                }
                // An error replaces the footer hint instead of adding a line, so the layout height
                // stays about the same.
                if (signInError.value != null) {
                    Text(
                        signInError.value!!,
                        Modifier.fillMaxWidth().padding(top = 12.dp),
                        color = Color(0xFFFCA5A5),
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    Text(
                        "Same account as the website",
                        Modifier.fillMaxWidth().padding(top = 12.dp, bottom = 6.dp),
                        color = Color(0xFF71717A),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

/**
 * Shows one payout method's icon above its label. The when is an expression, so every PayoutMethod
 * value needs a branch here.
 */
@Composable
fun PaymentOption(method: PayoutMethod, label: String) {
    val icon = when (method) {
        PayoutMethod.Paypal -> R.drawable.ic_pay_paypal
        PayoutMethod.Bitcoin -> R.drawable.ic_pay_btc
        PayoutMethod.Eth -> R.drawable.ic_pay_eth
        PayoutMethod.Usdt -> R.drawable.ic_pay_usdt
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Image(
            painterResource(icon),
            contentDescription = label,
            modifier = Modifier.size(36.dp),
            contentScale = ContentScale.Fit,
        )
        Text(
            label,
            modifier = Modifier.padding(top = 6.dp),
            color = mutedColor,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * One feature line: a tinted rounded icon tile with the text beside it, and the subtitle shown
 * only when it is not null.
 */
@Composable
fun FeatureRow(kind: FeatureKind, text: String, subtitle: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            Modifier.size(36.dp).clip(RoundedCornerShape(10.dp)).background(Color(0x224ADE80))
                .border(1.dp, Color(0x554ADE80), RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            FeatureIcon(kind, Modifier.size(18.dp), Color(0xFF4ADE80))
        }
        // weight(1f) lets long text wrap inside the row instead of pushing past its edge.
        Column(Modifier.padding(start = 12.dp).weight(1f)) {
            Text(text, color = lightText, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            if (subtitle != null) {
                Text(subtitle, Modifier.padding(top = 2.dp), color = mutedColor, fontSize = 12.sp)
            }
        }
    }
}

/**
 * Draws the icon for kind in the given colour on a canvas sized by the caller.
 */
@Composable
fun FeatureIcon(kind: FeatureKind, modifier: Modifier, color: Color) {
    Canvas(modifier) { drawFeatureIcon(kind, color) }
}

/**
 * phase changes every frame, so the canvas is drawn again each frame.
 */
@Composable
fun WelcomeBackground(phase: Float) {
    Canvas(Modifier.fillMaxSize()) { drawWelcomeBackdrop(phase) }
}

/**
 * Clamps value to the range 0.035 to 0.14 and uses it for red and green, with blue 0.008 higher.
 * For example 0.5 gives (0.14, 0.14, 0.148), and 0 gives (0.035, 0.035, 0.043).
 */
fun colorForProgress(value: Float): Color {
    val v = value.coerceIn(0.035f, 0.14f)
    return Color(red = v, green = v, blue = 0.008f + v, alpha = 1.00f)
}

/**
 * Mixes the inputs with integer multiplies that wrap on overflow and with xor-shifts. It then
 * shifts right by one and masks so the value is never negative, and divides by 2^31. The same
 * inputs always give the same value between 0 and 1.
 */
fun hashToFloat(x: Int, y: Int, mix: Int): Float {
    val h = x * 374761393 + y * 668265263 + mix * 9973
    val n = (h xor (h ushr 13)) * 1274126177
    return (((n xor (n ushr 16)) ushr 1) and 0x7fffffff) / 2147483648f
}

/*
 * Draws the overlays of the navigation shell: the quick-action button and its panel, the account
 * panel, and the sheet card that hangs below a header button. The quick panel keeps its own
 * messages, threads, error and loading cells in remembered state and keeps the backend loaders
 * running while it is composed. SheetContent instead writes the shell's shared cells (route, tab,
 * feed scope, overlays) directly, much like the show functions. PanelHeader and MenuItem give the
 * panels and the account menu the same title row and the same clickable rows.
 */
package app.paste

import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.kyant.backdrop.backdrops.LayerBackdrop
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import kotlin.Unit
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

// The panels and sheets of the navigation shell: no decompiled body holds them.

/** The floating quick-action button; its badge is the inbox's support count and the unread DM messages. It opens the quick panel. */
@Composable
fun QuickActionButton(onClick: () -> Unit, hazeState: HazeState, badgeCount: Int, modifier: Modifier) {
    // The badge is drawn after the button in the same box, so it overlaps the button's top-end
    // corner.
    Box(modifier) {
        Box(
            Modifier.size(56.dp).clip(CircleShape).hazeEffect(hazeState).background(Color(0x66111114))
                .border(1.dp, Color(0x33FFFFFF), CircleShape)
                .semantics { contentDescription = "Quick actions" }
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            // The button's icon is the bell drawn on a canvas in the light text colour.
            Canvas(Modifier.size(22.dp)) { drawFeatureIcon(FeatureKind.Bell, lightText) }
        }
        // A count of zero or less shows no badge at all.
        if (badgeCount > 0) {
            Text(
                badgeCount.toString(),
                Modifier.align(Alignment.TopEnd).background(Color(0xFFEF4444), CircleShape).padding(horizontal = 6.dp),
                color = Color.White,
                fontSize = 11.sp,
            )
        }
    }
}

/** The quick panel: the support chat (PeriodicRefresh, every 4 s; a support push opens it too) and the creator DM threads (pollItems, every 5 s). */
@Composable
fun QuickPanel(backend: PasteBackend, dmUnread: MutableIntState, onClose: () -> Unit) {
    // Loading starts true, so "Loading…" shows until a loader clears it or an error is set.
    val messages = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val threads = remember { mutableStateOf<List<Any?>>(emptyList()) }
    val error = remember { mutableStateOf<String?>(null) }
    val loading = remember { mutableStateOf(true) }
    // Holds the id of the open DM chat; null shows the message list instead.
    val openChat = remember { mutableStateOf<String?>(null) }
    // Both effects are keyed on backend, so a new backend restarts them, and both stop when the
    // panel leaves composition. Both are handed the threads, error and loading cells, so whichever
    // writes last decides what those cells show.
    LaunchedEffect(backend) { PeriodicRefresh(backend, messages, error, threads, loading).run() }
    LaunchedEffect(backend) { pollItems(backend, threads.holder(), error.holder(), loading.holder()) }
    // Threads read here stop counting on the quick-action badge once the panel closes.
    DisposableEffect(backend) {
        // The composition's scope is gone at dispose, so the recount runs on the backend's scope.
        // runCatching drops a failed recount, which leaves the badge at its previous value.
        onDispose { backend.scope.launch { runCatching { dmUnread.intValue = backend.getCreatorDmUnreadCount() } } }
    }
    PanelHeader("Support", onClose)
    val chat = openChat.value
    // An open chat replaces the whole list, and its close callback clears openChat to return to
    // the list.
    if (chat != null) {
        DmThread(backend, chat) { openChat.value = null }
    } else Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val list = messages.value
        // Branch order decides what shows. An error hides the loading text and the messages;
        // loading hides an empty or filled list. For example, a failed refresh after messages
        // arrived shows only the error.
        when {
            error.value != null -> Text(error.value.orEmpty(), color = Color(0xFFF87171), fontSize = 13.sp)
            loading.value -> Text("Loading…", color = subtleText, fontSize = 13.sp)
            list.isEmpty() -> Text("No messages yet.", color = subtleText, fontSize = 13.sp)
            else -> list.forEach { item ->
                val message = item as SupportMessage
                Text(
                    message.body,
                    Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp))
                        .background(if (message.from == "support") Color(0x2222C55E) else Color(0x14FFFFFF))
                        .padding(10.dp),
                    color = lightText,
                    fontSize = 14.sp,
                )
            }
        }
        // The thread list shows below the messages in every branch, even while loading or on
        // error. Tapping a thread opens its chat.
        DmThreads(threads.value) { openChat.value = it }
    }
}

/** The account panel: who is signed in, and a paste opened by its id or link. */
@Composable
fun AccountPanel(
    backend: PasteBackend,
    backdrop: LayerBackdrop,
    onClose: () -> Unit,
    onOpenPaste: (String) -> Unit,
    onAccountChanged: () -> Unit,
) {
    // currentUser is read on each composition and is not observed state. When no one is signed in,
    // both name and email show as empty text.
    val user = backend.auth.currentUser
    val pasteRef = remember { mutableStateOf("") }
    PanelHeader("Account", onClose)
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(user?.displayName.orEmpty(), color = lightText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text(user?.email.orEmpty(), color = subtleText, fontSize = 13.sp)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            BasicTextField(
                pasteRef.value,
                { pasteRef.value = it },
                Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(Color(0x14FFFFFF)).padding(10.dp)
                    .semantics { contentDescription = "Paste ID or link" },
                textStyle = TextStyle(color = lightText, fontSize = 14.sp),
                singleLine = true,
                cursorBrush = SolidColor(accentGreen),
            )
            Text(
                "Open paste",
                Modifier.clip(RoundedCornerShape(12.dp)).background(accentGreen)
                    .clickable {
                        // Accepts an id or a link. For example, " a/b/abc/ " is trimmed, loses the
                        // trailing slash and keeps the part after the last slash, "abc", while a
                        // bare "abc" passes unchanged. Blank input or "/" leaves nothing, and
                        // nothing opens.
                        val pasteId = pasteRef.value.trim().trimEnd('/').substringAfterLast('/')
                        if (pasteId.isNotEmpty()) onOpenPaste(pasteId)
                    }
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                color = surfaceDark,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** A sheet's card below its header button: [anchorY] is that button's bottom within the sheet's box. */
@Composable
fun SheetContainer(anchorY: Float, isAlerts: Boolean, modifier: Modifier?, content: @Composable () -> Unit) {
    // The anchor is rounded and clamped to 0, so a negative position never lifts the card above
    // the box.
    Box(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 12.dp)
            .offset { IntOffset(0, anchorY.roundToInt().coerceAtLeast(0)) },
        contentAlignment = if (isAlerts) Alignment.TopEnd else Alignment.TopStart,
    ) {
        Column(
            Modifier.widthIn(max = if (isAlerts) 360.dp else 260.dp).heightIn(max = 460.dp)
                .clip(RoundedCornerShape(18.dp)).background(Color(0xF214141C))
                .border(1.dp, Color(0x1FFFFFFF), RoundedCornerShape(18.dp)),
        ) {
            content()
        }
    }
}

/** The open sheet: the alerts inbox, or the account menu with sign out. */
@Composable
fun SheetContent(
    sheet: Sheet?,
    onSignOut: () -> Unit,
    context: Context,
    sheetTarget: MutableState<String?>,
    following: MutableState<List<String>>,
    activeSheet: MutableState<Sheet?>,
    route: MutableState<Route>,
    profileTab: MutableState<String>,
    tab: MutableState<MainTab>,
    feedScope: MutableState<FeedScope>,
    viewedUserId: MutableState<String?>,
    searchOpen: MutableState<Boolean>,
    fullscreenImage: MutableState<String?>,
    alerts: MutableState<List<Event>>,
    showEditor: MutableState<Boolean>,
    editingPasteId: MutableState<String?>,
    showAccountPanel: MutableState<Boolean>,
    showQuickPanel: MutableState<Boolean>,
) {
    // A null username shows the signed-in user's own profile. Unlike showProfile, this leaves the
    // editor, sheet and lists alone, so each caller closes the sheet itself.
    fun openProfile(username: String?) {
        route.value = HomeRoute
        profileTab.value = "profile"
        tab.value = MainTab.Home
        feedScope.value = FeedScope.Mine
        viewedUserId.value = username
        searchOpen.value = false
    }
    when (sheet) {
        Sheet.Alerts -> {
            PanelHeader("Alerts") { activeSheet.value = null }
            Column(Modifier.verticalScroll(rememberScrollState()).padding(bottom = 8.dp)) {
                if (alerts.value.isEmpty()) {
                    Text("No alerts yet.", Modifier.padding(16.dp), color = subtleText, fontSize = 13.sp)
                }
                alerts.value.forEach { alert ->
                    Column(
                        Modifier.fillMaxWidth().clickable {
                            // Opening an alert marks it read, as a tapped push does.
                            PushNotifier.addItem(context, alert.type, alert.chatId, alert.username, alert.pasteId, "")
                            // Checks run in order and only the first match acts. A dm alert always
                            // opens its chat, even if it has a pasteId. A support alert opens the
                            // quick panel only when it has no pasteId and no username.
                            when {
                                // A dm alert opens its chat, as the tapped push does.
                                alert.type == "dm" -> {
                                    // A blank chatId keeps whatever editingPasteId was set before,
                                    // yet the editor still opens.
                                    if (alert.chatId.isNotBlank()) editingPasteId.value = alert.chatId
                                    showEditor.value = true
                                }
                                // Opens the paste with reload key 0.
                                alert.pasteId.isNotBlank() -> route.value = PasteRoute(alert.pasteId)
                                alert.username.isNotBlank() -> openProfile(alert.username)
                                alert.type == "support" -> showQuickPanel.value = true
                            }
                            // The sheet closes after every tap, including an alert that matches no
                            // branch.
                            activeSheet.value = null
                        }.padding(horizontal = 16.dp, vertical = 8.dp),
                    ) {
                        Text(
                            alert.title,
                            color = lightText,
                            fontSize = 14.sp,
                            fontWeight = if (alert.read) FontWeight.Normal else FontWeight.SemiBold,
                        )
                        // A blank body shows only the title.
                        if (alert.body.isNotBlank()) Text(alert.body, color = subtleText, fontSize = 13.sp)
                    }
                }
            }
        }
        Sheet.Account -> Column(Modifier.padding(vertical = 6.dp)) {
            MenuItem("Your profile") {
                // Opens the own profile and then closes the sheet.
                openProfile(null)
                activeSheet.value = null
            }
            MenuItem("Account") {
                // The sheet closes before the account panel opens, so the two never show together.
                activeSheet.value = null
                showAccountPanel.value = true
            }
            MenuItem("Sign out") {
                // The sheet closes first, so it is gone before the sign-out callback runs.
                activeSheet.value = null
                onSignOut()
            }
        }
        // With no sheet open, nothing is drawn.
        null -> Unit
    }
}

/**
 * The title takes all spare width through weight, which keeps the ✕ close button pinned to the
 * right end.
 */
@Composable
private fun PanelHeader(title: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 10.dp, bottom = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f), color = lightText, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        Text("✕", Modifier.clip(CircleShape).clickable(onClick = onClose).padding(8.dp), color = lightText, fontSize = 14.sp)
    }
}

/**
 * The whole row width is clickable, not just the label text.
 */
@Composable
private fun MenuItem(label: String, onClick: () -> Unit) {
    Text(label, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), color = lightText, fontSize = 15.sp)
}

package app.paste

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import com.google.firebase.auth.FirebaseUser
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.raltetra.app.MainActivity
import dev.chrisbanes.haze.HazeState
import kotlin.Unit

// The navigation shell of PasteScreen (job J5). The bodies marked TODO come with that job.

/** The main tabs; MainScreen.java picks a tab's content by its ordinal. */
enum class PasteScreenTab { Home }

typealias MainTab = PasteScreenTab

/**
 * Which feed a profile view shows. The Java names it NavSection (MainScreen, ProfileListContent: it
 * reads the ordinal) and ProfileSection; PasteScreen names it FeedScope. One type.
 */
enum class NavSection : ProfileSection { Mine, Create, Following, Bookmarks }

/** NavSection under the name other Java files give it (they cast to it and set it into the feedScope state). */
interface ProfileSection

typealias FeedScope = NavSection

/** The sheets that open over the main content. */
enum class SheetSection { Alerts, Account }

typealias Sheet = SheetSection

/** What the main area shows: home (the tab's screen) or a paste. MainScreen.java casts it to PairHolder. */
sealed interface PairHolder

typealias Route = PairHolder

object HomeRoute : PairHolder

/**
 * A paste over the main area: its id and a reload key that DispatchLambda 16 bumps after an unlock.
 * MainScreen.java reads it as MessagePair, DispatchLambda and DeepLinkHandler make and cast Pair.
 */
abstract class MessagePair(@JvmField val first: String, @JvmField val second: Int) : PairHolder {
    val pasteId: String get() = first

    override fun equals(other: Any?): Boolean = other is MessagePair && other.first == first && other.second == second

    override fun hashCode(): Int = first.hashCode() * 31 + second
}

class Pair(first: String, second: Int = 0) : MessagePair(first, second)

typealias PasteRoute = Pair

/** One back-stack entry; BackPressHandler.java reads it by these field names. */
data class NavEntry(
    @JvmField val tab: PasteScreenTab,
    @JvmField val banner: ProfileSection,
    @JvmField val icon: String?,
    @JvmField val url: String,
    @JvmField val extra: String?,
    @JvmField val time: Boolean,
    @JvmField val theme: Boolean,
    @JvmField val raw: Boolean,
)

val LocalContentPadding = compositionLocalOf { PaddingValues() }

val LocalViewerOpen = compositionLocalOf { false }

class HeaderScrollConnection(
    val headerHeight: MutableFloatState,
    val collapseRange: Float,
    val headerCollapse: MutableFloatState,
    val headerOffset: MutableFloatState,
    val hideRange: Float,
    val navOffset: MutableFloatState,
) : NestedScrollConnection

fun resetHeaderScroll(headerOffset: MutableFloatState, navOffset: MutableFloatState, headerCollapse: MutableFloatState) {
    TODO("J5: reset the header scroll")
}

@Composable
fun BottomBar(
    tab: MainTab,
    feedScope: FeedScope,
    profileTab: String,
    accountPanelOpen: Boolean,
    searchOpen: Boolean,
    hideFraction: Float,
    backend: PasteBackend,
    onSelectTab: (MainTab) -> Unit,
    onProfile: () -> Unit,
    onSearch: () -> Unit,
    onAccount: () -> Unit,
    onCompose: () -> Unit,
    onAlerts: () -> Unit,
    backdrop: LayerBackdrop,
) {
    TODO("J5: the bottom bar")
}

@Composable
fun QuickActionButton(onClick: () -> Unit, hazeState: HazeState, badgeCount: Int, modifier: Modifier) {
    TODO("J5: the quick-action button")
}

@Composable
fun QuickPanel(backend: PasteBackend, onClose: () -> Unit) {
    TODO("J5: the quick panel")
}

@Composable
fun AccountPanel(
    backend: PasteBackend,
    backdrop: LayerBackdrop,
    onClose: () -> Unit,
    onOpenPaste: (String) -> Unit,
    onAccountChanged: () -> Unit,
) {
    TODO("J5: the account panel")
}

@Composable
fun SheetContainer(anchorY: Float, isAlerts: Boolean, modifier: Modifier?, content: @Composable () -> Unit) {
    TODO("J5: the sheet container")
}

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
    TODO("J5: the sheets")
}

fun selectTab(
    selected: MainTab,
    searchOpen: MutableState<Boolean>,
    viewedUserId: MutableState<String?>,
    feedScope: MutableState<FeedScope>,
    tab: MutableState<MainTab>,
    profileTab: MutableState<String>,
    route: MutableState<Route>,
) {
    TODO("J5: select a tab")
}

fun showProfile(
    route: MutableState<Route>,
    profileTab: MutableState<String>,
    tab: MutableState<MainTab>,
    feedScope: MutableState<FeedScope>,
    viewedUserId: MutableState<String?>,
    editingPasteId: MutableState<String?>,
    searchOpen: MutableState<Boolean>,
    activeSheet: MutableState<Sheet?>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    TODO("J5: open the profile")
}

fun showSearch(
    route: MutableState<Route>,
    tab: MutableState<MainTab>,
    editingPasteId: MutableState<String?>,
    searchOpen: MutableState<Boolean>,
    activeSheet: MutableState<Sheet?>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    TODO("J5: open the search")
}

fun showAccount(
    route: MutableState<Route>,
    showAccountPanel: MutableState<Boolean>,
    showEditor: MutableState<Boolean>,
    activeSheet: MutableState<Sheet?>,
    searchOpen: MutableState<Boolean>,
    tab: MutableState<MainTab>,
    editingPasteId: MutableState<String?>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    TODO("J5: open the account panel")
}

fun showComposer(
    route: MutableState<Route>,
    searchOpen: MutableState<Boolean>,
    activeSheet: MutableState<Sheet?>,
    showAccountPanel: MutableState<Boolean>,
    showEditor: MutableState<Boolean>,
    editingPasteId: MutableState<String?>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    TODO("J5: open the composer")
}

fun showAlerts(
    route: MutableState<Route>,
    tab: MutableState<MainTab>,
    editingPasteId: MutableState<String?>,
    searchOpen: MutableState<Boolean>,
    activeSheet: MutableState<Sheet?>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    TODO("J5: open the alerts")
}

fun navigateBack(
    activity: MainActivity,
    fullscreenImage: MutableState<String?>,
    activeSheet: MutableState<Sheet?>,
    showQuickPanel: MutableState<Boolean>,
    showAccountPanel: MutableState<Boolean>,
    editingPasteId: MutableState<String?>,
    showEditor: MutableState<Boolean>,
    navHistory: MutableState<List<NavEntry>>,
    tab: MutableState<MainTab>,
    feedScope: MutableState<FeedScope>,
    viewedUserId: MutableState<String?>,
    profileTab: MutableState<String>,
    route: MutableState<Route>,
    searchOpen: MutableState<Boolean>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    TODO("J5: navigateBack is BackPressHandler")
}

/** Opens what a tapped push points at, once a user is signed in (job J46). */
suspend fun openIncomingPush(
    push: IncomingPush?,
    context: Context,
    onConsumed: () -> Unit,
    user: MutableState<FirebaseUser?>,
    editingPasteId: MutableState<String?>,
    showEditor: MutableState<Boolean>,
    showQuickPanel: MutableState<Boolean>,
    viewedUserId: MutableState<String?>,
    feedScope: MutableState<FeedScope>,
    tab: MutableState<MainTab>,
    profileTab: MutableState<String>,
    route: MutableState<Route>,
) {
    if (push == null || user.value == null) return
    TODO("J46: openIncomingPush is DeepLinkHandler")
}

/** Loads what the opened sheet shows. */
suspend fun prepareSheet(context: Context, sheetData: MutableState<Any?>, activeSheet: MutableState<Sheet?>) {
    if (activeSheet.value == null) return
    TODO("J5: prepare the sheet")
}

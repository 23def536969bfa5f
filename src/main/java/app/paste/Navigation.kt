/*
 * Holds the navigation state types and the handlers that move the screen between tabs, sheets,
 * panels and pastes. The state lives in MutableState cells owned by the caller. Each show or
 * select function takes the cells it writes and resets the route to HomeRoute, along with the
 * overlays that would clash, so one call leaves a consistent screen. BottomBar maps the current
 * tab to a bar position and sends taps and drag ends back through onSelectTab, onSearch and
 * onCompose. HeaderScrollConnection turns nested scroll deltas into header and nav bar offsets,
 * which resetHeaderScroll zeroes. Back presses, push opens and sheet loading hand the same cells
 * to BackPressHandler, DeepLinkHandler and PushNotifier.
 */
package app.paste

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.google.firebase.auth.FirebaseUser
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.raltetra.app.MainActivity
import dev.chrisbanes.haze.HazeState
import kotlin.Unit
import kotlin.math.roundToInt

// The navigation shell of PasteScreen.

/**
 * The main tabs. MainScreen.java picks a tab's content by its ordinal (0 and 2: the user pastes screen, 1: the
 * repository screen, 3: the activity screen); they are the bottom bar's tabs in its order (Search profiles is no tab).
 */
enum class PasteScreenTab { Home, Dashboard, Create, Premium }

/**
 * The aliases here and below only rename types, so code using MainTab, FeedScope, Sheet, Route,
 * HomeRoute or PasteRoute works with the very same classes and objects as code using the other
 * names.
 */
typealias MainTab = PasteScreenTab

/**
 * Which feed a profile view shows. The Java names it NavSection (MainScreen, ProfileListContent: it
 * reads the ordinal) and ProfileSection; PasteScreen names it FeedScope. One type.
 */
enum class NavSection : ProfileSection { Mine, Create, Following, Bookmarks }

/** NavSection under the name other Java files give it (they cast to it and set it into the feedScope state). */
interface ProfileSection {
    /**
     * Each field holds the NavSection constant itself, typed as ProfileSection, so a value set
     * through these names still equals NavSection.Mine and the others, and its ordinal is
     * unchanged.
     */
    companion object {
        @JvmField val Mine: ProfileSection = NavSection.Mine
        @JvmField val Create: ProfileSection = NavSection.Create
        @JvmField val Following: ProfileSection = NavSection.Following
        @JvmField val Bookmarks: ProfileSection = NavSection.Bookmarks
    }
}

typealias FeedScope = NavSection

/** The sheets that open over the main content. */
enum class SheetSection : PanelSection { Alerts, Account }

typealias Sheet = SheetSection

/** What the main area shows: home (the tab's screen) or a paste. MainScreen.java casts it to PairHolder. */
sealed interface PairHolder

typealias Route = PairHolder

/** Home: the tab's screen (BackPressHandler.java restores it as Absent.INSTANCE). */
object Absent : PairHolder

typealias HomeRoute = Absent

/** HomeRoute under the name DeepLinkHandler gives it. */
object ProfileState {
    /**
     * This is the same object as Absent, so a route set through ProfileState.INSTANCE still
     * compares equal to HomeRoute.
     */
    @JvmField val INSTANCE: Absent = Absent
}

/**
 * A paste over the main area: its id and a reload key that DispatchLambda 16 bumps after an unlock.
 * MainScreen.java reads it as MessagePair, DispatchLambda and DeepLinkHandler make and cast Pair,
 * BackPressHandler.java restores it as Present.
 */
abstract class MessagePair(@JvmField val first: String, @JvmField val second: Int) : PairHolder {
    /**
     * Read-only alias of first, so Kotlin callers can read the id without a Pair-style name.
     */
    val pasteId: String get() = first

    /**
     * Equality ignores the subclass and compares only id and reload key. Pair("abc", 1) equals
     * Present("abc", 1), but Pair("abc", 0) and Pair("abc", 1) differ. Under mutableStateOf's
     * default structural policy, bumping the key is therefore a real state change, while
     * re-setting the same id and key is not.
     */
    override fun equals(other: Any?): Boolean = other is MessagePair && other.first == first && other.second == second

    /**
     * The hash folds in the reload key. For example, ("abc", 0) and ("abc", 1) hash one apart,
     * matching the equals rule above.
     */
    override fun hashCode(): Int = first.hashCode() * 31 + second
}

/**
 * The reload key defaults to 0, so PasteRoute(id) opens a paste that has not been reloaded.
 */
open class Pair(first: String, second: Int = 0) : MessagePair(first, second)

class Present(first: String, second: Int) : Pair(first, second)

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

/**
 * Without a provider, readers get zero padding on every side.
 */
val LocalContentPadding = compositionLocalOf { PaddingValues() }

/**
 * Without a provider, readers see the viewer as closed.
 */
val LocalViewerOpen = compositionLocalOf { false }

/**
 * All three offsets grow as content scrolls toward its end and shrink as it scrolls back.
 * collapseRange caps the collapse, the live header height caps the header offset, and hideRange
 * caps the nav offset, so each stays between 0 and its own limit.
 */
class HeaderScrollConnection(
    val headerHeight: MutableFloatState,
    val collapseRange: Float,
    val headerCollapse: MutableFloatState,
    val headerOffset: MutableFloatState,
    val hideRange: Float,
    val navOffset: MutableFloatState,
) : NestedScrollConnection {
    /** Scrolling the content up collapses the header, moves it off and hides the nav bar; scrolling down brings them back. */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Scrolling content up reports a negative y, so delta is positive. For example,
        // available.y = -30 with collapse 10 and collapseRange 24 gives 10 + 30 = 40, clamped to
        // 24.
        val delta = -available.y
        headerCollapse.floatValue = (headerCollapse.floatValue + delta).coerceIn(0f, collapseRange)
        // The height is read on every scroll, so a remeasured header changes the cap at once.
        // coerceAtLeast(0f) keeps the upper bound from falling below 0, which would make coerceIn
        // throw.
        headerOffset.floatValue = (headerOffset.floatValue + delta).coerceIn(0f, headerHeight.floatValue.coerceAtLeast(0f))
        navOffset.floatValue = (navOffset.floatValue + delta).coerceIn(0f, hideRange)
        // Nothing is consumed, so the scrolling child still moves by the full delta while the
        // header and bar slide.
        return Offset.Zero
    }
}

/**
 * Zeroes all three offsets together, showing the header fully expanded and the nav bar fully
 * visible.
 */
fun resetHeaderScroll(headerOffset: MutableFloatState, navOffset: MutableFloatState, headerCollapse: MutableFloatState) {
    headerOffset.floatValue = 0f
    navOffset.floatValue = 0f
    headerCollapse.floatValue = 0f
}

/**
 * The floating bottom bar: five positions plus a search field that expands over it. Taps and drags
 * on the bar are turned back into the caller's tab, search and compose callbacks.
 */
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
    onOpenProfile: (String) -> Unit,
) {
    // The bar's tab under each position: Home, Dashboard, Create, Search profiles, Premium.
    val selected = when {
        // Search wins over the tab, so position 3 lights up even while tab is Home. Premium has
        // ordinal 3 but sits at position 4 because search takes 3; the other tabs use their
        // ordinal, for example Create gives 2.
        searchOpen -> 3
        tab == MainTab.Premium -> 4
        else -> tab.ordinal
    }
    // This is the inverse of the mapping above. Wrapping it in rememberUpdatedState lets the
    // remembered drag callbacks always call the latest onSelectTab, onSearch and onCompose without
    // being recreated. Position 2 selects Create and then calls onCompose, so the composer opens
    // as well.
    val open = rememberUpdatedState { index: Int ->
        when (index) {
            0 -> onSelectTab(MainTab.Home)
            1 -> onSelectTab(MainTab.Dashboard)
            2 -> {
                onSelectTab(MainTab.Create)
                onCompose()
            }
            3 -> onSearch()
            else -> onSelectTab(MainTab.Premium)
        }
    }
    // This keeps the remembered onSearchClick pointing at the current onSearch.
    val toggleSearch = rememberUpdatedState(onSearch)
    // The expansion animates between 0 (collapsed) and 1 (open) whenever searchOpen flips.
    val expandProgress = animateFloatAsState(if (searchOpen) 1f else 0f, label = "searchExpand")
    val focusRequester = remember { FocusRequesterBox(FocusRequester()) }
    val query = remember { mutableStateOf("") }
    val anchorCoordinates = remember { mutableStateOf<LayoutCoords?>(null) }
    val searchError = remember { mutableStateOf<String?>(null) }
    val recentProfiles = remember { mutableStateOf(emptyList<ProfileSummary>()) }
    val searchResults = remember { mutableStateOf(emptyList<ProfileSummary>()) }
    val context = LocalContext.current
    // Keyed on searchOpen, so each open or close cancels the previous run and starts a new one.
    // That run gets the query, results, error, recent profiles and focus requester cells.
    LaunchedEffect(searchOpen) {
        LoadStateCoroutine(
            searchOpen, context, query.holder(), searchResults.holder(), searchError.holder(), recentProfiles.holder(), focusRequester, null,
        ).invoke(CoroutineScopeBox(this), null)
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(query.value, searchOpen) {
        SuggestionFetcher(searchOpen, backend, query, searchResults as MutableState<List<*>>, searchError)
    }
    // The indicator position is a float so a drag can sit between two positions. A drag end rounds
    // it back to a whole index.
    val tabWidth = remember { FloatCellBox(mutableFloatStateOf(0f)) }
    val selectedIndex = remember { FloatCellBox(mutableFloatStateOf(selected.toFloat())) }
    // Lets onDragCancel restore the latest selection, even though it was remembered earlier.
    val current = rememberUpdatedState(selected)
    // When the selection changes from outside, such as a tab switch or search opening, the
    // indicator snaps to it.
    LaunchedEffect(selected) { selectedIndex.floatValue = selected.toFloat() }
    val pressed = remember { mutableStateOf(false) }
    // The cell is overwritten with searchOpen on every recomposition, so it follows the parameter.
    val searchFocused = remember { mutableStateOf(searchOpen) }.apply { value = searchOpen }
    val tabColor = rememberUpdatedState(lightText)
    val barCoordinates = remember { mutableStateOf<LayoutCoords?>(null) }
    val plusTarget = remember { mutableStateOf(OffsetBox(0L)) }
    val onSearchClick = remember { click { toggleSearch.value() } }
    // Drag start and drag movement need no extra work here.
    val onDragStart = remember { click {} }
    val onDrag = remember { click {} }
    val onDragEnd = remember {
        click {
            // Rounds to the nearest position and commits it. For example, 2.6 becomes 3 and opens
            // search, while 1.4 becomes 1 and selects Dashboard.
            val index = selectedIndex.floatValue.roundToInt()
            selectedIndex.floatValue = index.toFloat()
            open.value(index)
        }
    }
    // A cancelled drag puts the indicator back on the current selection without opening anything.
    val onDragCancel = remember { click { selectedIndex.floatValue = current.value.toFloat() } }
    // The selection's argument is cast to String, so it must be passed as the username string.
    val onProfileSelected = remember {
        // The pick joins the recent searches, then opens.
        ActionHandler2(context, object : Callback { override fun invoke(p1: Any?): Any? = onOpenProfile(p1 as String) }, recentProfiles.holder(), 1)
    }
    // translationY slides the bar down by hideFraction of its own height. At 0 it is fully shown;
    // at 0.5 with an 80 px bar it moves 40 px. The bar's coordinates are recorded on every layout
    // pass.
    BoxWithConstraints(
        Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 12.dp, vertical = 10.dp)
            .graphicsLayer { translationY = hideFraction * size.height }
            .onGloballyPositioned { barCoordinates.value = LayoutCoordsBox(it) },
    ) {
        // The flag is true while the query, trimmed and without a leading "@", is shorter than 2
        // characters. For example, "@a" gives true and "@ab" gives false.
        SearchNavContent(
            maxWidth.value, expandProgress.reader(), onSearchClick, focusRequester, query.holder(), anchorCoordinates.holder(),
            query.value.trim().removePrefix("@").length < 2, searchError.holder(), recentProfiles.holder(), onProfileSelected,
            searchResults.holder(), tabWidth, backdrop, onDragStart, onDrag, onDragEnd, onDragCancel, pressed.holder(),
            selectedIndex, searchFocused.holder(), searchOpen, tabColor.reader(), barCoordinates.holder(), plusTarget.holder(),
        ).invoke(ConstraintsScopeBox(this), ComposerImpl.wrap(currentComposer), 0)
    }
}

/**
 * Adapts a plain lambda to ClickCallback. invoke returns the block's Unit.
 */
private fun click(block: () -> Unit): ClickCallback = object : ClickCallback {
    override fun invoke(): Any? = block()
}

/**
 * Switching tabs closes search and returns to the caller's own Mine feed on the "profile" sub-tab
 * with the home route. Open sheets, panels and the editor are left as they are.
 */
fun selectTab(
    selected: MainTab,
    searchOpen: MutableState<Boolean>,
    viewedUserId: MutableState<String?>,
    feedScope: MutableState<FeedScope>,
    tab: MutableState<MainTab>,
    profileTab: MutableState<String>,
    route: MutableState<Route>,
) {
    searchOpen.value = false
    viewedUserId.value = null
    feedScope.value = FeedScope.Mine
    tab.value = selected
    profileTab.value = "profile"
    route.value = HomeRoute
}

/**
 * Shows the signed-in user's own profile: viewedUserId is cleared rather than set. Search, any
 * sheet, the follower and following lists and the editing id are closed too.
 */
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
    route.value = HomeRoute
    profileTab.value = "profile"
    tab.value = MainTab.Home
    feedScope.value = FeedScope.Mine
    viewedUserId.value = null
    editingPasteId.value = null
    searchOpen.value = false
    activeSheet.value = null
    followersOpen.value = false
    followingOpen.value = false
}

/**
 * Each call toggles search. Closing returns at once and leaves everything else untouched; opening
 * also returns to home on the Home tab and closes the sheet, the lists and the editing id.
 */
fun showSearch(
    route: MutableState<Route>,
    tab: MutableState<MainTab>,
    editingPasteId: MutableState<String?>,
    searchOpen: MutableState<Boolean>,
    activeSheet: MutableState<Sheet?>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    searchOpen.value = !searchOpen.value
    if (!searchOpen.value) return
    route.value = HomeRoute
    tab.value = MainTab.Home
    editingPasteId.value = null
    activeSheet.value = null
    followersOpen.value = false
    followingOpen.value = false
}

/**
 * Opens the account panel and closes the editor, so the two are never shown together after this
 * call.
 */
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
    route.value = HomeRoute
    showAccountPanel.value = true
    showEditor.value = false
    activeSheet.value = null
    searchOpen.value = false
    tab.value = MainTab.Home
    editingPasteId.value = null
    followersOpen.value = false
    followingOpen.value = false
}

/**
 * A null editingPasteId means the editor opens for a new paste rather than an existing one. The
 * tab is left unchanged.
 */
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
    route.value = HomeRoute
    searchOpen.value = false
    activeSheet.value = null
    showAccountPanel.value = false
    showEditor.value = true
    editingPasteId.value = null
    followersOpen.value = false
    followingOpen.value = false
}

/**
 * A second call while alerts are open only closes the sheet. The route, tab and other cells stay
 * where they are.
 */
fun showAlerts(
    route: MutableState<Route>,
    tab: MutableState<MainTab>,
    editingPasteId: MutableState<String?>,
    searchOpen: MutableState<Boolean>,
    activeSheet: MutableState<Sheet?>,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
) {
    if (activeSheet.value == Sheet.Alerts) {
        activeSheet.value = null
        return
    }
    route.value = HomeRoute
    tab.value = MainTab.Home
    editingPasteId.value = null
    searchOpen.value = false
    activeSheet.value = Sheet.Alerts
    followersOpen.value = false
    followingOpen.value = false
}

/**
 * Passes each back-related cell and the history to BackPressHandler as holders, so it reads and
 * writes the same cells the composables observe. It runs synchronously within this call.
 */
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
    BackPressHandler(
        activity, fullscreenImage.holder(), activeSheet.holder(), showQuickPanel.holder(), showAccountPanel.holder(),
        editingPasteId.holder(), showEditor.holder(), navHistory.holder(), tab.holder(), feedScope.holder(),
        viewedUserId.holder(), profileTab.holder(), route.holder(), searchOpen.holder(), followersOpen.holder(),
        followingOpen.holder(),
    ).invoke()
}

/** Opens what a tapped push points at, once a user is signed in. */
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
    // The handler's body runs inside this suspend call. A null push is passed through unchanged.
    DeepLinkHandler(
        push, context, ClickCallbackBox(onConsumed), user.holder(), editingPasteId.holder(), showEditor.holder(), showQuickPanel.holder(),
        viewedUserId.holder(), feedScope.holder(), tab.holder(), profileTab.holder(), route.holder(), null,
    ).invokeSuspend(Unit)
}

/** Loads what the opened sheet shows: the alerts sheet reloads the inbox (PushNotifier's "ep_inbox"). */
suspend fun prepareSheet(context: Context, sheetData: MutableState<Any?>, activeSheet: MutableState<Sheet?>) {
    // Only the alerts sheet triggers a load; the account sheet and a closed sheet do nothing.
    if (activeSheet.value == Sheet.Alerts) PushNotifier.refresh(context)
}

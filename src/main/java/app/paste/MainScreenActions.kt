package app.paste

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.google.firebase.auth.FirebaseUser
import kotlin.Unit
import kotlin.math.roundToInt

// The small closures MainScreen.java remembers and hands to its screens. Each class is one
// of the app's merged lambda groups and the id picks the closure; only the cases MainScreen makes are
// here. The states are PasteScreen's (MainContent passes them on in its order).

/** The tab MainScreen shows a profile on (userPastesScreen on NavSection.Mine): ordinal 2. */
private val profileTab: PasteScreenTab get() = PasteScreenTab.entries[2]

/** The tab MainScreen shows activityScreen (premium) on: ordinal 3. */
private val premiumTab: PasteScreenTab get() = PasteScreenTab.entries[3]

/**
 * Sets one state from the argument: a section (10), a paste id opened as a route (11, 13, 14, 16), the loaded own profile (12, 15), an image to show full screen (17).
 * Without one (AboutScreen), StateResetAction: flips the comment field (20, 21), closes the premium dialog (22).
 */
class ToggleAction(private val state: StateHolder<Any?>, private val id: Int) : Callback, ClickCallback {
    override fun invoke(): Any? = StateResetAction(state, id).invoke()

    override fun invoke(value: Any?): Any? {
        when (id) {
            11, 13, 14, 16 -> state.value = Pair(value as String, 0)
            else -> state.value = value
        }
        return Unit
    }
}

/** No-argument state changes: the premium tab (9, 10), the alerts sheet toggled (11), back to home from a paste (12): StateResetAction. */
class StatusClick(state: StateHolder<Any?>, id: Int) : ClickCallback by StateResetAction(state, id)

/** Opens a profile by username on the profile tab, from a list (0, also resetting its tab) or from a paste (1, leaving the paste). */
class ConfirmAction(
    private val viewedUserId: StateHolder<String?>,
    private val feedScope: StateHolder<FeedScope>,
    private val tab: StateHolder<MainTab>,
    private val other: StateHolder<Any?>,
    private val id: Int,
) : Callback {
    override fun invoke(value: Any?): Any? {
        viewedUserId.value = value as String
        feedScope.value = NavSection.Mine
        tab.value = profileTab
        other.value = if (id == 0) "profile" else HomeRoute
        return Unit
    }
}

/** Opens a profile by username on the profile tab (0); edits a paste by id, leaving the paste view (1). */
class MenuAction(
    private val first: StateHolder<Any?>,
    private val second: StateHolder<Any?>,
    private val third: StateHolder<Any?>,
    private val id: Int,
) : Callback {
    override fun invoke(value: Any?): Any? {
        if (id == 0) {
            first.value = value
            second.value = NavSection.Mine
            third.value = profileTab
        } else {
            first.value = value
            second.value = true
            third.value = HomeRoute
        }
        return Unit
    }
}

/** Edits a paste by id (3, 5); picks a section on the home tab (4). */
class SwitchAction(private val first: StateHolder<Any?>, private val second: StateHolder<Any?>, private val id: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        first.value = value
        second.value = if (id == 4) PasteScreenTab.Home else true
        return Unit
    }
}

/** From a paste to the premium tab. */
class PayAction(private val route: StateHolder<Route>, private val tab: StateHolder<MainTab>, @Suppress("UNUSED_PARAMETER") id: Int) : ClickCallback {
    override fun invoke(): Any? {
        route.value = HomeRoute
        tab.value = premiumTab
        return Unit
    }
}

/** Opens the followers (0) or following (1) list; back to the own feed on home (2). */
class FlagAction(
    private val first: StateHolder<Any?>,
    private val second: StateHolder<Any?>,
    private val third: StateHolder<Any?>,
    private val id: Int,
) : ClickCallback {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                first.value = true
                second.value = false
                third.value = null
            }
            1 -> {
                first.value = false
                second.value = true
                third.value = null
            }
            else -> {
                first.value = PasteScreenTab.Home
                second.value = NavSection.Mine
                third.value = "profile"
            }
        }
        return Unit
    }
}

/** The header's size into headerHeight (0, onSizeChanged); its offset from headerOffset as it scrolls away (1, offset). */
class InsetTracker(private val inset: Inset, private val id: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        if (id == 0) {
            inset.floatValue = (value as IntSize).height.toFloat()
            return Unit
        }
        return IntOffset(0, -inset.floatValue.roundToInt())
    }
}

/** Where a header button ends (menu 5, alerts 6), which is where its sheet opens. */
class DialogAction(private val anchor: Action, @Suppress("UNUSED_PARAMETER") id: Int) : Callback {
    override fun invoke(value: Any?): Any? {
        val coordinates = value as LayoutCoordinates
        (anchor.delegate as MutableFloatState).floatValue = coordinates.positionInRoot().y + coordinates.size.height
        return Unit
    }
}

/** Home with nothing open over it. */
class LayoutAction(
    private val route: StateHolder<Route>,
    private val tab: StateHolder<MainTab>,
    private val feedScope: StateHolder<FeedScope>,
    private val viewedUserId: StateHolder<String?>,
    private val showEditor: StateHolder<Boolean>,
    private val searchOpen: StateHolder<Boolean>,
    private val showAccountPanel: StateHolder<Boolean>,
    private val followersOpen: StateHolder<Boolean>,
    private val followingOpen: StateHolder<Boolean>,
    private val fullscreenImage: StateHolder<String?>,
    private val activeSheet: StateHolder<Sheet?>,
    private val profileTab: StateHolder<String>,
    private val editingPasteId: StateHolder<String?>,
) : ClickCallback {
    override fun invoke(): Any? {
        route.value = HomeRoute
        tab.value = PasteScreenTab.Home
        feedScope.value = NavSection.Mine
        viewedUserId.value = null
        showEditor.value = false
        searchOpen.value = false
        showAccountPanel.value = false
        followersOpen.value = false
        followingOpen.value = false
        fullscreenImage.value = null
        activeSheet.value = null
        profileTab.value = "profile"
        editingPasteId.value = null
        return Unit
    }
}

/** The header's create button: showComposer. */
class PanelAction(
    private val route: StateHolder<Route>,
    private val showEditor: StateHolder<Boolean>,
    private val editingPasteId: StateHolder<String?>,
    private val activeSheet: StateHolder<Sheet?>,
    private val showAccountPanel: StateHolder<Boolean>,
    private val searchOpen: StateHolder<Boolean>,
    private val followersOpen: StateHolder<Boolean>,
    private val followingOpen: StateHolder<Boolean>,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : ClickCallback {
    override fun invoke(): Any? {
        showComposer(route, searchOpen, activeSheet, showAccountPanel, showEditor, editingPasteId, followersOpen, followingOpen)
        return Unit
    }
}

/** The header's account button: showAccount. */
class SheetAction(
    private val activeSheet: StateHolder<Sheet?>,
    private val route: StateHolder<Route>,
    @Suppress("UNUSED_PARAMETER") profileTab: StateHolder<String>,
    private val tab: StateHolder<MainTab>,
    @Suppress("UNUSED_PARAMETER") feedScope: StateHolder<FeedScope>,
    @Suppress("UNUSED_PARAMETER") viewedUserId: StateHolder<String?>,
    private val searchOpen: StateHolder<Boolean>,
    private val showAccountPanel: StateHolder<Boolean>,
    private val showEditor: StateHolder<Boolean>,
    private val editingPasteId: StateHolder<String?>,
    private val followersOpen: StateHolder<Boolean>,
    private val followingOpen: StateHolder<Boolean>,
) : ClickCallback {
    override fun invoke(): Any? {
        // The header's Account button opens and closes the account sheet (MainScreen marks it while that sheet is open).
        activeSheet.value = if (activeSheet.value == Sheet.Account) null else Sheet.Account
        return Unit
    }
}

/** The header's profile label: showProfile. */
class SyncAction(
    private val route: StateHolder<Route>,
    private val profileTab: StateHolder<String>,
    private val tab: StateHolder<MainTab>,
    private val feedScope: StateHolder<FeedScope>,
    private val viewedUserId: StateHolder<String?>,
    private val editingPasteId: StateHolder<String?>,
    private val activeSheet: StateHolder<Sheet?>,
    private val searchOpen: StateHolder<Boolean>,
    private val followersOpen: StateHolder<Boolean>,
    private val followingOpen: StateHolder<Boolean>,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : ClickCallback {
    override fun invoke(): Any? {
        showProfile(route, profileTab, tab, feedScope, viewedUserId, editingPasteId, searchOpen, activeSheet, followersOpen, followingOpen)
        return Unit
    }
}

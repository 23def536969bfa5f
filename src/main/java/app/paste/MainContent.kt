/*
 * Renders the signed-in main area by passing every piece of caller-owned state to MainScreen. Each
 * Compose state is converted to the wrapper MainScreen takes: MutableState through holder(),
 * MutableIntState through counter() and MutableFloatState through inset(). The sign-out lambda
 * goes into a ClickCallbackBox and the scroll connection into a ScrollConnectionBox. Many
 * parameters share a wrapper type, so the arguments must follow MainScreen's parameter order
 * exactly; a swapped pair would still compile but would write the wrong state.
 */
package app.paste

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.google.firebase.auth.FirebaseUser
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.raltetra.app.MainActivity
import dev.chrisbanes.haze.HazeState
import kotlin.Unit

// The main area after sign-in: its body is the decompiled MainScreen lambda, joined here.

/** The open paste or the tab's screen, under the header: MainScreen.java, given PasteScreen's state in its order. */
@Composable
fun MainContent(
    scrollConnection: HeaderScrollConnection,
    unreadAlerts: Int,
    backdrop: LayerBackdrop,
    hazeState: HazeState,
    route: MutableState<Route>,
    backend: PasteBackend,
    activity: MainActivity,
    onSignOut: () -> Unit,
    viewedUserId: MutableState<String?>,
    feedScope: MutableState<FeedScope>,
    tab: MutableState<MainTab>,
    editingPasteId: MutableState<String?>,
    showEditor: MutableState<Boolean>,
    fullscreenImage: MutableState<String?>,
    user: MutableState<FirebaseUser?>,
    profileTab: MutableState<String>,
    sheetTarget: MutableState<String?>,
    accountVersion: MutableIntState,
    followersOpen: MutableState<Boolean>,
    followingOpen: MutableState<Boolean>,
    searchOpen: MutableState<Boolean>,
    followingVersion: MutableIntState,
    activeSheet: MutableState<Sheet?>,
    headerHeight: MutableFloatState,
    headerOffset: MutableFloatState,
    showAccountPanel: MutableState<Boolean>,
    menuAnchor: MutableFloatState,
    alertsAnchor: MutableFloatState,
) {
    // MainScreen is built and invoked at once with the current composer, wrapped by
    // ComposerImpl.wrap, and 0. The two anchors are also wrapped in Action, because DialogAction
    // reads them through Action.delegate and writes a header button's bottom edge into them.
    MainScreen(
        ScrollConnectionBox(scrollConnection), unreadAlerts, backdrop, hazeState, route.holder(), backend, activity,
        ClickCallbackBox(onSignOut), viewedUserId.holder(), feedScope.holder(), tab.holder(), editingPasteId.holder(),
        showEditor.holder(), fullscreenImage.holder(), user.holder(), profileTab.holder(), sheetTarget.holder(),
        accountVersion.counter(), followersOpen.holder(), followingOpen.holder(), searchOpen.holder(), followingVersion.counter(),
        activeSheet.holder(), headerHeight.inset(), headerOffset.inset(), showAccountPanel.holder(), Action(menuAnchor.inset()),
        Action(alertsAnchor.inset()),
    ).invoke(ComposerImpl.wrap(currentComposer), 0)
}

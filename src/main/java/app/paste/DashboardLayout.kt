/*
 * DashboardLayout gives MainScreen.java one static entry point for each of its four composables.
 * Each function passes its arguments on unchanged and in the same order to the ScreenBridge
 * function of the same role, including the trailing composer and changed flags. bottomBar forwards
 * to ScreenBridge.mainHeader. None of these functions has logic of its own, so a change to a
 * screen's parameters has to be made in the Java call, in this object and in ScreenBridge
 * together.
 */
package app.paste

import androidx.compose.ui.Modifier
import com.google.firebase.auth.FirebaseUser
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.raltetra.app.MainActivity

/** The composables MainScreen.java calls under this name, with its composer and flags (DashboardScreens.kt). */
object DashboardLayout {
  /** The header: MainHeader. */
  @JvmStatic fun bottomBar(
    profileLabel: String, section: NavSection, editorOpen: Boolean, followingVersion: Int, accountOpen: Boolean, alertsOpen: Boolean,
    unreadAlerts: Int, onHome: ClickCallback, onCompose: ClickCallback, onAccount: ClickCallback, onProfile: ClickCallback,
    onAlerts: ClickCallback, onMenuPositioned: Callback, onAlertsPositioned: Callback, backdrop: LayerBackdrop, modifier: Modifier,
    composer: Any?, changed: Int, changed1: Int,
  ) = ScreenBridge.mainHeader(profileLabel, section, editorOpen, followingVersion, accountOpen, alertsOpen, unreadAlerts, onHome, onCompose,
    onAccount, onProfile, onAlerts, onMenuPositioned, onAlertsPositioned, backdrop, modifier, composer, changed, changed1)

  /**
   * Takes two changed ints after the composer, because the argument list is longer than the
   * header's.
   */
  @JvmStatic fun userPastesScreen(
    backend: PasteRepository, user: FirebaseUser, viewedUserId: String?, section: NavSection, onSection: Callback, onOpenPaste: Callback,
    onOpenProfile: Callback, onEditPaste: Callback, onSignOut: ClickCallback, onPremium: ClickCallback, onProfileLoaded: Callback,
    accountVersion: Int, composer: Any?, changed: Int, changed1: Int,
  ) = ScreenBridge.userPastesScreen(backend, user, viewedUserId, section, onSection, onOpenPaste, onOpenProfile, onEditPaste, onSignOut,
    onPremium, onProfileLoaded, accountVersion, composer, changed, changed1)

  /**
   * Takes a single changed flag, since this screen takes only the back end and the paste callback.
   */
  @JvmStatic fun repositoryScreen(backend: PasteRepository, onOpenPaste: Callback, composer: Any?, changed: Int) =
    ScreenBridge.repositoryScreen(backend, onOpenPaste, composer, changed)

  /**
   * Passes the activity through as MainActivity, so the Java has to hand over the hosting activity
   * itself.
   */
  @JvmStatic fun activityScreen(
    backend: PasteRepository, activity: MainActivity, onFollowers: ClickCallback, onFollowing: ClickCallback, onOwnFeed: ClickCallback,
    composer: Any?, changed: Int,
  ) = ScreenBridge.activityScreen(backend, activity, onFollowers, onFollowing, onOwnFeed, composer, changed)
}

package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.auth.FirebaseUser
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.raltetra.app.MainActivity
import kotlin.Unit

// The screens MainScreen.java hosts (job J5), called from the Java through DashboardLayout with the
// app's own flags, so each takes exactly the arguments the Java passes: the header over the main
// area and each tab's screen. What a tab lists comes with that tab's own job.

/**
 * The header over the main area (MainScreen's DashboardLayout.bottomBar): the profile label (opens
 * the profile) over the section it shows (home), and the new-paste, account and alerts buttons. The
 * account and alerts buttons report where they end, which is where their sheets open.
 */
@Composable
fun MainHeader(
    profileLabel: String,
    section: NavSection,
    editorOpen: Boolean,
    @Suppress("UNUSED_PARAMETER") followingVersion: Int,
    accountOpen: Boolean,
    alertsOpen: Boolean,
    unreadAlerts: Int,
    onHome: ClickCallback,
    onCompose: ClickCallback,
    onAccount: ClickCallback,
    onProfile: ClickCallback,
    onAlerts: ClickCallback,
    onMenuPositioned: Callback,
    onAlertsPositioned: Callback,
    backdrop: LayerBackdrop,
    modifier: Modifier,
) {
    Row(
        modifier.fillMaxWidth().statusBarsPadding().glass(backdrop, RoundedCornerShape(22.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Column(Modifier.weight(1f)) {
            Text(
                profileLabel,
                Modifier.clickable { onProfile.invoke() },
                color = lightText,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            Text(sectionTitle(section), Modifier.clickable { onHome.invoke() }, color = subtleText, fontSize = 12.sp)
        }
        HeaderButton("New", editorOpen, Modifier.clickable { onCompose.invoke() })
        HeaderButton(
            "Account",
            accountOpen,
            Modifier.onGloballyPositioned { onMenuPositioned.invoke(it) }.clickable { onAccount.invoke() },
        )
        HeaderButton(
            if (unreadAlerts > 0) "Alerts $unreadAlerts" else "Alerts",
            alertsOpen,
            Modifier.onGloballyPositioned { onAlertsPositioned.invoke(it) }.clickable { onAlerts.invoke() },
        )
    }
}

private fun sectionTitle(section: NavSection): String =
    when (section) {
        NavSection.Mine -> "Posts & Pastes"
        NavSection.Following -> "Following"
        NavSection.Bookmarks -> "Bookmarks"
        NavSection.Create -> "Home"
    }

@Composable
private fun HeaderButton(label: String, selected: Boolean, modifier: Modifier) {
    Box(
        modifier.clip(RoundedCornerShape(14.dp))
            .background(if (selected) accentGreen.copy(alpha = 0.22f) else Color(0x14FFFFFF))
            .padding(horizontal = 10.dp, vertical = 6.dp),
    ) {
        Text(label, color = if (selected) accentGreen else lightText, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

/** A tab's frame: its title and subtitle over its contents, below the header and above the bottom bar. */
@Composable
private fun TabFrame(title: String, subtitle: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(LocalContentPadding.current)
            .padding(horizontal = 18.dp),
    ) {
        Text(title, color = lightText, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, Modifier.padding(top = 4.dp, bottom = 14.dp), color = subtleText, fontSize = 14.sp)
        content()
    }
}

/**
 * Home (tab 0, on the chosen section) and the profile tab (2, on Mine): a profile's posts and pastes,
 * the feed of followed profiles or the bookmarks. The own profile is loaded for the header's label.
 */
@Composable
fun UserPastesScreen(
    backend: PasteRepository,
    @Suppress("UNUSED_PARAMETER") user: FirebaseUser,
    viewedUserId: String?,
    section: NavSection,
    onSection: Callback,
    onOpenPaste: Callback,
    onOpenProfile: Callback,
    @Suppress("UNUSED_PARAMETER") onEditPaste: Callback,
    @Suppress("UNUSED_PARAMETER") onSignOut: ClickCallback,
    onPremium: ClickCallback,
    onProfileLoaded: Callback,
    accountVersion: Int,
) {
    val own = viewedUserId.isNullOrBlank()
    TabFrame(if (own) "Home" else "@$viewedUserId", if (own) "Your posts and pastes, and the profiles you follow" else "Posts and pastes") {
        if (own) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (choice in listOf(NavSection.Mine, NavSection.Following, NavSection.Bookmarks)) {
                    HeaderButton(sectionTitle(choice), choice == section, Modifier.clickable { onSection.invoke(choice) })
                }
            }
        }
        ProfileSectionContent(
            backend as PasteBackend, viewedUserId?.ifBlank { null }, if (own) section else NavSection.Mine, onOpenPaste, onOpenProfile,
            onPremium, onProfileLoaded, accountVersion,
        )
    }
}

/** The Dashboard tab (1). */
@Composable
fun RepositoryScreen(@Suppress("UNUSED_PARAMETER") backend: PasteRepository, @Suppress("UNUSED_PARAMETER") onOpenPaste: Callback) {
    TabFrame("Dashboard", "Views, earnings and payouts") {
        // J33-J41: DashboardContent (overview cards, charts, countries, your pastes, earnings and
        // payouts, sales, API key, affiliate); its paste rows open a paste through onOpenPaste.
    }
}

/** The Premium tab (3). */
@Composable
fun ActivityScreen(
    backend: PasteRepository,
    activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") onFollowers: ClickCallback,
    @Suppress("UNUSED_PARAMETER") onFollowing: ClickCallback,
    @Suppress("UNUSED_PARAMETER") onOwnFeed: ClickCallback,
) {
    TabFrame("Premium", "Skip timers and support creators") {
        // J14: the plans and the Razorpay checkout, run on the activity (PlanSelector is not in the build yet).
        PremiumPlans(backend as PasteBackend, activity)
        PremiumCancelForm(backend)
    }
}

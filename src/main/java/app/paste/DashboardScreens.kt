/*
 * Builds the header and the tab screens that MainScreen hosts; each function takes exactly the
 * arguments DashboardLayout forwards. MainHeader and the tab screens share HeaderButton as their
 * pill-shaped toggle, and TabFrame lays out the Home and Premium tabs. RepositoryScreen keeps
 * every dashboard value in remembered states. Each of its LaunchedEffect blocks is keyed on
 * counters or choices, so bumping a counter or changing a choice cancels and reruns the matching
 * load. The same states are then handed to SalesTabsScreen, which adds its items to the LazyColumn
 * between the tab row and the affiliate card.
 */
package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.LazyColumn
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

// The screens MainScreen.java hosts, called from the Java through DashboardLayout with the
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
    // The caller's modifier comes first; the padding is added after glass, so it falls inside the
    // rounded glass panel rather than around it.
    Row(
        modifier.fillMaxWidth().statusBarsPadding().glass(backdrop, RoundedCornerShape(22.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // weight(1f) gives the label column all the width the three buttons leave, which pushes
        // the buttons to the end of the row.
        Column(Modifier.weight(1f)) {
            // maxLines = 1 keeps a long profile label from making the header taller; tapping the
            // label calls onProfile.
            Text(
                profileLabel,
                Modifier.clickable { onProfile.invoke() },
                color = lightText,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
            // The second line names the current section, and tapping it calls onHome.
            Text(sectionTitle(section), Modifier.clickable { onHome.invoke() }, color = subtleText, fontSize = 12.sp)
        }
        // Highlighted while editorOpen is true.
        HeaderButton("New", editorOpen, Modifier.clickable { onCompose.invoke() })
        // onGloballyPositioned hands the button's layout coordinates, as Any?, to onMenuPositioned
        // on every placement, so the caller always has the button's current position.
        HeaderButton(
            "Account",
            accountOpen,
            Modifier.onGloballyPositioned { onMenuPositioned.invoke(it) }.clickable { onAccount.invoke() },
        )
        // The count is shown only when it is above zero: 3 gives "Alerts 3", while 0 or a negative
        // count gives plain "Alerts".
        HeaderButton(
            if (unreadAlerts > 0) "Alerts $unreadAlerts" else "Alerts",
            alertsOpen,
            Modifier.onGloballyPositioned { onAlertsPositioned.invoke(it) }.clickable { onAlerts.invoke() },
        )
    }
}

/**
 * The when has no else branch, so it must cover every NavSection value; a new value will not
 * compile until it is given a title here.
 */
private fun sectionTitle(section: NavSection): String =
    when (section) {
        NavSection.Mine -> "Posts & Pastes"
        NavSection.Following -> "Following"
        NavSection.Bookmarks -> "Bookmarks"
        // The Create section is titled "Home" in the header.
        NavSection.Create -> "Home"
    }

/**
 * A pill that is tinted green with green text when selected; otherwise it has a faint white
 * background at alpha 0x14 and light text.
 */
@Composable
private fun HeaderButton(label: String, selected: Boolean, modifier: Modifier) {
    // clip comes before background so the fill takes the 14dp rounded shape, and the padding comes
    // last so it sits inside the fill.
    Box(
        modifier.clip(RoundedCornerShape(14.dp))
            .background(if (selected) accentGreen.copy(alpha = 0.22f) else Color(0x14FFFFFF))
            .padding(horizontal = 10.dp, vertical = 6.dp),
    ) {
        Text(label, color = if (selected) accentGreen else lightText, fontSize = 13.sp, fontWeight = FontWeight.Medium)
    }
}

/** A tab's frame: its title and subtitle over its contents (scrolling, unless they are a list of their own), below the header and above the bottom bar. */
@Composable
private fun TabFrame(title: String, subtitle: String, scrolls: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    // The scroll is added only when scrolls is true, because Compose rejects a vertically
    // scrolling lazy list inside a verticalScroll parent. The content padding then insets the
    // column from the header and the bottom bar.
    Column(
        Modifier.fillMaxSize().then(if (scrolls) Modifier.verticalScroll(rememberScrollState()) else Modifier).padding(LocalContentPadding.current)
            .padding(horizontal = 18.dp),
    ) {
        Text(title, color = lightText, fontSize = 26.sp, fontWeight = FontWeight.Bold)
        Text(subtitle, Modifier.padding(top = 4.dp, bottom = 14.dp), color = subtleText, fontSize = 14.sp)
        // Runs the caller's content in ColumnScope, below the title and subtitle.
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
    // A null, empty or all-blank id counts as the own profile.
    val own = viewedUserId.isNullOrBlank()
    // Another profile is titled "@" plus its id. Passing false means the frame itself does not
    // scroll.
    TabFrame(if (own) "Home" else "@$viewedUserId", if (own) "Your posts and pastes, and the profiles you follow" else "Posts and pastes", false) {
        if (own) {
            // The section chooser appears only on the own profile and offers three of the
            // sections; Create is not among them.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (choice in listOf(NavSection.Mine, NavSection.Following, NavSection.Bookmarks)) {
                    // The pill that matches the current section is highlighted, and a tap hands
                    // its NavSection to onSection.
                    HeaderButton(sectionTitle(choice), choice == section, Modifier.clickable { onSection.invoke(choice) })
                }
            }
        }
        // A blank id reaches ProfileSectionContent as null, and another profile always gets
        // NavSection.Mine, whatever section was passed in.
        ProfileSectionContent(
            backend as PasteBackend, viewedUserId?.ifBlank { null }, if (own) section else NavSection.Mine, onOpenPaste, onOpenProfile,
            onPremium, onProfileLoaded, accountVersion, onSection,
        )
    }
}

/**
 * The Dashboard tab (1): SalesTabsScreen's tabs (Overview: DashboardContent's cards, chart, views by
 * country and own pastes; Payouts, Sales, API) with the states they read and the loads that fill them;
 * the paste rows open a paste through onOpenPaste.
 */
@Composable
fun RepositoryScreen(backend: PasteRepository, onOpenPaste: Callback) {
    // The cast throws ClassCastException for any PasteRepository that is not a PasteBackend.
    val repo = backend as PasteBackend
    val coroutineScope = rememberCoroutineScope()
    // Keyed on coroutineScope, so the ScreenScope wrapper is built again only when the
    // composition's scope changes.
    val scope = remember(coroutineScope) { ScreenScope(coroutineScope) }
    // Holds one of "Overview", "Payouts", "Sales" or "API".
    val tab = rememberValue("Overview")
    val error = rememberValue(null)
    val monthlyViews = rememberValue(null)
    val monthlyLoaded = rememberValue(false)
    // The refresh counters exist only to be bumped: each LaunchedEffect keyed on one of them
    // reruns when its value changes.
    val monthlyRefresh = remember { Counter(0) }
    val earnings = rememberValue(null)
    val earningsLoaded = rememberValue(false)
    val earningsRefresh = remember { Counter(0) }
    val chartRefresh = remember { Counter(0) }
    // The chart and the country list start at 7 days, and the paste list (pasteDays) at 30.
    val range = remember { Counter(7) }
    val loadedRange = remember { Counter(0) }
    val chart = rememberValue(emptyList<Any?>())
    val chartLoaded = rememberValue(false)
    val chartLoading = rememberBox(false)
    val dailyEarnings = rememberBox<Any?>(null)
    val countries = rememberValue(emptyList<CountryViews>())
    val countryDays = remember { Counter(7) }
    val countriesLoading = rememberValue(false)
    val countriesRefresh = remember { Counter(0) }
    val pasteDays = remember { Counter(30) }
    val pastes = rememberValue(emptyList<Any?>())
    val pastesError = rememberValue(null)
    // Runs on the first composition and again on every bump of monthlyRefresh; a run still in
    // progress is cancelled first.
    LaunchedEffect(monthlyRefresh.intValue) {
        LoadOverview(repo, tab, monthlyLoaded, monthlyViews, error).run()
    }
    // earningsLoaded is false while the fetch runs. CancellationException is rethrown, so a
    // cancelled run neither shows an error nor sets earningsLoaded back to true.
    LaunchedEffect(earningsRefresh.intValue) {
        earningsLoaded.value = false
        runCatching { repo.fetchEarnings() }.onSuccess { earnings.value = it }
            .onFailure { if (it is CancellationException) throw it else error.value = friendlyError(it) }
        earningsLoaded.value = true
    }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(range.intValue, chartRefresh.intValue) {
        OverviewLoader(
            tab as MutableState<String>, chartRefresh, loadedRange, range, chart as MutableState<List<Any?>>, chartLoaded as MutableState<Boolean>,
            chartLoading, repo, dailyEarnings, error,
        ).load(this)
    }
    // Each row is read by its keys country, flag, pct and tier into a CountryViews.
    // countriesLoading stays true from the start of the fetch until it succeeds or fails.
    LaunchedEffect(countryDays.intValue, countriesRefresh.intValue) {
        countriesLoading.value = true
        runCatching { repo.fetchCountryViews(countryDays.intValue) }
            .onSuccess { rows ->
                countries.value = rows.map {
                    CountryViews(StringUtils.getString("country", it), StringUtils.getString("flag", it), StringUtils.getDouble("pct", it), StringUtils.getString("tier", it))
                }
            }
            .onFailure { if (it is CancellationException) throw it else error.value = friendlyError(it) }
        countriesLoading.value = false
    }
    // Keyed on Unit, so it runs once while the screen stays composed. reloadPastes either sets the
    // list and clears pastesError, or sets pastesError and leaves the old list in place.
    LaunchedEffect(Unit) { reloadPastes(repo, pasteDays, pastes, pastesError) }
    // The other tabs: ReportLoader loads the one chosen (Payouts, Sales, API).
    val reportRefresh = remember { Counter(0) }
    val sales = rememberValue(null)
    val salesSummary = rememberValue(null)
    val reportLoading = rememberValue(false)
    val payouts = rememberValue(emptyList<Any?>())
    val apiKey = rememberValue("")
    // Reruns on every tab change or bump of reportRefresh, so switching tabs reloads the tab that
    // was chosen.
    LaunchedEffect(tab.value, reportRefresh.intValue) {
        ReportLoader(repo, error, tab, sales, reportLoading, salesSummary, earnings, payouts, monthlyViews, apiKey).load()
    }
    val context = LocalContext.current
    // The affiliate card: the server's figures; ✕ hides it.
    val affiliateShown = rememberBox<Any?>(true)
    val affiliate = rememberBox<AffiliateStats?>(null)
    val affiliateEarnings = rememberBox<Any?>("")
    val linkShared = rememberBox<Any?>(false)
    // On success stores the stats and their totalEarnings formatted as dollars; on failure writes
    // the shared error state.
    LaunchedEffect(Unit) {
        runCatching { repo.fetchAffiliateStats() }
            .onSuccess { affiliate.value = it; affiliateEarnings.value = formatDollars(it.totalEarnings) }
            .onFailure { error.value = friendlyError(it) }
    }
    // The minimum is $10, the goal DashboardStatsLoader counts down to ("Ready" from $10); the site is the host the code names.
    val tabs = SalesTabsScreen(
        tab, rememberValue(null), rememberValue(null), salesSummary, scope, backend, earnings, payouts, monthlyViews, error, reportLoading,
        rememberValue(emptyMap<String, Any?>()), rememberValue(""), rememberValue(formatDollars(10.0)), reportRefresh, remember { Counter(0) },
        context, rememberValue("https://sharebin.example"), rememberValue(false), reportRefresh, reportLoading, apiKey, rememberValue(false),
        error, onOpenPaste, monthlyViews, monthlyLoaded, monthlyRefresh, earningsLoaded, earningsRefresh, chartRefresh, range, chart,
        chartLoaded, countries, countryDays, rememberValue(false), countriesLoading, rememberValue(true), countriesRefresh, pastes,
        rememberValue("ads"), pasteDays, rememberValue("USD"), rememberValue("views"), pastesError, rememberValue(false), rememberValue(false),
    )
    // Uses a LazyColumn rather than TabFrame because SalesTabsScreen emits lazy items. The content
    // padding keeps the first and last items clear of the header and the bar.
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 18.dp), contentPadding = LocalContentPadding.current) {
        item {
            Text("Dashboard", color = lightText, fontSize = 26.sp, fontWeight = FontWeight.Bold)
            Text("Views, earnings and payouts", Modifier.padding(top = 4.dp, bottom = 14.dp), color = subtleText, fontSize = 14.sp)
            (error.value as? String)?.let { Text(it, color = Color(0xFFF87171), fontSize = 13.sp) }
        }
        item {
            Row(Modifier.padding(bottom = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (choice in listOf("Overview", "Payouts", "Sales", "API")) {
                    // The old error is cleared before the tab changes; the tab change then
                    // restarts the ReportLoader effect.
                    HeaderButton(choice, choice == tab.value, Modifier.clickable { error.value = null; tab.value = choice })
                }
            }
        }
        // The tabs lambda receives this LazyListScope wrapped in LazyListScopeBox, so its items
        // land between the tab row and the affiliate card.
        tabs.invoke(LazyListScopeBox(this))
        // affiliateShown holds Any?, so it is compared with true. The card appears only on
        // Overview and only until its ✕ sets the state to false.
        if (tab.value == "Overview" && affiliateShown.value == true) {
            item {
                // AffiliateCard returns a composable lambda, which is invoked here with the
                // current composer wrapped and changed set to 0.
                Spacer(Modifier.height(14.dp))
                // Without the server's link the card shares the site (the host the code names).
                AffiliateCard(affiliate.value, context, "https://sharebin.example", affiliateShown, affiliateEarnings, linkShared)
                    .invoke(ComposerImpl.wrap(currentComposer), 0)
            }
        }
    }
}

/**
 * remember has no keys, so the state is created once per call site and kept across recompositions;
 * value is read only the first time.
 */
@Composable
private fun rememberValue(value: Any?): ValueStateBox = remember { SnapshotStates.mutableStateOf(value) }

/**
 * Works like rememberValue, but wraps the state in a typed StateBox.
 */
@Composable
private fun <T> rememberBox(value: T): StateBox<T> = remember { StateBox(mutableStateOf(value)) }

/** The Premium tab (3). */
@Composable
fun ActivityScreen(
    backend: PasteRepository,
    activity: MainActivity,
    @Suppress("UNUSED_PARAMETER") onFollowers: ClickCallback,
    @Suppress("UNUSED_PARAMETER") onFollowing: ClickCallback,
    @Suppress("UNUSED_PARAMETER") onOwnFeed: ClickCallback,
) {
    // TabFrame scrolls by default, so the plans and the cancel form scroll together as one column.
    TabFrame("Premium", "Skip timers and support creators") {
        // The plans and the Razorpay checkout, run on the activity.
        PremiumPlans(backend as PasteBackend, activity)
        // The cancel form sits below the plans and is passed the same backend.
        PremiumCancelForm(backend)
    }
}

/*
 * Builds the dashboard's Compose pieces: overview cards, a refresh chip, day and range selectors,
 * the chart section, views by country, the paste list, the payout form, the API key panel and the
 * sales summary. Most pieces share the card surface from withCardStyle and the private DashChip
 * label. Taps go back through the callbacks each piece is given (Callback, ClickCallback or
 * BinaryBlock), so loading and saving happen elsewhere. Data arrives as untyped lists and maps:
 * lists are filtered by type, and map fields are read through StringUtils getters. The chart's
 * selection and the payout form's email and note are the only remembered state; everything else is
 * redrawn from the parameters.
 */
package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

// The dashboard's pieces that DashboardContent calls through PayoutScreenKt, written
// from what it hands them: the overview cards, the range selector and chart rows, the views by
// country and the own paste list.

private val dashCard = Color(0xFF14141C)

/** "$12.50" */
fun formatDollars(amount: Double): String = String.format(Locale.US, "$%.2f", amount)

/** The dashboard's card surface. */
fun withCardStyle(modifier: Modifier): ModifierChain =
    ModifierBox(Boxes.modifier(modifier).fillMaxWidth().clip(RoundedCornerShape(18.dp)).background(dashCard))

/** An overview card: its title, value and note; a tap reloads it. Shows "…" while loading. */
@Composable
fun PlanCard(title: String, value: String, note: String, modifier: Modifier, highlight: Boolean, loading: Boolean, onClick: ClickCallback) {
    // The card modifier comes before clickable and padding, so the tap area covers the whole
    // rounded card, padding included.
    Column(
        withCardStyle(modifier).clickable { onClick.invoke() }.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(title, color = subtleText, fontSize = 13.sp)
        // While loading, only the value becomes an ellipsis; the title and note stay. Highlight
        // switches the value's color to accentGreen.
        Text(if (loading) "…" else value, color = if (highlight) accentGreen else lightText, fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Text(note, color = subtleText, fontSize = 12.sp)
    }
}

@Composable
fun RefreshButton(onClick: ClickCallback) {
    // A plain unselected chip; it only invokes onClick, and the reload itself belongs to the
    // caller.
    DashChip("Refresh", false, Modifier.clickable { onClick.invoke() })
}

/** The options (ColorStops) as chips; the chosen one's day count goes to onSelect. */
@Composable
fun ExpandableSelector(options: List<*>, selected: Int, onSelect: Callback) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // Entries that are not ColorStops are dropped. For each stop, first is cast to the label
        // and second to the day count.
        for (option in options.filterIsInstance<ColorStops<*, *>>()) {
            // A chip is marked when its second equals selected. For example, stops ("7d", 7) and
            // ("30d", 30) with selected 30 highlight the second chip.
            DashChip(option.first as String, option.second == selected, Modifier.clickable { onSelect.invoke(option.second as Int) })
        }
    }
}

/**
 * The chart of the points (ChartPoint): RpmChartContent draws them through ChartDrawer and shows the tapped day's (or,
 * for months, month's) figures. With no points yet there is only the footer.
 */
@Composable
fun ViewsSection(points: List<*>, monthly: Boolean, loading: Boolean, modifier: Modifier) {
    // Keyed on points, so a new points list starts with no day selected. It is remembered before
    // the early return, so the state exists even when no chart is drawn.
    val selected = remember(points) { StateBox(mutableStateOf<Any?>(null)) }
    // With no points, only ChartFooter is drawn, and that is empty unless loading.
    if (points.isEmpty()) return ChartFooter(loading)
    BoxWithConstraints(modifier.fillMaxWidth().height(160.dp)) {
        // RpmChartContent is an object rather than a composable function, so it is invoked by
        // hand. It gets this scope wrapped in ConstraintsScopeBox, the current composer wrapped by
        // ComposerImpl.wrap, and changed 0.
        RpmChartContent(points, selected, loading, 32f, 8f, monthly).invoke(ConstraintsScopeBox(this), ComposerImpl.wrap(currentComposer), 0)
    }
}

@Composable
fun ChartFooter(loading: Boolean) {
    // Nothing is drawn once loading ends, so an empty chart takes no space.
    if (loading) Text("Loading…", color = subtleText, fontSize = 13.sp)
}

/** Views by country for the chosen days (7 or 30): flag, country, share and tier. */
@Composable
fun CountryBreakdown(rows: List<*>, days: Int, expanded: Boolean, disabled: Boolean, onExpand: Callback, onDays: Callback, onRefresh: ClickCallback) {
    Column(withCardStyle(Modifier).padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The heading flips expanded through onExpand and ignores disabled, unlike the chips
            // beside it.
            Text("Views by country", Modifier.weight(1f).clickable { onExpand.invoke(!expanded) }, color = lightText, fontWeight = FontWeight.SemiBold)
            for (choice in listOf(7, 30)) {
                // Disabled chips are still drawn, with the current day count still marked; they
                // just stop taking taps.
                DashChip("${choice}d", choice == days, Modifier.clickable(enabled = !disabled) { onDays.invoke(choice) })
            }
            DashChip("Refresh", false, Modifier.clickable(enabled = !disabled) { onRefresh.invoke() })
        }
        // Rows that are not CountryViews are dropped before the limit. Collapsed, twelve rows show
        // the first five until the heading is tapped.
        val shown = rows.filterIsInstance<CountryViews>().let { if (expanded) it else it.take(5) }
        // Because this check runs after filtering, it also shows when rows holds only other types.
        if (shown.isEmpty()) Text("No views yet", color = subtleText, fontSize = 13.sp)
        for (row in shown) {
            // The share is formatted with Locale.US and one decimal, so 12.36 prints as "12.4%"
            // with a dot separator on any device.
            Text("${row.flag} ${row.country}  ${String.format(Locale.US, "%.1f", row.pct)}%  ${row.tier}", color = lightText, fontSize = 13.sp)
        }
    }
}

/**
 * The own pastes of the chosen days, filtered by revenue model ("sales" or "ads"); a row opens its paste, and its
 * timer steps through [timerSteps] (onTimer saves it, then the list reloads: LoadListState). No file gives the steps.
 */
@Composable
fun PasteHistoryList(
    pastes: List<*>,
    revenueFilter: String,
    days: Int,
    error: String?,
    onRevenueFilter: Callback,
    onDays: Callback,
    onOpenPaste: Callback,
    onTimer: BinaryBlock,
) {
    Column(withCardStyle(Modifier).padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Your pastes", color = lightText, fontWeight = FontWeight.SemiBold)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // Ads counts as chosen for any filter other than "sales", so an empty or unknown
            // filter still highlights one chip.
            DashChip("Ads", revenueFilter != "sales", Modifier.clickable { onRevenueFilter.invoke("ads") })
            DashChip("Sales", revenueFilter == "sales", Modifier.clickable { onRevenueFilter.invoke("sales") })
            for (choice in listOf(7, 30)) DashChip("${choice}d", choice == days, Modifier.clickable { onDays.invoke(choice) })
        }
        // Blank errors are ignored. An error shows above the rows, and the rows are still drawn.
        if (!error.isNullOrBlank()) Text(error, color = Color(0xFFF87171), fontSize = 13.sp)
        // This checks the raw list. A list holding only non-map entries therefore shows neither
        // rows nor "No pastes".
        if (pastes.isEmpty()) Text("No pastes", color = subtleText, fontSize = 13.sp)
        for (paste in pastes.filterIsInstance<Map<*, *>>()) {
            // The id is the fallback title and the value handed to onOpenPaste and onTimer.
            val id = StringUtils.getString("id", paste)
            // The revenue model is compared ignoring case; any value other than "sales", including
            // a blank one, is labelled "ads".
            Text(
                "${StringUtils.getString("title", paste).ifBlank { id }} · ${StringUtils.getInt("views", paste)} views · " +
                    if (StringUtils.getString("revenueModel", paste).equals("sales", true)) "Sales" else "ads",
                Modifier.clickable { onOpenPaste.invoke(id) },
                color = lightText,
                fontSize = 13.sp,
            )
            val timer = StringUtils.getInt("timer", paste)
            // The next timer is the first step above the current one, wrapping to the first step.
            // For example, 30 becomes 60, 45 becomes 60, and 120 becomes 0.
            Text("Timer ${timer}s ›", Modifier.clickable { onTimer.invoke(id, timerSteps.firstOrNull { it > timer } ?: timerSteps[0]) }, color = subtleText, fontSize = 12.sp)
        }
    }
}

/**
 * Must stay ascending for the step search to move forward, and non-empty, since element 0 is the
 * fallback.
 */
private val timerSteps = listOf(0, 15, 30, 60, 120)

@Composable
private fun DashChip(label: String, selected: Boolean, modifier: Modifier) {
    // Selection changes both the tint and the text color. The caller's modifier comes first, so
    // its click area includes the chip's padding.
    Text(
        label,
        modifier.clip(RoundedCornerShape(12.dp)).background(if (selected) accentGreen.copy(alpha = 0.22f) else Color(0x14FFFFFF))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (selected) accentGreen else lightText,
        fontSize = 12.sp,
    )
}

/**
 * The Payouts tab: the balance, the minimum (threshold), a PayPal email and the request; below the
 * minimum or without an email nothing is sent and the reason shows. Then the payouts asked for.
 */
@Composable
fun PayoutScreen(balanceUsd: Double, pendingWithdrawals: List<*>, threshold: String, canWithdraw: Boolean, status: String?, loading: Boolean, onConfirmWithdrawal: Callback) {
    // Remembered without keys, so a new balance or threshold does not clear the typed email or the
    // last note.
    var email by remember { mutableStateOf("") }
    var note by remember { mutableStateOf<String?>(null) }
    Column(withCardStyle(Modifier).padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Balance ${formatDollars(balanceUsd)}", color = lightText, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Text("Minimum payout $threshold", color = subtleText, fontSize = 12.sp)
        if (loading) Text("Loading…", color = subtleText, fontSize = 13.sp)
        BasicTextField(
            email,
            { email = it },
            Modifier.fillMaxWidth().semantics { contentDescription = "PayPal email" }.background(Color(0x14FFFFFF)).padding(10.dp),
            textStyle = TextStyle(color = lightText, fontSize = 14.sp),
        )
        // Drawn as selected when canWithdraw, but clickable either way; a tap below the minimum
        // sets a note instead of sending.
        DashChip("Request payout", canWithdraw, Modifier.clickable {
            note = when {
                !canWithdraw -> "You need at least $threshold to withdraw."
                email.isBlank() -> "Enter your PayPal email."
                else -> null.also { onConfirmWithdrawal.invoke(email.trim()) }
            }
        })
        (note ?: status)?.takeIf { it.isNotBlank() }?.let { Text(it, color = Color(0xFFF87171), fontSize = 13.sp) }
        // Entries that are not maps are skipped. Each row reads amount, method, destination and
        // status through StringUtils.
        for (payout in pendingWithdrawals.filterIsInstance<Map<*, *>>()) {
            Text(
                "${formatDollars(StringUtils.getDouble("amount", payout))} · ${StringUtils.getString("payoutMethod", payout)} · " +
                    "${StringUtils.getString("destination", payout)} · ${StringUtils.getString("status", payout)}",
                color = lightText,
                fontSize = 13.sp,
            )
        }
    }
}

/** The API tab: "Generate Script" asks the server for the key; the key shows or hides, the script copies. */
@Composable
fun ApiScreen(apiKey: String, visible: Boolean, loading: Boolean, onGenerate: ClickCallback, onToggle: ClickCallback, onCopy: ClickCallback) {
    Column(withCardStyle(Modifier).padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Only the label changes while loading; taps still reach onGenerate.
        DashChip(if (loading) "Generating…" else "Generate Script", false, Modifier.clickable { onGenerate.invoke() })
        // Show, Hide and Copy appear only once a non-blank key exists.
        if (apiKey.isNotBlank()) {
            // A hidden key is drawn as twelve bullets whatever its length.
            Text(if (visible) apiKey else "•".repeat(12), color = lightText, fontSize = 13.sp)
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                DashChip(if (visible) "Hide" else "Show", false, Modifier.clickable { onToggle.invoke() })
                DashChip("Copy script", false, Modifier.clickable { onCopy.invoke() })
            }
        }
    }
}

/** The Sales tab: the sales-mode insights (getPublisherSalesModeInsights). */
@Composable
fun SalesSummary(insights: Map<*, *>?) {
    Column(withCardStyle(Modifier).padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Null means the insights are not loaded yet. return@Column leaves the card with just the
        // loading text.
        if (insights == null) {
            Text("Loading…", color = subtleText, fontSize = 13.sp)
            return@Column
        }
        // The totals come from insights through StringUtils' typed getters.
        Text(
            "${StringUtils.getInt("totalSales", insights)} sales · ${formatDollars(StringUtils.getDouble("totalRevenue", insights))}",
            color = lightText,
            fontWeight = FontWeight.SemiBold,
        )
        // Each entry of insights' "pastes" list becomes one row of title, sales count and revenue.
        for (paste in StringUtils.getMapList(insights["pastes"])) {
            Text(
                "${StringUtils.getString("title", paste)} · ${StringUtils.getInt("sales", paste)} sales · ${formatDollars(StringUtils.getDouble("revenue", paste))}",
                color = lightText,
                fontSize = 13.sp,
            )
        }
    }
}

/*
 * Runs the Dashboard tab against FunctionsServer and DashboardFunctions, and checks both what the
 * tab shows and what the server keeps. Each test seeds data first, either through
 * FunctionsServer.call with the signed-in user's ID token or by adding records to the server's
 * lists. It then opens the tab and waits for the figures. The AppSession rule resets the server
 * and signs out around each test, and closes the app that dashboard() stores in it. Chart taps
 * land inside bounds worked out from the nodes around the chart, and the last test draws
 * ChartDrawer alone on a bitmap.
 */
package com.raltetra.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.paste.ChartDrawer
import app.paste.DataPoint
import app.paste.DrawScopeBox
import app.paste.StateBox
import android.view.MotionEvent
import android.content.ClipboardManager
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.functions.FirebaseFunctionsException
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.DashboardFunctions
import com.raltetra.server.FunctionsServer
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Dashboard tab: what the server stores of the signed-in publisher's views, sales and payouts. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule
    val session = AppSession()
    /**
     * Reads and writes of app go to the rule, so an app stored here is closed by the rule's
     * after().
     */
    private var app by session

    /**
     * Reads the Task's result without waiting, so the token must already be at hand when a test
     * calls this.
     */
    private fun token() = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result!!.token

    private fun uid() = FirebaseAuth.getInstance().currentUser!!.uid

    /** The signed-in user publishes a paste through createPaste. */
    private fun publish(title: String, revenueModel: String): String =
        FunctionsServer.call("createPaste", mapOf("title" to title, "content" to "text", "revenueModel" to revenueModel), token())["pasteId"] as String

    /** A device opens the paste and its view is tracked (getPaste, trackView). */
    private fun view(pasteId: String) {
        // trackView takes the sessionId that getPaste returns for the device, so each counted view
        // needs both calls in this order.
        val session = FunctionsServer.call("getPaste", mapOf("pasteId" to pasteId, "deviceId" to "device-1"), token())["sessionId"]
        FunctionsServer.call("trackView", mapOf("pasteId" to pasteId, "sessionId" to session), token())
    }

    /**
     * The new app is stored in the session before signing in, so it is closed even if a later step
     * fails. The wait ends once the terms prompt is gone and a tab is on screen.
     */
    private fun dashboard(): AppDriver = AppDriver().also { app = it }.apply {
        signIn()
        until { shows("Agree & Continue") }
        click("Agree & Continue")
        until { !shows("Agree & Continue") && nodes().any { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab } }
    }


    /**
     * A press and a release at one point, 16 ms apart.
     */
    private fun AppDriver.tap(x: Float, y: Float) = touch(MotionEvent.ACTION_DOWN to (x to y), MotionEvent.ACTION_UP to (x to y))

    private fun AppDriver.openDashboard() {
        tapTab("Dashboard")
        // The tab counts as loaded once no text on screen holds an ellipsis.
        until { shows("Monthly Views") && !shows("…") }
    }

    /** The chart lies under the range chips, its slots between the row's "Refresh" and the last chip's end: scrolled into view, its bounds. */
    private fun AppDriver.chartBounds(): Rect {
        // The first scrollable node is the tab's list. Scrolling to index 2, then by the chips'
        // top less 50, puts the chip row near the window's top with the chart below it.
        val list = nodes().first { SemanticsActions.ScrollToIndex in it.config }
        val bounds = { label: String -> nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInWindow }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(2)
        settle()
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, bounds("Last 3 months").top - 50f)
        settle()
        idle(3000)
        settle()
        // The rectangle runs from Refresh's left edge to the last chip's right edge, and 160
        // pixels down from the chips' bottom.
        return Rect(bounds("Refresh").left, bounds("Last 3 months").bottom, bounds("Last 3 months").right, bounds("Last 3 months").bottom + 160f)
    }

    /** Its last slot is today, or this month. */
    private fun AppDriver.tapChartsLastSlot() {
        val chart = chartBounds()
        // Four pixels in from the right edge lands in the last slot.
        tap(chart.right - 4f, chart.center.y)
        settle()
    }

    @Test
    fun overviewShowsTheMonthsViewsEarningsCountriesPastesAndSales() {
        val app = dashboard()
        val adPaste = publish("Ad paste", "ads")
        val salePaste = publish("Sale paste", "sales")
        view(adPaste)
        // The sale is 1250 cents, so it is worth $12.50, and it is dated now so it falls in today
        // and this month.
        FunctionsServer.sales.add(FunctionsServer.Sale("buyer", uid(), salePaste, "monthly", 1250, System.currentTimeMillis()))
        app.openDashboard()

        // The cards.
        app.until { app.shows("$12.50") && app.shows("Ad paste") && app.shows("United States") }
        val texts = app.texts()
        // One tracked view of the ad paste gives the views figure 1, and the sale alone gives the
        // $12.50 earnings.
        assertTrue(texts.toString(), texts.containsAll(listOf("Monthly Views 1 100.0%", "Total Earnings $12.50 Ready for payout")))
        // The views by country (the server has no geolocation: its default country).
        assertTrue(texts.toString(), texts.any { "United States  100.0%" in it })
        // The paste list, ads first, then sales.
        assertTrue(app.shows("Ad paste · 1 views · ads"))
        assertFalse(app.shows("Sale paste"))
        // The last clickable Sales is the paste list's filter. The first is the tab row's, clicked
        // near the end.
        app.click("Sales", last = true)
        app.settle()
        assertTrue(app.texts().toString(), app.shows("Sale paste · 0 views · Sales"))
        assertFalse(app.shows("Ad paste"))
        // Tapping the chart's last day (RpmChartContent) shows today's views and earnings.
        app.tapChartsLastSlot()
        val today = Calendar.getInstance()
        val label = "${today.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)} ${today.get(Calendar.DAY_OF_MONTH)}"
        // Daily RPM is earnings per thousand views: $12.50 over 1 view, times 1000, is $12500.00.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(label, "Impressions: 1", "Views: 1", "Earnings: $12.50", "Daily RPM: $12500.00")))
        // Three months are grouped by month, with the RPM worked out from the month's totals.
        app.click("Last 3 months")
        app.settle()
        app.tapChartsLastSlot()
        val month = "${today.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)} ${today.get(Calendar.YEAR)}"
        // The month slot is labelled by short month and year, and sums the same view and sale.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(month, "Views: 1", "Earnings: $12.50", "Monthly RPM: $12500.00")))
        // The Sales tab's insights.
        app.nodes().first { SemanticsActions.ScrollToIndex in it.config }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        app.settle()
        app.click("Sales")
        app.until { app.shows("1 sales · $12.50") }
        assertTrue(app.texts().toString(), app.shows("Sale paste · 1 sales · $12.50"))
    }

    /** A row's timer steps to the next value; the server keeps it and the reloaded list shows it. */
    @Test
    fun aPastesTimerIsChangedFromTheListAndTheListReloads() {
        val app = dashboard()
        val id = publish("Ad paste", "ads")
        app.openDashboard()
        app.until { app.shows("Timer 0s ›") }
        // One click moves the timer from 0 to 15 seconds. The server must hold 15 once the list
        // reloads.
        app.click("Timer 0s ›")
        app.until { app.shows("Timer 15s ›") }
        assertEquals(15, FunctionsServer.pastes[id]!!.timer)
    }

    /**
     * Each sale gets a freshly published sales paste of its own. Cents are hundredths of the
     * dollar amount shown.
     */
    private fun sale(cents: Long) =
        FunctionsServer.sales.add(FunctionsServer.Sale("buyer", uid(), publish("Sold", "sales"), "monthly", cents, System.currentTimeMillis()))

    private fun AppDriver.type(description: String, text: String) {
        val field = nodes().first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    @Test
    fun payoutRequestWithPaypalEmailIsRecorded() {
        val app = dashboard()
        sale(1250)
        app.openDashboard()
        app.click("Payouts")
        app.until { app.shows("Balance $12.50") }
        // Without an email nothing is sent.
        app.click("Request payout")
        app.settle()
        assertTrue(app.texts().toString(), app.shows("Enter your PayPal email."))
        assertTrue(DashboardFunctions.payouts.isEmpty())
        app.type("PayPal email", "me@example.com")
        app.click("Request payout")
        app.until { app.shows("Balance $0.00") }
        val payout = DashboardFunctions.payouts.single()
        // The whole $12.50 balance is requested, so the balance drops to $0.00.
        assertEquals(listOf("paypal", "me@example.com", 12.5), listOf(payout.method, payout.destination, payout.amount))
        assertTrue(app.texts().toString(), app.shows("$12.50 · paypal · me@example.com · pending"))
    }

    @Test
    fun payoutBelowTheMinimumIsRefused() {
        val app = dashboard()
        sale(1250)
        app.openDashboard()
        app.click("Payouts")
        app.until { app.shows("Balance $12.50") }
        // An earlier payout leaves $7.50 on the server: it refuses the request the screen still allows.
        DashboardFunctions.payouts.add(DashboardFunctions.Payout(uid(), "paypal", "old@example.com", 5.0, System.currentTimeMillis()))
        app.type("PayPal email", "me@example.com")
        app.click("Request payout")
        app.until { app.shows("The minimum payout is $10.00.") }
        assertEquals(1, DashboardFunctions.payouts.size)
        // Opened again, the screen itself refuses.
        app.click("Overview")
        app.click("Payouts")
        app.until { app.shows("Balance $7.50") }
        app.type("PayPal email", "me@example.com")
        app.click("Request payout")
        app.settle()
        assertTrue(app.texts().toString(), app.shows("You need at least $10.00 to withdraw."))
        assertEquals(1, DashboardFunctions.payouts.size)
        // The server refuses a request without a destination too.
        val refused = runCatching { FunctionsServer.call("requestPayout", mapOf("payoutMethod" to "paypal", "email" to " "), token()) }
        assertTrue((refused.exceptionOrNull() as FirebaseFunctionsException).message!!.contains("Enter your PayPal email."))
    }

    @Test
    fun apiTabShowsTheServersKeyAndCopiesTheScript() {
        val app = dashboard()
        app.openDashboard()
        app.click("API")
        app.until { app.shows("Show") }
        // The key the server holds for this user stays hidden until Show is clicked. Generate
        // Script must leave it unchanged.
        val key = DashboardFunctions.apiKeys.getValue(uid())
        assertFalse(app.shows(key))
        app.click("Show")
        assertTrue(app.texts().toString(), app.shows(key))
        app.click("Generate Script")
        app.settle()
        assertEquals(key, DashboardFunctions.apiKeys.getValue(uid()))
        app.click("Copy script")
        val clip = app.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The copied script must carry that key in its data-key attribute.
        assertTrue(clip.getItemAt(0).text.toString(), "data-key=\"$key\"" in clip.getItemAt(0).text)
    }

    @Test
    fun affiliateCardShowsTheServersFiguresAndSharesTheLink() {
        val app = dashboard()
        // A referred publisher's sale this month credits 8% to the referrer.
        DashboardFunctions.referrals["referred"] = DashboardFunctions.Referral(uid(), System.currentTimeMillis())
        FunctionsServer.sales.add(FunctionsServer.Sale("buyer", "referred", "p", "monthly", 10000, System.currentTimeMillis()))
        app.openDashboard()
        // The card is the tab's last item: scroll the list to it.
        val list = app.nodes().first { SemanticsActions.ScrollToIndex in it.config }
        // rowCount less one is the list's last index, where the card sits.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(list.config[SemanticsProperties.CollectionInfo].rowCount - 1)
        app.until { app.shows("1 referrals") }
        assertTrue(app.texts().toString(), app.shows("$8.00"))
        assertTrue(app.shows("1 referrals · $8.00 this month"))
        assertTrue(app.shows("https://sharebin.example/?ref=local.user"))
        app.click("Share referral link")
        // The share sheet is a chooser whose EXTRA_INTENT carries the sent text.
        val chooser = shadowOf(app.activity.application).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://sharebin.example/?ref=local.user", sent.getStringExtra(Intent.EXTRA_TEXT))
        app.settle()
        assertTrue(app.shows("Link shared"))
        // The close button removes the card from the tab.
        app.click("✕")
        app.settle()
        assertFalse(app.shows("Affiliate Program"))
    }

    /** PageSnapIndexTracker: a press picks the slot under the finger at once (past the 32 dp axis), a sideways drag carries the pick along. */
    @Test
    fun chartPicksTheDayUnderTheFingerAndFollowsASidewaysDrag() {
        val app = dashboard()
        app.openDashboard()
        val chart = app.chartBounds()
        val day = { daysAgo: Int ->
            val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            "${at.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.US)} ${at.get(Calendar.DAY_OF_MONTH)}"
        }
        val y = chart.center.y
        // A press just past the axis selects the first slot, six days ago. The last slot is today,
        // so the range the tab opens on covers seven days.
        app.touch(MotionEvent.ACTION_DOWN to (chart.left + 36f to y))
        app.settle()
        assertTrue(app.texts().toString(), app.shows(day(6)) && app.shows("Daily RPM"))
        // Two moves and a release end at the right edge. The pick follows to today, and the
        // six-days-ago label is no longer shown.
        app.touch(MotionEvent.ACTION_MOVE to (chart.left + 60f to y), MotionEvent.ACTION_MOVE to (chart.right - 4f to y), MotionEvent.ACTION_UP to (chart.right - 4f to y))
        app.settle()
        assertTrue(app.texts().toString(), app.shows(day(0)) && !app.shows(day(6)))
    }

    /** ChartDrawer's axis: about four steps of 1, 2 or 5 times a power of ten over 8% headroom (730 gives 0..800 by 200); each day labelled under its bars. */
    @Test
    fun chartAxisRoundsItsStepAndLabelsEachDay() {
        val canvas = Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888))
        val points = listOf(DataPoint("Jan 1", 730f, 300f, 2f, 1f), DataPoint("Jan 2", 100f, 50f, 1f, 0.5f))
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(canvas), Size(400f, 200f)) {
            // ChartDrawer is drawn straight onto a 400 by 200 bitmap through CanvasDrawScope at
            // density 1, with no screen involved.
            ChartDrawer(32f, 8f, points, StateBox(mutableStateOf<Any?>(1))).invoke(DrawScopeBox(this))
        }
        // Robolectric's shadow canvas records each drawText call in order, so the axis labels come
        // first, from 0 upward, then the day labels.
        val drawn = (0 until shadowOf(canvas).textHistoryCount).map { shadowOf(canvas).getDrawnTextEvent(it).text }
        // 730 plus 8% is 788.4. A quarter of that, 197.1, rounds to a step of 200, so five labels
        // run from 0 to 800.
        assertEquals(listOf("0", "200", "400", "600", "800", "Jan 1", "Jan 2"), drawn)
    }
}

/*
 * Drives the premium purchase flow under Robolectric. A creator's paste is marked premium-only in
 * FunctionsServer, and a reader opens it by deep link and picks a plan. Checkout.testOutcome
 * decides what the payment overlay returns. The tests then read FunctionsServer's users and sales,
 * and PremiumFunctions' cancel requests, directly to check the result. reset clears testOutcome
 * before each test, so a test that never calls pay takes the no-outcome path, which the unpaid
 * test shows ending cancelled; the paying tests call pay before choose opens the checkout.
 */
package com.raltetra.app

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.functions.FirebaseFunctionsException
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.raltetra.server.FunctionsServer
import com.raltetra.server.PremiumFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Premium: buying it on a locked paste through the billing stand-in, and asking to cancel it. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * The rule holds the driver; assigning app through the delegate below hands each new AppDriver
     * to it.
     */
    @get:Rule
    val session = AppSession()
    private var app by session

    @Before
    fun reset() {
        // testOutcome is shared state that outlives a single test, so clearing it keeps a payment
        // set by pay in one test from answering another test's checkout.
        Checkout.testOutcome = null
    }

    /**
     * Signs the email's account in through the Google sign-in result and a Firebase credential,
     * and returns its ID token for FunctionsServer.call; that account stays signed in afterwards,
     * so a later call replaces it.
     */
    private fun tokenOf(email: String): String {
        val auth = FirebaseAuth.getInstance()
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor(email)).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        return auth.currentUser!!.getIdToken(false).result!!.token!!
    }

    /** A creator's premium-only paste, opened from its link by a signed-in reader. */
    private fun openLockedPaste(): Pair<String, AppDriver> {
        // A one-op content body whose text the paid test later looks for in the rendered paste.
        val text = mapOf("ops" to listOf(mapOf("insert" to "Members text\n")))
        val id = FunctionsServer.call("createPaste", mapOf("title" to "Members", "timer" to 0, "content" to text), tokenOf("creator@example.com"))["pasteId"] as String
        // createPaste is given no premium flag; the paste is locked by setting premiumOnly on the
        // server's stored copy after it exists.
        FunctionsServer.pastes[id]!!.premiumOnly = true
        // Signing the creator out leaves driver.signIn to start from no signed-in user.
        FirebaseAuth.getInstance().signOut()
        // The deep link opens the paste directly, and app = it hands the driver to the session.
        val driver = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("raltetra://paste/$id"))).also { app = it }
        driver.signIn()
        assertTrue(driver.texts().toString(), driver.shows("Premium members only"))
        // The locked paste's title stands above it.
        assertTrue(driver.texts().toString(), driver.texts().indexOf("Members") in 0 until driver.texts().indexOfFirst { "Premium members only" in it })
        return id to driver
    }

    /**
     * The server's record for whoever is signed in now; getValue throws if FunctionsServer has no
     * such user.
     */
    private fun reader() = FunctionsServer.users.getValue(FirebaseAuth.getInstance().currentUser!!.uid)

    /** The billing side pays the order the checkout opened with: its signature is the server's HMAC of order and payment. */
    private fun pay(signature: (String) -> String = { PremiumFunctions.signature(it, "pay_1") }) {
        // The outcome takes the order id the checkout was opened with and returns it with payment
        // id pay_1; the default signature is the one the server computes, while a caller can pass
        // a lambda such as { "forged" } to make it differ.
        Checkout.testOutcome = { options ->
            val order = options.getString("order_id")
            PaymentData("pay_1", signature(order), order)
        }
    }

    /** The texts of the dialog on top (the payment overlay is a dialog window). */
    private fun dialogTexts(): List<String> {
        // Depth-first search for the first Compose root among the dialog's views.
        fun root(v: View): RootForTest? =
            v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // With no dialog, or a dismissed one, nothing is on top and the list is empty; the unpaid
        // test relies on this once the overlay closes.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
        // Every semantics node's Text values are flattened in tree order; the !! fails the test if
        // the dialog holds no Compose content.
        return root(dialog.window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text) }
    }

    /** The plan list (AboutScreen.PlanSelector): a card's button; a plan sold by the week or month opens a sheet of choices. */
    private fun AppDriver.choose(button: String, option: String? = null, last: Boolean = false) {
        // last is passed on to click; the forged-signature test uses it for the card alone in its
        // row.
        click(button, last)
        // Plans with no sheet, such as Best Value in the cancel test, are bought by the button
        // alone.
        if (option == null) return
        // The sheet must be open before its choices are clicked.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Continue"))
        for (label in listOf(option, "Continue")) {
            // A node matches when its joined text contains the label and it is clickable, so
            // labels match as substrings. The option is clicked first, then Continue, with an idle
            // after each so the sheet reacts before the next lookup.
            dialogNodes().first { label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { t -> t.text } && it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }
    }

    /**
     * Collects every WebView under v, depth-first.
     */
    private fun webViews(v: View): List<WebView> =
        if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun unpaidCheckoutShowsItsStageAndEndsCancelledWithThePasteLocked() {
        val (_, app) = openLockedPaste()
        app.choose("Get Premium", "1 Week")
        assertEquals(listOf("Preparing payment…", "Loading secure checkout"), dialogTexts())
        // With no testOutcome, a second of idling ends the overlay: the payment is cancelled, the
        // paste stays locked, and neither premium nor a sale is recorded.
        app.idle(1000)
        assertTrue(app.texts().toString(), app.shows("Payment cancelled"))
        assertTrue(app.shows("Premium members only"))
        assertTrue(dialogTexts().isEmpty())
        assertFalse(reader().isPremium)
        assertTrue(FunctionsServer.sales.isEmpty())
    }

    @Test
    fun paidCheckoutIsVerifiedMakesTheReaderPremiumAndOpensThePaste() {
        val (id, app) = openLockedPaste()
        // Set before choose so that the checkout choose opens gets a correctly signed payment.
        pay()
        app.choose("Get Premium", "1 Week")
        app.idle(1000)
        app.idle()
        assertTrue(app.texts().toString(), reader().isPremium)
        // The unlocked paste renders its content in the screen's only WebView; single() fails if
        // there are none or several.
        assertTrue(shadowOf(webViews(app.activity.window.decorView).single()).lastLoadDataWithBaseURL.data.contains("Members text"))
        val sale = FunctionsServer.sales.single()
        assertEquals(id, sale.pasteId)
        // A sale made from a paste credits that paste's owner as publisher.
        assertEquals(FunctionsServer.pastes[id]!!.ownerUid, sale.publisherUid)
        // The 1 Week option is the oneWeek plan, recorded at an amount of 400.
        assertEquals("oneWeek" to 400L, sale.planId to sale.amount)
    }

    /** The last card, alone in its row, opens the month sheet; a payment for its choice with a forged signature is not verified. */
    @Test
    fun aPaymentWithAForgedSignatureIsNotVerified() {
        val (_, app) = openLockedPaste()
        // Any signature other than the server's is refused; here it is the constant forged.
        pay { "forged" }
        app.choose("Get Premium", "3 Months", last = true)
        app.idle(1000)
        // The refusal leaves everything as it was: the paste stays locked, with no premium and no
        // sale.
        assertTrue(app.texts().toString(), app.shows("Payment could not be verified."))
        assertTrue(app.shows("Premium members only"))
        assertFalse(reader().isPremium)
        assertTrue(FunctionsServer.sales.isEmpty())
    }

    /** The server verifies only orders it made for the caller, each once. */
    @Test
    fun anOrderIsVerifiedOnlyForItsBuyerAndOnlyOnce() {
        // These calls go straight to FunctionsServer with tokens; no screen is involved.
        val buyer = tokenOf("buyer@example.com")
        val order = FunctionsServer.call("createRazorpayOrder", mapOf("planId" to "oneMonth"), buyer)["order_id"] as String
        // The signature is valid, so each refusal below comes only from who calls or from
        // repetition.
        val payment = mapOf("razorpay_order_id" to order, "razorpay_payment_id" to "pay_9", "razorpay_signature" to PremiumFunctions.signature(order, "pay_9"))
        // Another signed-in user presenting the buyer's valid payment is refused.
        assertThrows(FirebaseFunctionsException::class.java) { FunctionsServer.call("verifyRazorpayPayment", payment, tokenOf("other@example.com")) }
        assertEquals(true, FunctionsServer.call("verifyRazorpayPayment", payment, buyer)["success"])
        // Replaying the same payment after its success is refused, so one order yields one sale.
        assertThrows(FirebaseFunctionsException::class.java) { FunctionsServer.call("verifyRazorpayPayment", payment, buyer) }
        // An order made without a paste records a sale whose publisher is empty.
        assertEquals("", FunctionsServer.sales.single().publisherUid)
        // A plan id the server does not sell fails already at order creation.
        assertThrows(FirebaseFunctionsException::class.java) { FunctionsServer.call("createRazorpayOrder", mapOf("planId" to "lifetime"), buyer) }
    }

    /** The Premium tab: its paywall and plans buy premium with no paste; only then is a cancel request taken. */
    @Test
    fun onlyAPremiumUserCanRequestACancelWithAReason() {
        // With no deep link, the app starts without a paste open.
        val app = AppDriver().also { app = it }
        app.signIn()
        // Five rounds of layout and short idles, before and after accepting the terms, let each
        // screen compose before it is clicked.
        repeat(5) { app.measureAndLayout(); app.idle(100) }
        app.click("Agree & Continue")
        repeat(5) { app.measureAndLayout(); app.idle(100) }
        app.tapTab("Premium")
        assertTrue(app.texts().toString(), app.shows("GO PREMIUM") && app.shows("SKIP TIMERS FOREVER"))
        app.click("Request cancel")
        // The reason goes into the first node on screen that accepts text, and it stays there for
        // the second submit.
        val field = app.nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Too pricey"))
        app.idle()
        app.click("Submit request")
        // A user without premium is refused, and no request is stored.
        assertTrue(app.texts().toString(), app.shows("You don't have Premium."))
        assertTrue(PremiumFunctions.cancelRequests.isEmpty())

        pay()
        // Best Value opens no sheet, so no option is given; bought from the tab, its sale has an
        // empty paste id and plan twelveMonths.
        app.choose("Best Value")
        app.idle(1000)
        assertTrue(reader().isPremium)
        assertEquals("" to "twelveMonths", FunctionsServer.sales.single().let { it.pasteId to it.planId })
        // The same reason, still in the field, is submitted again and is now recorded.
        app.click("Submit request")
        assertTrue(app.texts().toString(), app.shows("Cancel request sent."))
        assertEquals("Too pricey", PremiumFunctions.cancelRequests.single().reason)
    }
}

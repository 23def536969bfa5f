package com.raltetra.app

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.raltetra.server.FunctionsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reading pastes: a paste made on the stand-in server, opened from its link by a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class PasteReadingTest {
    /**
     * Delegated to the session rule, which holds the driver that open assigns.
     */
    @get:Rule
    val session = AppSession()
    private var app by session

    /** A creator makes the paste through the createPaste callable. */
    private fun createPaste(vararg fields: Pair<String, Any?>): String {
        // The creator signs in with Firebase only to get an ID token; no driver is involved.
        val auth = FirebaseAuth.getInstance()
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor("creator@example.com")).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        val token = auth.currentUser!!.getIdToken(false).result!!.token
        // Fields pass through as given, so each test picks the content type, timer, content or
        // targetUrl; the answer carries the new pasteId.
        val id = FunctionsServer.call("createPaste", mapOf(*fields), token)["pasteId"] as String
        // Signed out so that the reader's sign-in in open is the only session.
        auth.signOut()
        return id
    }

    /**
     * The paste id is the link's path. The screen counts as open once either back label shows,
     * which also covers the error screen for an unknown id.
     */
    private fun open(pasteId: String): AppDriver =
        AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("raltetra://paste/$pasteId"))).also { app = it }.apply {
            signIn()
            await("the paste screen") { shows("‹") || shows("Back") }
        }

    /**
     * Walks the view tree depth first and returns every WebView in child order; a view that is
     * neither a WebView nor a ViewGroup gives an empty list.
     */
    private fun webViews(v: View): List<WebView> =
        if (v is WebView) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { webViews(g.getChildAt(it)) } }.orEmpty()

    /**
     * Starts from the decor view, so a WebView anywhere in the window is found.
     */
    private fun AppDriver.webViews() = webViews(activity.window.decorView)

    /** Countdowns delay on the coroutines' own clock: real time passes with the test clock until [done]. */

    /** Clicks the last clickable node showing [text] (the one drawn on top). */
    private fun AppDriver.clickLast(text: String) {
        // Matches by substring of the node's joined texts and needs a click action; last picks the
        // topmost when labels repeat, and throws when nothing matches.
        nodes().last { n ->
            text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } &&
                n.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private val text = mapOf("ops" to listOf(mapOf("insert" to "Hello from the server\n")))

    @Test
    fun opensWithItsRenderedText() {
        // With timer 0 there is no countdown: the WebView must already exist when open returns,
        // since single() requires exactly one.
        val id = createPaste("title" to "Greeting", "contentType" to "paste", "timer" to 0, "content" to text)
        val app = open(id)
        // The HTML that the WebView last loaded with a base URL, read through Robolectric's
        // shadow.
        val html = shadowOf(app.webViews().single()).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Hello from the server"))
        assertTrue(app.texts().toString(), app.shows("Copy"))
    }

    @Test
    fun timedPasteShowsItsTitleAndCountdownThenOpens() {
        // A 2-second timer: the screen first shows "LATER AVAILABLE IN" with 00:02 and no WebView,
        // and loads the paste only after the countdown.
        val id = createPaste("title" to "Later", "contentType" to "paste", "timer" to 2, "content" to text)
        val app = open(id)
        assertTrue(app.texts().toString(), app.shows("LATER AVAILABLE IN"))
        assertTrue(app.shows("00:02"))
        assertTrue(app.webViews().isEmpty())
        app.await("opened paste") { app.webViews().isNotEmpty() }
        assertTrue(shadowOf(app.webViews().single()).lastLoadDataWithBaseURL.data.contains("Hello from the server"))
    }

    @Test
    fun viewCountRisesOnTheServer() {
        val id = createPaste("title" to "Counted", "contentType" to "paste", "timer" to 0, "content" to text)
        val app = open(id)
        // A single opening counts once as a view and once as an impression on the server.
        assertEquals(1, FunctionsServer.pastes[id]!!.views)
        assertEquals(1, FunctionsServer.pastes[id]!!.impressions)
        // The count is read as the shown text that follows the "Views: " label.
        app.await("the view count") { app.texts().let { it[it.indexOf("Views: ") + 1] == "1" } }
    }

    @Test
    fun unknownPasteShowsTheServersError() {
        // No paste with this id exists on the server, so the server's error text is shown.
        val app = open("missing")
        assertTrue(app.texts().toString(), app.shows("Paste not found."))
    }

    @Test
    fun copyPutsTheTextOnTheClipboard() {
        val id = createPaste("title" to "Copied", "contentType" to "paste", "timer" to 0, "content" to text)
        val app = open(id)
        app.click("Copy")
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clipboard holds the line's text without its trailing newline.
        assertEquals("Hello from the server", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(app.shows("Copied"))
    }

    @Test
    fun copyOfAnEmptyPasteSaysNothingToCopy() {
        // Content made of only a newline counts as nothing to copy.
        val id = createPaste("title" to "Empty", "contentType" to "paste", "timer" to 0, "content" to mapOf("ops" to listOf(mapOf("insert" to "\n"))))
        val app = open(id)
        app.click("Copy")
        assertTrue(app.texts().toString(), app.shows("Nothing to copy."))
    }

    @Test
    fun linkPasteOpensItsDestinationAfterTheCountdown() {
        // Even with timer 0, a link paste first shows READY TO OPEN and the destination's host
        // before loading the URL in a WebView.
        val id = createPaste("title" to "Away", "contentType" to "link", "timer" to 0, "targetUrl" to "https://www.example.org/page")
        val app = open(id)
        assertTrue(app.texts().toString(), app.shows("READY TO OPEN"))
        assertTrue(app.shows("example.org"))
        assertTrue(app.webViews().isEmpty())
        app.await("destination") { app.webViews().isNotEmpty() }
        assertEquals("https://www.example.org/page", shadowOf(app.webViews().single()).lastLoadedUrl)
    }

    @Test
    fun imageOpensFullScreenAndCloses() {
        // An image URL as the link target: Open link loads it in a WebView, and the "‹" drawn on
        // top closes it again.
        val id = createPaste("title" to "Pictured", "contentType" to "link", "timer" to 0, "targetUrl" to "https://img.example.org/cat.png")
        val app = open(id)
        app.click("Open link")
        assertEquals("https://img.example.org/cat.png", shadowOf(app.webViews().single()).lastLoadedUrl)
        // clickLast because more than one "‹" is shown while the image covers the paste screen.
        app.clickLast("‹")
        assertTrue(app.webViews().isEmpty())
    }
}

/*
 * Drives the signed-in app through paste creation and checks what FunctionsServer stores. start()
 * resets the server, signs out and signs in again through the welcome screen, and finish() closes
 * the app, so each test begins on an empty store with one signed-in user. Screen tests go through
 * AppDriver clicks, taps and typing. The editor page's input is fed straight to its JavaScript
 * bridge. The other tests call the application's PasteBackend directly.
 */
package com.raltetra.app

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.paste.PasteBackend
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Creating and pinning pastes (editing is in ManagePasteTest, the timer in DashboardTest). Creating goes from the
 * bar's Create through the editor sheet, the page's bridge and "Save & Earn"; the pin from the own profile's row; the
 * refusal of someone else's paste hands the program's call what a screen would.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePasteTest {
    private lateinit var app: AppDriver
    private lateinit var backend: PasteBackend

    /**
     * The reset and sign-out come before AppDriver is built, so the activity starts signed out and
     * signIn() finds the welcome screen's button.
     */
    @Before
    fun start() {
        FunctionsServer.reset()
        FirebaseAuth.getInstance().signOut()
        app = AppDriver()
        app.signIn()
        backend = (app.activity.application as RalteTraApplication).backend
    }

    @After
    fun finish() = app.close()

    /**
     * Blocks the test thread until createPaste returns, with a fixed title and timer 30. The
     * Boolean argument is false only for a link.
     */
    private fun create(contentType: String, text: String, url: String, ops: List<*>) =
        runBlocking { backend.createPaste("My paste", contentType, text, url, 30, contentType != "link", "", ops) }

    private fun openCreate() {
        // The terms prompt shown after sign-in is accepted first. The tab bar is tapped only once
        // that prompt is gone.
        app.until { app.shows("Agree & Continue") }
        app.click("Agree & Continue")
        app.until { !app.shows("Agree & Continue") }
        app.tapTab("Create")
        app.until { app.shows("Save & Earn") }
    }

    /** The Quill page's text-change as the page sends it: the editor WebView's "RalteTra" bridge gets the delta's JSON. */
    private fun pageTypes(json: String) {
        // Depth-first search of the view tree for the first WebView, taken as the editor's.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        (shadowOf(find(app.activity.window.decorView)!!).getJavascriptInterface("RalteTra") as QuillJsBridge).onDelta(json)
        app.until { true }
    }

    private fun save(): FunctionsServer.Paste {
        app.click("Save & Earn")
        app.until { app.shows("Paste created") }
        // single() fails unless exactly one paste is stored. Its id builds the share link the
        // screen must show.
        val paste = FunctionsServer.pastes.values.single()
        assertTrue(app.texts().toString(), app.shows("https://share.example/item/${paste.id}"))
        return paste
    }

    @Test
    fun richTextTypedInTheEditorIsCreatedWithItsFormatsAndItsLinkShows() {
        openCreate()
        app.type("Title", "My paste")
        assertTrue(app.shows("CONTENT"))
        // Four ops go in. The content asserted below keeps three, without the image insert.
        pageTypes(
            """{"ops":[{"insert":"Hello ","attributes":{"bold":true}},{"insert":"site","attributes":{"link":"https://example.com"}},""" +
                """{"insert":{"image":"https://example.com/a.png"}},{"insert":"\n"}]}""",
        )
        val paste = save()
        // The timer and revenue model were left untouched on the screen, so 0 and sales are what
        // it saved.
        assertEquals(listOf("My paste", "paste", 0, "sales"), listOf(paste.title, paste.contentType, paste.timer, paste.revenueModel))
        assertEquals(
            mapOf("ops" to listOf(
                mapOf("insert" to "Hello ", "attributes" to mapOf("bold" to true)),
                mapOf("insert" to "site", "attributes" to mapOf("link" to "https://example.com")),
                mapOf("insert" to "\n"),
            )),
            paste.content,
        )
        // The last clickable Copy is taken, and the clipboard must then hold the share link.
        app.click("Copy", last = true)
        app.until { app.shows("Copied") }
        assertTrue(app.texts().toString(), app.shows("Copied"))
        assertEquals("https://share.example/item/${paste.id}", app.activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        app.click("Create New Paste")
        assertTrue(app.shows("Save & Earn"))
    }

    @Test
    fun aLinkPasteCarriesItsDestinationAndNoContent() {
        openCreate()
        app.click("Link")
        assertTrue(app.shows("Destination URL"))
        // The first argument is matched against the field's label, placeholder or description, so
        // the field is found by that same text.
        app.type("https://example.com/page", "https://example.com/page")
        app.click("View")
        assertTrue(app.shows("View mode: higher RPM per view + sales RPM boost."))
        val paste = save()
        // A link paste is stored with null content and the View revenue model chosen above.
        assertEquals(listOf("link", "https://example.com/page", "view", null), listOf(paste.contentType, paste.targetUrl, paste.revenueModel, paste.content))
        app.click("View Paste")
        app.until { app.shows("Continue to destination") }
        assertTrue(app.texts().toString(), app.shows("example.com") && !app.shows("Save & Earn"))
    }

    @Test
    fun plainTextWithoutRunsIsSentAsOneInsert() {
        // Worked case: the two trailing spaces and the blank line are dropped, leaving one insert
        // of the text and a single newline.
        val created = create("paste", "Just text  \n\n", "", emptyList<Any>())
        assertEquals(mapOf("ops" to listOf(mapOf("insert" to "Just text\n"))), FunctionsServer.pastes[created.pasteId]!!.content)
    }

    @Test
    fun someoneElsesPasteCannotBeChanged() {
        // The owner is not the signed-in user, so the timer update must fail with the server's
        // message and leave the timer at 0.
        FunctionsServer.pastes["other"] = FunctionsServer.Paste("other", "someone", "T", "paste", "x", "", 0, "", "view", 0)
        val error = runCatching { runBlocking { backend.updatePasteTimer("other", 5) } }.exceptionOrNull()
        assertEquals("You can only change your own pastes.", error?.message)
        assertEquals(0, FunctionsServer.pastes["other"]!!.timer)
    }

    /** The own profile's rows carry the pin (TogglePostPinAction, TogglePastePin); the page is a lazy list, which a tall window shows whole. */
    @Test
    @Config(qualifiers = "h3000dp")
    fun pinningAPostAndAPasteShowsThemPinnedOnTheOwnProfile() {
        // The post and the paste carry the signed-in user's uid, so they belong on the own
        // profile.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FunctionsServer.posts["p1"] = FunctionsServer.Post("p1", uid, "An update", "", 1)
        FunctionsServer.pastes["q1"] = FunctionsServer.Paste("q1", uid, "A paste", "paste", "x", "", 0, "", "view", 2)
        app.until { app.shows("Agree & Continue") }
        app.click("Agree & Continue")
        // The profile loaded at sign-in: going to another section and back loads it again, with the post and the paste.
        app.until { app.shows("No posts or pastes yet.") }
        app.click("Following")
        app.until { app.shows("Follow profiles") }
        app.click("Posts & Pastes")
        app.until { app.shows("An update") && app.shows("A paste") }
        // Each click takes the first Pin still shown. After one click a row reads Unpin, after the
        // second both do, and the server must hold both pinned.
        app.click("Pin")
        app.until { app.shows("Unpin") }
        app.click("Pin")
        app.until { app.texts().count { it == "Unpin" } == 2 }
        assertTrue(FunctionsServer.posts["p1"]!!.pinned && FunctionsServer.pastes["q1"]!!.pinned)
    }
}

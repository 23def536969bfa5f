package com.raltetra.app

import android.os.Handler
import android.os.Looper
import app.paste.PasteAttribute
import app.paste.PasteBackend
import app.paste.PostSummary
import app.paste.TogglePostPinAction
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

/**
 * Creating and managing pastes (J16-J18, J21) through the signed-in app's own back end. The editor sheet's Java
 * (ActionHandler2, ModeContentTransition, PasteCreatedScreen) is not in the build yet, so the tests hand the
 * program's calls what the sheet would.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePasteTest {
    private lateinit var app: AppDriver
    private lateinit var backend: PasteBackend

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

    /** The Quill page's text-change: the bridge gets the delta's JSON and hands the editor its text and runs. */
    private fun typed(json: String): Pair<String, List<PasteAttribute>> {
        var typed: Pair<String, List<PasteAttribute>>? = null
        QuillJsBridge(Handler(Looper.getMainLooper())) { body, attrs -> typed = body to attrs }.onDelta(json)
        app.idle()
        return typed!!
    }

    private fun create(contentType: String, text: String, url: String, ops: List<*>) =
        runBlocking { backend.createPaste("My paste", contentType, text, url, 30, contentType != "link", "", ops) }

    @Test
    fun richTextFromTheEditorIsCreatedWithItsFormats() {
        val (body, runs) = typed(
            """{"ops":[{"insert":"Hello ","attributes":{"bold":true}},{"insert":"site","attributes":{"link":"https://example.com"}},""" +
                """{"insert":{"image":"https://example.com/a.png"}},{"insert":"\n"}]}""",
        )
        assertEquals("Hello site\n", body)
        val created = create("paste", body, "", runs.map { it.op })
        val paste = FunctionsServer.pastes[created.pasteId]!!
        assertEquals("https://share.example/item/${created.pasteId}", created.url)
        assertEquals(listOf("My paste", "paste", 30, "sales"), listOf(paste.title, paste.contentType, paste.timer, paste.revenueModel))
        assertEquals(
            mapOf("ops" to listOf(
                mapOf("insert" to "Hello ", "attributes" to mapOf("bold" to true)),
                mapOf("insert" to "site", "attributes" to mapOf("link" to "https://example.com")),
                mapOf("insert" to "\n"),
            )),
            paste.content,
        )
    }

    @Test
    fun aLinkPasteCarriesItsDestinationAndNoContent() {
        val created = create("link", "", "https://example.com/page", emptyList<Any>())
        val paste = FunctionsServer.pastes[created.pasteId]!!
        assertEquals(listOf("link", "https://example.com/page", "view", null), listOf(paste.contentType, paste.targetUrl, paste.revenueModel, paste.content))
    }

    @Test
    fun plainTextWithoutRunsIsSentAsOneInsert() {
        val created = create("paste", "Just text  \n\n", "", emptyList<Any>())
        assertEquals(mapOf("ops" to listOf(mapOf("insert" to "Just text\n"))), FunctionsServer.pastes[created.pasteId]!!.content)
    }

    @Test
    fun editingTheTextAndTheTimerUpdatesTheServer() {
        val id = create("paste", "Old", "", emptyList<Any>()).pasteId
        runBlocking {
            backend.updatePasteContent(id, "New text ")
            backend.updatePasteTimer(id, 120)
        }
        val paste = FunctionsServer.pastes[id]!!
        assertEquals(mapOf("ops" to listOf(mapOf("insert" to "New text\n"))), paste.content)
        assertEquals(120, paste.timer)
    }

    @Test
    fun someoneElsesPasteCannotBeChanged() {
        FunctionsServer.pastes["other"] = FunctionsServer.Paste("other", "someone", "T", "paste", "x", "", 0, "", "view", 0)
        val error = runCatching { runBlocking { backend.updatePasteTimer("other", 5) } }.exceptionOrNull()
        assertEquals("You can only change your own pastes.", error?.message)
        assertEquals(0, FunctionsServer.pastes["other"]!!.timer)
    }

    @Test
    fun pinningAPostShowsItPinnedOnTheOwnProfile() {
        val profile = runBlocking { backend.getOwnProfile() }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FunctionsServer.posts["p1"] = FunctionsServer.Post("p1", uid, "An update", "", 1)
        val post = runBlocking { backend.loadPublicProfile(profile.username) }.posts.single() as PostSummary
        runBlocking { TogglePostPinAction(backend, profile, post).run() }
        assertTrue(FunctionsServer.posts["p1"]!!.pinned)
        assertTrue((runBlocking { backend.loadPublicProfile(profile.username) }.posts.single() as PostSummary).pinned)
    }
}

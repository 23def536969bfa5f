package com.raltetra.app

import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Managing the own pastes and posts: a paste row's Edit and Delete, and the profile's post composer. */
@RunWith(RobolectricTestRunner::class)
// The profile page is a lazy list (ProfileListContent): a tall window composes all its rows.
@Config(qualifiers = "h3000dp")
class ManagePasteTest {
    @get:Rule
    val session = AppSession()
    private var app by session

    /** Signed in with the terms accepted, on the own profile. */
    private fun signedIn(): AppDriver = AppDriver().also { app = it }.apply {
        signIn()
        until(100) { shows("Agree & Continue") }
        click("Agree & Continue")
        until { shows("No posts or pastes yet.") }
    }

    /** The own profile with a paste, which going to another section and back loads. */
    private fun withAPaste(): AppDriver = signedIn().apply {
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        FunctionsServer.pastes["p1"] = FunctionsServer.Paste("p1", uid, "My paste", "paste", "Old", "", 0, "", "view", 1)
        click("Following")
        until { shows("Follow profiles") }
        click("Posts & Pastes")
        until { shows("My paste") }
    }

    @Test
    fun editingAPasteSendsItsTextAsOnePlainInsert() {
        val app = withAPaste()
        app.click("Edit")
        app.type("Text", "New text ")
        app.click("Save text")
        app.await("the text saved") { !app.shows("Save text") }
        assertEquals(mapOf("ops" to listOf(mapOf("insert" to "New text\n"))), FunctionsServer.pastes["p1"]!!.content)
    }

    @Test
    fun deletingAsksFirstThenRemovesThePaste() {
        val app = withAPaste()
        app.click("Delete")
        app.await("the confirmation") { app.dialogShows("Delete paste?") }
        assertTrue(app.dialogShows("\"My paste\" will be deleted."))
        app.clickInDialog("Cancel")
        app.await("the dialog closed") { app.dialogNodes().isEmpty() }
        assertTrue(app.shows("My paste") && "p1" in FunctionsServer.pastes)
        app.click("Delete")
        app.await("the confirmation") { app.dialogShows("Delete paste?") }
        app.clickInDialog("Delete")
        app.await("the paste gone") { !app.shows("My paste") }
        assertTrue(FunctionsServer.pastes.isEmpty())
    }

    @Test
    fun aPostWithAMediaLinkIsPublishedOnTheOwnProfile() {
        val app = signedIn()
        app.type("Share an update", "Hello followers")
        app.type("Paste YouTube, image, or GIF link", "https://example.com/cat.gif")
        app.click("Post update")
        app.await("the post") { app.shows("Hello followers") }
        val post = FunctionsServer.posts.values.single()
        assertEquals(listOf("Hello followers", "https://example.com/cat.gif", FirebaseAuth.getInstance().currentUser!!.uid), listOf(post.text, post.imageUrl, post.ownerUid))
        // The profile goes away on the server after the next post is published: the reload's failure is shown.
        FunctionsServer.profiles.clear()
        app.type("Share an update", "Second update")
        app.click("Post update")
        app.await("the reload's error") { app.shows("Profile not found.") }
        assertEquals(2, FunctionsServer.posts.size)
    }
}

/*
 * Checks the tab under an opened paste: the creator's pastes section and the profiles the reader
 * follows. Each test first builds server state through asUser, which signs an account in, calls
 * FunctionsServer callables with its token and signs out again. An AppDriver then opens the paste
 * by deep link and signs the reader in. Every check waits with a labelled await, because the lists
 * load from the server after the screen appears.
 */
package com.raltetra.app

import android.content.Intent
import android.net.Uri
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.raltetra.server.FunctionsServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Under an open paste (AboutScreen.ProfileTabContent): the creator's newest pastes and the profiles the reader follows. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    /**
     * The rule owns the driver that is set through app.
     */
    @get:Rule
    val session = AppSession()
    private var app by session

    /** [email] signs in on the server and runs [calls] with its token; gives the account's username. */
    private fun asUser(email: String, calls: (String) -> Unit = {}): String {
        val auth = FirebaseAuth.getInstance()
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor(email)).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        val token = auth.currentUser!!.getIdToken(false).result!!.token!!
        // The username is created before calls runs, so it exists for the callables and can be
        // returned; signing out afterwards leaves no one signed in for the next account or for the
        // app.
        val username = FunctionsServer.call("getOrCreateProfileUsername", emptyMap<String, Any>(), token)["username"] as String
        calls(token)
        auth.signOut()
        return username
    }

    @Test
    fun anOpenPasteListsItsCreatorsTwoNewestPastesAndTheProfilesYouFollow() {
        val ids = mutableListOf<String>()
        val creator = asUser("creator@example.com") { token ->
            for (title in listOf("Oldest", "Middle", "Newest")) {
                ids += FunctionsServer.call("createPaste", mapOf("title" to title, "contentType" to "paste", "timer" to 0), token)["pasteId"] as String
                // A short pause between creations gives each paste a later creation time, so the
                // order by time is fixed.
                Thread.sleep(5)
            }
        }
        // DEFAULT_EMAIL's account follows the creator; the follow-state wait below expects the
        // app's reader to be that account.
        asUser(GoogleSignIn.DEFAULT_EMAIL) { token -> FunctionsServer.call("toggleProfileFollow", mapOf("username" to creator), token) }
        // Of the three, the oldest is the one opened, and Middle and Newest are the two newest
        // that the section lists.
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("raltetra://paste/${ids[0]}"))).also { app = it }
        app.signIn()
        app.await("the creator's pastes") { app.shows("Newest") }
        // The creator header's toggle starts from the server: this reader follows the creator.
        app.await("the follow state") { app.texts().contains("Following") }
        assertTrue(app.texts().toString(), app.shows("Posts & Pastes"))
        assertTrue(app.shows("Middle"))
        assertTrue(app.shows("View paste →"))
        // The paste's own header names the creator too; the tab adds a row for them.
        val named = app.texts().count { it == "@$creator" }
        app.click("Profiles you Follow")
        app.await("the followed profiles") { app.texts().count { it == "@$creator" } == named + 1 }
        // The followed-profiles list replaces the posts list.
        assertFalse(app.texts().toString(), app.shows("Middle"))
        // last = true selects the later of the two matching handles, the tab's row.
        app.click("@$creator", last = true)
        // The profile screen's heading is Posts and pastes, which differs from the tab's Posts &
        // Pastes.
        app.await("the creator's profile") { app.shows("Posts and pastes") }
    }

    @Test
    fun aReaderWhoFollowsNobodyIsToldSo() {
        // Set inside the lambda, so it holds the new id once asUser returns.
        var id = ""
        asUser("creator@example.com") { token -> id = FunctionsServer.call("createPaste", mapOf("title" to "Only one", "contentType" to "paste", "timer" to 0), token)["pasteId"] as String }
        val app = AppDriver(Intent(Intent.ACTION_VIEW, Uri.parse("raltetra://paste/$id"))).also { app = it }
        app.signIn()
        app.await("the creator's paste card") { app.shows("View paste →") }
        // contains compares whole texts, so this finds the Follow button itself, not Following.
        assertTrue(app.texts().toString(), app.texts().contains("Follow"))
        app.click("Profiles you Follow")
        app.await("the empty following tab") { app.shows("You are not following anyone yet.") }
    }
}

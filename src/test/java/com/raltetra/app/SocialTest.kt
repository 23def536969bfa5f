/*
 * Exercises profile search, following, reactions and bookmarks end to end. bobPublishes signs in a
 * second user through FunctionsServer callables, creates pastes and signs out; signedIn then signs
 * the test user in through the UI and accepts the terms. The tests drive the screen via AppDriver,
 * wait on asynchronous results with until, and check both shown text and the server's collections.
 * The searching flag records whether the search tab is already open, so repeated searches reuse
 * the bar's field.
 */
package com.raltetra.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.raltetra.server.FunctionsServer
import com.raltetra.server.SocialFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Social: a second user, bob, publishes on the stand-in server; the signed-in user finds, follows, reacts and bookmarks. */
@RunWith(RobolectricTestRunner::class)
// The profile page is a lazy list (ProfileListContent): a tall window composes all its rows.
@Config(qualifiers = "h3000dp")
class SocialTest {
    @get:Rule
    val session = AppSession()
    /**
     * The driver assigned here in signedIn is the one the session rule holds.
     */
    private var app by session

    /** bob signs up and publishes [count] pastes through the callables, titled "Bob paste #01" and on. */
    private fun bobPublishes(count: Int): List<String> {
        val auth = FirebaseAuth.getInstance()
        // Builds a Google sign-in result for bob and exchanges its ID token for a Firebase
        // credential, so bob gets an auth user without the UI.
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor("bob@example.com")).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        // This ID token authenticates the direct callable calls below as bob.
        val token = auth.currentUser!!.getIdToken(false).result!!.token
        // Gives bob a profile username first; the tests later find him as @bob and look him up in
        // profiles by "bob".
        FunctionsServer.call("getOrCreateProfileUsername", emptyMap<String, Any>(), token)
        val ids = (1..count).map {
            // %02d pads to two digits: paste 1 is "Bob paste #01", paste 16 "Bob paste #16".
            FunctionsServer.call("createPaste", mapOf("title" to "Bob paste #%02d".format(it), "contentType" to "paste"), token)["pasteId"] as String
        }
        // bob is signed out so the app under test starts with no user.
        auth.signOut()
        return ids
    }

    private fun AppDriver.press(text: String) {
        click(text)
        settle()
    }

    private fun signedIn(): AppDriver = AppDriver().also { app = it }.apply {
        signIn()
        // Signing in runs on real time: a busy machine takes longer.
        until(100) { shows("Agree & Continue") }
        press("Agree & Continue")
        // Signed in only once the dialog is gone and the home section title shows.
        until { !shows("Agree & Continue") && shows("Your posts and pastes") }
    }

    private val uid get() = FirebaseAuth.getInstance().currentUser!!.uid

    private var searching = false

    private fun AppDriver.search(query: String) {
        // The tab is tapped on the first search after searching is reset; later calls only replace
        // the query.
        if (!searching) tapTab("Search profiles")
        searching = true
        // The search field is the bar's, drawn over the screen's own fields.
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        // Returns when the too-short hint is gone, or at once when the query, trimmed and without
        // its leading @, has under two letters: "@a" leaves "a", length 1.
        until { !shows("Type at least 2 letters") || query.trim().removePrefix("@").length < 2 }
    }

    private fun AppDriver.following() {
        tapTab("Home")
        press("Following")
        until { !shows("Loading…") }
    }

    /**
     * Counts texts starting with the prefix, so "Bob paste #" counts bob's rows on screen.
     */
    private fun AppDriver.shown(prefix: String) = texts().count { it.startsWith(prefix) }

    @Test
    fun searchOpensAProfileWhoseFollowListsThemAndFeedsTheirPastesPageByPage() {
        bobPublishes(16)
        val app = signedIn()
        app.search("bo")
        app.until { app.shows("@bob") }
        app.press("@bob")
        app.until { app.shows("16 pastes") }
        assertTrue(app.texts().toString(), app.shows("16 pastes · 0 followers"))
        // 16 pastes but 15 rows: the profile shows a first page of 15, and Load more adds the
        // 16th.
        assertEquals(15, app.shown("Bob paste #"))
        app.press("Load more")
        app.until { app.shown("Bob paste #") == 16 }
        assertEquals(16, app.shown("Bob paste #"))

        app.press("Follow")
        app.until { app.shows("1 followers") }
        assertTrue(app.texts().toString(), app.shows("Unfollow"))
        // follows holds (follower, followed) uid pairs; the test user must appear as follower.
        assertTrue(FunctionsServer.follows.any { it.first == uid })

        app.following()
        assertTrue(app.texts().toString(), app.shows("@bob"))
        // The Following feed pages the same way: 15 rows, then 16 after Load more.
        assertEquals(15, app.shown("Bob paste #"))
        app.press("Load more")
        app.until { app.shown("Bob paste #") == 16 }
        assertEquals(16, app.shown("Bob paste #"))

        // Unfollowing from bob's profile (opened from the following card) empties the card and the feed.
        app.press("@bob")
        app.until { app.shows("Unfollow") }
        app.press("Unfollow")
        app.until { app.shows("0 followers") }
        assertTrue(FunctionsServer.follows.isEmpty())
        app.following()
        assertTrue(app.texts().toString(), app.shows("You are not following anyone yet."))
        assertTrue(app.shows("Follow profiles to see their posts and pastes here."))
    }

    @Test
    fun reactionTogglesOnAndOff() {
        val paste = bobPublishes(1).single()
        val app = signedIn()
        // The follow is written straight into the server's set, skipping the search UI.
        FunctionsServer.follows.add(uid to FunctionsServer.profiles.getValue("bob").uid)
        app.following()
        // "♡ 0" is the unreacted button; a tap turns it to "♥ 1" and stores the user's uid under
        // ❤️.
        app.press("♡ 0")
        app.until { app.shows("♥ 1") }
        assertEquals(setOf(uid), FunctionsServer.pastes.getValue(paste).reactions["❤️"])
        app.press("♥ 1")
        app.until { app.shows("♡ 0") }
        // Removing the last reaction leaves no ❤️ key at all, not an empty set.
        assertTrue(FunctionsServer.pastes.getValue(paste).reactions.isEmpty())
    }

    @Test
    fun bookmarkAsksForPremiumThenListsThePasteForAPremiumUser() {
        bobPublishes(1)
        val app = signedIn()
        FunctionsServer.follows.add(uid to FunctionsServer.profiles.getValue("bob").uid)
        app.following()
        // For a user without premium, Save opens the premium offer and stores no bookmark.
        app.press("Save")
        app.until { app.shows("Skip timers and support creators") }
        assertTrue(app.texts().toString(), app.shows("Skip timers and support creators"))
        assertTrue(SocialFunctions.bookmarks.isEmpty())

        FunctionsServer.users.getValue(uid).isPremium = true
        // The feed is reopened before saving again with the premium flag now set on the server.
        app.following()
        app.press("Save")
        app.until { app.shows("Saved to bookmarks") }
        // The card's Save button now reads Saved.
        assertTrue(app.texts().contains("Saved"))
        app.press("Bookmarks")
        app.until { !app.shows("Loading…") }
        assertTrue(app.texts().toString(), app.shows("Bob paste #01"))
        // A row of the list is saved: one tap removes it.
        assertTrue(app.texts().toString(), app.texts().contains("Saved"))
        app.press("Saved")
        app.until { app.shows("Removed from bookmarks") }
        // The user's bookmark entry remains but is empty.
        assertTrue(SocialFunctions.bookmarks.getValue(uid).isEmpty())
    }

    @Test
    fun searchNeedsTwoLettersAndAFailedFollowIsTakenBack() {
        bobPublishes(1)
        val app = signedIn()
        // "@a" is one letter once the @ is dropped, so the hint shows and search waits no further.
        app.search("@a")
        assertTrue(app.texts().toString(), app.shows("Type at least 2 letters"))
        app.search("zz")
        app.until { app.shows("No profiles found") }
        assertTrue(app.texts().toString(), app.shows("No profiles found"))

        app.search("bob")
        app.until { app.shows("@bob") }
        app.press("@bob")
        app.until { app.shows("0 followers") }
        // bob's profile goes away on the server before the follow reaches it.
        FunctionsServer.profiles.remove("bob")
        app.press("Follow")
        app.until { app.shows("Profile not found.") }
        // After "Profile not found." the count stays at 0 and Follow is still offered: the failed
        // follow is taken back.
        assertTrue(app.texts().toString(), app.shows("0 followers"))
        assertFalse(app.shows("Unfollow"))

        // The profile picked from the results is now a recent search, listed while the query is short.
        searching = false
        app.search("b")
        app.until { app.shows("Recent") }
        // "b" is under two letters, so the bar lists recent searches; @bob must appear exactly
        // once.
        assertEquals(app.texts().toString(), 1, app.texts().count { it == "@bob" })
    }
}

/*
 * Drives messaging through two signed-in users. A reader opened on a creator's paste link starts a
 * DM, and the creator's own session then sees that thread alongside a second one. Data is set up
 * in two ways: through the server's callables, where creatorPaste signs the creator in only long
 * enough to call them, and by writing straight into the FunctionsServer and MessagingFunctions
 * maps. Switching users goes through signedIn, which closes the current driver and signs Firebase
 * out before building the next one, and the session rule holds whichever driver is current.
 */
package com.raltetra.app

import android.content.Intent
import android.net.Uri
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.raltetra.server.FunctionsServer
import com.raltetra.server.MessagingFunctions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messaging: creator DMs between two users, the support chat and the report dialog. */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    /**
     * Built with verifyFields = false; the driver it holds is replaced each time signedIn runs.
     */
    @get:Rule
    val session = AppSession(verifyFields = false)
    /**
     * Delegated to the session rule, so every driver assigned here is the one the rule holds.
     */
    private var app by session

    /**
     * Closes any earlier driver and signs out first, so a second call in one test starts a fresh
     * activity as another email; a given intent goes to the new driver.
     */
    private fun signedIn(intent: Intent? = null, email: String = GoogleSignIn.DEFAULT_EMAIL): AppDriver {
        app?.close()
        FirebaseAuth.getInstance().signOut()
        return AppDriver(intent).also { app = it }.apply { signIn(email) }
    }

    /**
     * Read anew on each access, so after a switch of user it gives the current user's uid.
     */
    private val uid get() = FirebaseAuth.getInstance().currentUser!!.uid

    /** The creator, with a profile, makes a paste through the callables; answers the paste's id. */
    private fun creatorPaste(): String {
        // Signs the creator in with Firebase directly, without a driver, only to get an ID token
        // for the callables.
        val auth = FirebaseAuth.getInstance()
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor(CREATOR)).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        val token = auth.currentUser!!.getIdToken(false).result!!.token
        // The profile is created before the paste; name(CREATOR) later looks the creator up among
        // FunctionsServer.profiles.
        FunctionsServer.call("getOrCreateProfileUsername", emptyMap<String, Any>(), token)
        val content = mapOf("ops" to listOf(mapOf("insert" to "Hello\n")))
        val id = FunctionsServer.call("createPaste", mapOf("title" to "Hi", "contentType" to "paste", "timer" to 0, "content" to content), token)
        // Signed out again so that the sign-in in signedIn starts from no user.
        auth.signOut()
        return id["pasteId"] as String
    }

    private fun reader(premium: Boolean): AppDriver {
        // The paste link opens the app on the creator's paste while the reader signs in with the
        // default email.
        val app = signedIn(Intent(Intent.ACTION_VIEW, Uri.parse("raltetra://paste/${creatorPaste()}")))
        // The user record is looked up by the signed-in uid, so it must exist once signIn has
        // returned.
        FunctionsServer.users[uid]!!.isPremium = premium
        app.await("DM creator") { app.shows("DM creator") }
        return app
    }

    /** Calls and polls run on the coroutines' clock and the callables' threads: real time passes with the test clock. */

    private fun name(email: String) = FunctionsServer.profiles.values.first { it.uid == FunctionsServer.users.values.first { u -> u.email == email }.uid }.displayName

    @Test
    fun premiumUserStartsADmThatBothInboxesListWithItsUnreadCount() {
        val app = reader(premium = true)
        app.click("DM creator")
        // The DM counts as started once the server holds exactly one chat and the screen shows its
        // back label, "‹ " followed by the creator's display name.
        app.await("the DM") { MessagingFunctions.chats.size == 1 && app.shows("‹ ${name(CREATOR)}") }
        val chat = MessagingFunctions.chats.values.single()
        // The reader is the chat's sender; the creator's side is checked later from its own
        // session.
        assertEquals(uid, chat.senderUid)
        // The creator answers; the app names no callable that sends, so the message is put on the server.
        chat.messages.add(MessagingFunctions.Message("m1", "creator", "Thanks for writing"))
        // Leaves the thread, then system back returns to the screen with the Quick actions button.
        app.click("‹ ${name(CREATOR)}")
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await("the quick button") { app.shows("Quick actions") }
        app.click("Quick actions")
        app.await("the unread thread") { app.shows("1 unread") && app.shows("Thanks for writing") }
        // Opening the unread thread must record a read entry of 1 for the reader's uid, matching
        // the one message added.
        app.click("1 unread")
        app.await("the message") { app.shows("‹ ${name(CREATOR)}") && app.shows("Thanks for writing") }
        assertEquals(1, chat.read[uid])
        app.click("‹ ${name(CREATOR)}")
        // Once the thread is read, no "unread" label remains in the list.
        app.await("the read thread") { app.shows("Thanks for writing") && !app.shows("unread") }

        // The creator's inbox has the same thread, from the reader; with a second reader's, the quick-action badge
        // counts both readers' unread messages, and a thread read in the quick panel stops counting once it closes.
        val reader = name(GoogleSignIn.DEFAULT_EMAIL)
        // Both new messages carry the "sender" role, the reader's side of each chat, so both
        // should count for the creator's badge.
        chat.messages.add(MessagingFunctions.Message("m2", "sender", "One more thing"))
        MessagingFunctions.chats["c2"] = MessagingFunctions.Chat("c2", "reader2-uid", chat.creatorUid)
            .apply { messages.add(MessagingFunctions.Message("m3", "sender", "Hello creator")) }
        val creatorApp = signedIn(email = CREATOR)
        // texts() is matched element by element, so this waits for a shown text that is exactly
        // "2".
        creatorApp.await("the badge") { creatorApp.shows("Quick actions") && creatorApp.texts().contains("2") }
        creatorApp.click("Quick actions")
        creatorApp.await("the creator's thread") { creatorApp.shows(reader) && creatorApp.shows("One more thing") }
        // Opening the first reader's thread reads "One more thing"; closing it with ✕ leaves only
        // c2's message counted.
        creatorApp.click(reader)
        creatorApp.await("the reader's message") { creatorApp.shows("‹ $reader") }
        creatorApp.click("✕")
        creatorApp.await("one unread") { creatorApp.shows("Quick actions") && creatorApp.texts().contains("1") }
        // The old count must be gone, not only a 1 present.
        assertFalse(creatorApp.texts().contains("2"))
    }

    @Test
    fun dmWithoutPremiumOpensThePremiumPrompt() {
        // Without premium the DM button opens a dialog, and no chat is created on the server.
        val app = reader(premium = false)
        app.click("DM creator")
        app.await("the premium prompt") { app.dialogShows("This is a Premium feature") }
        assertTrue(MessagingFunctions.chats.isEmpty())
        app.clickInDialog("Close")
        app.await("the prompt closed") { !app.dialogShows("This is a Premium feature") }
    }

    @Test
    fun supportChatIsEmptyWithoutAThreadThenShowsEachNewMessageAfterAPoll() {
        val app = signedIn()
        app.await("the quick button") { app.shows("Quick actions") }
        app.click("Quick actions")
        app.await("the empty chat") { app.shows("No messages yet.") }
        // The thread is written to the server after the chat is already open, so these waits pass
        // only if the open chat fetches again by itself.
        FunctionsServer.supportThreads[uid] = mutableListOf("support" to "How can we help?")
        app.await("the first message") { app.shows("How can we help?") }
        FunctionsServer.supportThreads[uid]!!.add("support" to "We refunded you.")
        app.await("the next message") { app.shows("We refunded you.") }
        // The empty-state text must disappear once a message exists.
        assertFalse(app.shows("No messages yet."))
    }

    @Test
    fun reportDialogOpensAndCloses() {
        // A non-premium reader is enough; only the dialog's opening and closing are checked.
        val app = reader(premium = false)
        app.click("Report Content")
        app.await("the report dialog") { app.dialogShows("Report Content") && app.dialogShows("Close") }
        app.clickInDialog("Close")
        app.await("the dialog closed") { app.dialogNodes().isEmpty() }
    }

    private companion object {
        /**
         * Email used for creatorPaste's account, the creator's own session and the name lookups.
         */
        const val CREATOR = "creator@example.com"
    }
}

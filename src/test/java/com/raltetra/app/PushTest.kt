/*
 * Exercises the app's push handling on a running MainActivity. It covers token storage through the
 * callable and the realtime database, notifications posted by PushService and what tapping them
 * opens, and the alerts inbox with its unread count. start resets FunctionsServer and signs out
 * before creating a fresh AppDriver, and finish closes it. push feeds PushService a data message
 * and returns the notification it posted, and tap delivers that notification's content intent to
 * the activity, so each test follows a message from arrival to the screen it opens.
 */
package com.raltetra.app

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.paste.PushService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.raltetra.server.FunctionsServer
import com.raltetra.server.MessagingFunctions
import com.raltetra.server.RtdbServer
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push registration, pushes shown and routed, and the alerts inbox, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var app: AppDriver

    @Before
    fun start() {
        FunctionsServer.reset()
        FirebaseAuth.getInstance().signOut()
        app = AppDriver()
    }

    @After
    fun finish() {
        app.close()
    }

    /** FCM hands the app's messaging service a data push; the notification it posts is returned. */
    private fun push(vararg data: Pair<String, String>): android.app.Notification {
        // Each push gets a fresh id (m0, m1, …), and its notification is looked up under that id's
        // hash with no tag, so two pushes in one test are found separately.
        val id = "m${sent++}"
        // A new service instance handles each message.
        Robolectric.setupService(PushService::class.java).onMessageReceived(RemoteMessage(mapOf(*data), id))
        app.idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).getNotification(null, id.hashCode())
    }

    /**
     * Backs the ids; JUnit makes a new instance per test, so it restarts at 0.
     */
    private var sent = 0

    /** Taps a notification: its intent reaches the running MainActivity. */
    private fun tap(notification: android.app.Notification) {
        // The PendingIntent's saved intent is delivered as a new intent, as for an activity that
        // is already running.
        app.controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        app.idle()
    }

    @Test
    fun signInAndANewTokenStoreItWithTheCallableAndTheDatabaseAndSignOutDropsBoth() {
        app.signIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val backend = (app.activity.application as RalteTraApplication).backend
        // Tokens are stored per user and per device.
        val path = "/userPushTokens/$uid/${backend.getDeviceId()}"
        // Waits for the database entry and for the backend scope to have no running child jobs, so
        // its work has settled before the checks.
        app.await("push token") { RtdbServer.data[path] != null && backend.scope.coroutineContext.job.children.none() }
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, FunctionsServer.pushTokens[uid to backend.getDeviceId()])
        assertEquals(token, RtdbServer.data[path]!!.getString("token"))
        assertEquals("android", RtdbServer.data[path]!!.getString("platform"))
        // A token that Firebase rotates during the session is stored in both places too.
        FirebaseMessaging.getInstance().deleteToken()
        // The token read after deleteToken is passed to PushService.onNewToken.
        val rotated = FirebaseMessaging.getInstance().token.result
        Robolectric.setupService(PushService::class.java).onNewToken(rotated)
        app.await("the new token") {
            RtdbServer.data[path]?.getString("token") == rotated && FunctionsServer.pushTokens[uid to backend.getDeviceId()] == rotated
        }
        app.click("Account")
        // Signing out removes the token from both stores.
        app.click("Sign out")
        app.await("welcome screen") { app.shows("Continue with Google") }
        assertNull(FunctionsServer.pushTokens[uid to backend.getDeviceId()])
        assertNull(RtdbServer.data[path])
    }

    /** A creator makes the paste through the createPaste callable. */
    private fun createPaste(): String {
        val auth = FirebaseAuth.getInstance()
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor("creator@example.com")).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        val token = auth.currentUser!!.getIdToken(false).result!!.token
        // One insert op, whose text the WebView check looks for.
        val text = mapOf("ops" to listOf(mapOf("insert" to "Hello from the server\n")))
        val data = mapOf("title" to "Greeting", "contentType" to "paste", "timer" to 0, "content" to text)
        val id = FunctionsServer.call("createPaste", data, token)["pasteId"] as String
        auth.signOut()
        return id
    }

    @Test
    fun aPastePushShowsANotificationWhoseTapOpensThePaste() {
        // createPaste signs in as the creator and signs out again, so it runs before the reader
        // signs in.
        val id = createPaste()
        app.signIn()
        val notification = push("type" to "paste", "pasteId" to id, "title" to "New paste", "body" to "Greeting")
        assertEquals("New paste", notification.extras.getString("android.title"))
        tap(notification)
        // ‹ appears once the paste screen is open.
        app.await("the paste screen") { app.shows("‹") }
        // Walks the view tree level by level; an empty level becomes null, which ends the
        // sequence, and the single WebView across all levels holds the paste.
        val web = generateSequence(listOf<View>(app.activity.window.decorView)) { views ->
            views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().single()
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("Hello from the server"))
    }

    @Test
    fun aProfilePushOpensTheProfile() {
        app.signIn()
        // A following push carries a username, and tapping it opens that profile.
        tap(push("type" to "following", "username" to "maker", "title" to "maker followed you"))
        // The tap also marks the push read in the inbox.
        app.await("the profile") { app.shows("@maker") && app.shows("Alerts") && !app.shows("Alerts 1") }
    }

    @Test
    fun aDmPushAndItsAlertOpenThatDm() {
        app.signIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The chat is registered on MessagingFunctions directly, between the reader and
        // creator-uid, with one message.
        val chat = MessagingFunctions.Chat("c1", uid, "creator-uid").also { MessagingFunctions.chats[it.id] = it }
        chat.messages.add(MessagingFunctions.Message("m1", "creator", "See you there"))
        tap(push("type" to "dm", "chatId" to "c1", "title" to "New message"))
        // Opening the DM records one read message for the reader.
        app.await("the DM") { app.shows("See you there") && chat.read[uid] == 1 }
        // Its alert in the alerts sheet opens that chat too.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await("the DM closed") { !app.shows("See you there") }
        app.click("Alerts")
        app.await("the alerts sheet") { app.shows("New message") }
        app.click("New message")
        app.await("the DM from its alert") { app.shows("See you there") }
    }

    @Test
    fun theAlertsSheetListsPushesWithTheirUnreadCountWhichClearsWhenRead() {
        app.signIn()
        val support = push("type" to "support", "title" to "Support replied", "body" to "We fixed it")
        // A second push of another type; both stay unread until opened.
        push("type" to "profile", "username" to "maker", "title" to "maker followed you")
        app.await("the unread count") { app.shows("Alerts 2") }
        app.click("Alerts 2")
        app.await("the alerts sheet") { app.shows("Support replied") && app.shows("We fixed it") && app.shows("maker followed you") }
        // Opening an alert marks it read; so does tapping a push's notification.
        app.click("maker followed you")
        app.await("one unread") { app.shows("Alerts 1") && app.shows("@maker") }
        // The support push was never opened in the sheet; tapping its notification marks it read.
        tap(support)
        app.await("none unread") { !app.shows("Alerts 1") }
        // The inbox is a JSON array under items in the ep_inbox preferences, with a read flag on
        // each entry; both entries are now read.
        val stored = app.activity.getSharedPreferences("ep_inbox", 0).getString("items", null)!!
        assertEquals(listOf(true, true), org.json.JSONArray(stored).let { a -> (0 until a.length()).map { a.getJSONObject(it).getBoolean("read") } })
    }
}

package com.raltetra.app

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import app.paste.PushService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.raltetra.server.FunctionsServer
import com.raltetra.server.RtdbServer
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push registration, pushes shown and routed, and the alerts inbox (jobs J45-J47), from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private lateinit var app: AppDriver

    @Before
    fun start() {
        FunctionsServer.reset()
        FirebaseAuth.getInstance().signOut()
        // The database host the code names is pointed at the local stand-in.
        System.setProperty("raltetra.rtdb.url", RtdbServer.url)
        app = AppDriver()
    }

    @After
    fun finish() {
        app.close()
        System.clearProperty("raltetra.rtdb.url")
    }

    private fun await(what: String, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(20)
            app.measureAndLayout()
            app.idle(100)
        }
        error("no $what; the screen shows ${app.texts()}")
    }

    /** FCM hands the app's messaging service a data push; the notification it posts is returned. */
    private fun push(vararg data: Pair<String, String>): android.app.Notification {
        Robolectric.setupService(PushService::class.java).onMessageReceived(RemoteMessage(mapOf(*data), "m${data.hashCode()}"))
        app.idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications.last()
    }

    /** Taps a notification: its intent reaches the running MainActivity. */
    private fun tap(notification: android.app.Notification) {
        app.controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        app.idle()
    }

    @Test
    fun signInStoresTheTokenWithTheCallableAndTheDatabaseAndSignOutDropsBoth() {
        app.signIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val backend = (app.activity.application as RalteTraApplication).backend
        val path = "/userPushTokens/$uid/${backend.getDeviceId()}"
        await("push token") { RtdbServer.data[path] != null && backend.scope.coroutineContext.job.children.none() }
        val token = FirebaseMessaging.getInstance().token.result
        assertEquals(token, FunctionsServer.pushTokens[uid to backend.getDeviceId()])
        assertEquals(token, RtdbServer.data[path]!!.getString("token"))
        assertEquals("android", RtdbServer.data[path]!!.getString("platform"))
        app.click("Account")
        app.click("Sign out")
        await("welcome screen") { app.shows("Continue with Google") }
        assertTrue(FunctionsServer.pushTokens.isEmpty())
        assertTrue(RtdbServer.data.keys.none { it.startsWith("/userPushTokens/$uid/") })
    }
}

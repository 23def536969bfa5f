/*
 * Checks that a signed-in user whose notifications are off is asked to turn them on after
 * accepting the terms, and that Not now closes the prompt. With no session rule here, reset tears
 * the activity down through its controller, signs out and resets FunctionsServer after each test.
 */
package com.raltetra.app

import android.app.NotificationManager
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification prompt. */
@RunWith(RobolectricTestRunner::class)
class PromptsTest {
    private var app: AppDriver? = null

    @After
    fun reset() {
        app?.run {
            // Runs the activity through the rest of its lifecycle, then idles so queued work
            // finishes before signing out.
            controller.pause().stop().destroy()
            idle()
        }
        FirebaseAuth.getInstance().signOut()
        FunctionsServer.reset()
    }

    @Test
    fun signedInWithNotificationsOffAsksAndNotNowDismisses() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // Turns the app's notifications off, which is the case the prompt is for.
        shadowOf(manager).setNotificationsEnabled(false)
        val app = AppDriver().also { app = it }
        app.signIn()
        app.until { app.shows("Agree & Continue") }
        app.click("Agree & Continue")
        app.until { !app.shows("Agree & Continue") && app.shows("Turn on notifications") }
        assertTrue(app.texts().toString(), app.shows("Turn on notifications"))
        app.click("Not now")
        app.until { !app.shows("Turn on notifications") }
        assertFalse(app.texts().toString(), app.shows("Turn on notifications"))
    }
}

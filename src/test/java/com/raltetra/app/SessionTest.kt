/*
 * Drives MainActivity through AppDriver against FunctionsServer and Firebase auth, covering
 * sign-in, a cancelled sign-in, accepting newer terms and signing out. Each test starts from a
 * reset server and a signed-out user, and closes its driver afterwards. The server's users and
 * pushTokens maps are read to check what the app sent.
 */
package com.raltetra.app

import android.app.Activity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign in, session start, terms and sign out, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private lateinit var app: AppDriver

    @Before
    fun start() {
        // The server state and the auth singleton outlive a test, so both are cleared before a new
        // driver launches the activity.
        FunctionsServer.reset()
        FirebaseAuth.getInstance().signOut()
        app = AppDriver()
    }

    @After
    fun finish() = app.close()

    /**
     * Read only after signIn: with no user the !! throws.
     */
    private val uid get() = FirebaseAuth.getInstance().currentUser!!.uid

    @Test
    fun signInOpensTheSignedInScreenWithTheUserDocument() {
        app.signIn()
        val uid = uid
        // Needs some text on screen as well, so an empty screen mid-transition does not pass as
        // signed in.
        app.await("signed-in screen") { app.texts().isNotEmpty() && !app.shows("Sign in to post and view content") }
        app.await("user document") { uid in FunctionsServer.users }
    }

    @Test
    fun aCancelledSignInSaysSo() {
        app.click("Continue with Google")
        // The Google button starts an activity for result; answering it with RESULT_CANCELED
        // drives the app's cancel path without a real account picker.
        val started = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, GoogleSignIn.cancelledResult())
        app.idle()
        assertTrue(app.texts().toString(), app.shows("Sign-in cancelled"))
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun outOfDateTermsAreAskedAndAccepted() {
        // With the server's terms version at 2, a freshly signed-in user is expected to get the
        // terms dialog.
        FunctionsServer.tosVersion = "2"
        app.signIn()
        val uid = uid
        app.await("terms dialog") { app.shows("Agree & Continue") }
        app.click("Agree & Continue")
        app.await("acceptance") { FunctionsServer.users[uid]?.acceptedTosVersion == "2" }
        // Only the terms version changes here; the privacy acceptance is expected to stay at 1.
        assertEquals("1", FunctionsServer.users[uid]!!.acceptedPrivacyVersion)
        app.await("closed terms dialog") { !app.shows("Agree & Continue") }
    }

    @Test
    fun signOutReturnsToTheWelcomeScreenAndDropsThePushToken() {
        app.signIn()
        val uid = uid
        val backend = (app.activity.application as RalteTraApplication).backend
        // The session start registers the push token; its background work ends before signing out.
        app.await("push token") {
            FunctionsServer.pushTokens.keys.any { it.first == uid } && backend.scope.coroutineContext.job.children.none()
        }
        // The header's Account button opens the account sheet; its sign-out item runs PasteScreen's onSignOut.
        app.click("Account")
        app.click("Sign out")
        app.await("welcome screen") { app.shows("Continue with Google") }
        // Checked once the welcome screen shows, so the token must be gone by then.
        assertTrue(FunctionsServer.pushTokens.keys.none { it.first == uid })
    }
}

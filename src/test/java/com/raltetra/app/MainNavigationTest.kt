package com.raltetra.app

import app.paste.ComposerImpl
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {
    @After
    fun reset() {
        // Runs after each test, so the next one starts signed out with the server's state reset.
        FirebaseAuth.getInstance().signOut()
        FunctionsServer.reset()
    }

    @Test
    fun signedInShowsTheHeaderAndHome() {
        ComposerImpl.verifyFields = true
        val app = AppDriver()
        app.signIn("reader@example.com")
        assertTrue(app.texts().toString(), app.shows("reader"))
        assertTrue(app.shows("Account"))
        assertTrue(app.shows("Alerts"))
        assertTrue(app.shows("Home"))
        assertTrue(app.shows("Posts & Pastes"))
    }
}

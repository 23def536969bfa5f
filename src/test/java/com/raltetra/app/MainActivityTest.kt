/*
 * Checks that the app, started with no one signed in, shows the welcome screen's three texts.
 */
package com.raltetra.app

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsTheWelcomeScreen() {
        val app = AppDriver()
        // A failure here reports every shown text.
        assertTrue(app.texts().toString(), app.shows("Sign in to post and view content"))
        assertTrue(app.shows("Same account as the website"))
        assertTrue(app.shows("Continue with Google"))
        app.close()
    }
}

package com.raltetra.app

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import app.paste.ComposerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The signed-in shell: the bottom bar's tabs, the quick panel, and system back. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    private var app: AppDriver? = null

    @Before
    fun checkComposerFields() {
        ComposerImpl.verifyFields = true
    }

    /** The activity ends with the test: a composition left running would hold the main dispatcher the next test needs. */
    @After
    fun reset() {
        app?.run {
            controller.pause().stop().destroy()
            idle()
        }
        FirebaseAuth.getInstance().signOut()
        FunctionsServer.reset()
        ComposerImpl.verifyFields = false
    }

    /**
     * Compose measures and places changed content when the window draws, which Robolectric does not do by
     * itself: measure and lay it out a few times.
     */

    private fun signedIn(): AppDriver = AppDriver().also { app = it }.apply {
        signIn()
        // A new account is asked to accept the terms first; their dialog covers the screen.
        until { shows("Agree & Continue") }
        press("Agree & Continue")
        until { tabs().isNotEmpty() && !shows("Agree & Continue") }
        check(tabs().isNotEmpty() && !shows("Agree & Continue")) { "not signed in: ${texts()}" }
    }

    private fun AppDriver.tabs(): List<SemanticsNode> = nodes().filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }

    private fun AppDriver.selectedTab(): String =
        tabs().filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.joinToString { node -> node.config[SemanticsProperties.Text].joinToString { it.text } }

    private fun AppDriver.press(text: String) {
        click(text)
        settle()
    }

    private fun AppDriver.back() {
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
    }

    @Test
    fun eachBarEntryOpensItsScreenOrPanel() {
        val app = signedIn()
        assertEquals("Home", app.selectedTab())
        app.tapTab("Dashboard")
        assertEquals("Dashboard", app.selectedTab())
        app.tapTab("Premium")
        assertEquals("Premium", app.selectedTab())
        // The header's profile label opens the own profile on Home.
        app.until { app.shows("local.user") }
        app.press("local.user")
        assertEquals("Home", app.selectedTab())
        assertTrue(app.shows("Your posts and pastes"))
        app.tapTab("Search profiles")
        app.until { app.shows("Type at least 2 letters") }
        assertTrue(app.texts().toString(), app.shows("Type at least 2 letters"))
        app.press("✕")
        app.until { !app.shows("Type at least 2 letters") }
        assertFalse(app.shows("Type at least 2 letters"))
        app.press("Alerts")
        assertTrue(app.texts().toString(), app.shows("No alerts yet."))
        app.press("✕")
        assertFalse(app.shows("No alerts yet."))
        app.tapTab("Dashboard")
        app.tapTab("Home")
        assertEquals("Home", app.selectedTab())
        app.tapTab("Create")
        // The editor opens over the Create tab, and the bar gives way to it.
        assertTrue(app.tabs().isEmpty())
    }

    @Test
    fun quickPanelAndAccountPanelOpenAndClose() {
        val app = signedIn()
        app.press("Quick actions")
        app.until { app.shows("No messages yet.") }
        assertTrue(app.texts().toString(), app.shows("Support"))
        assertTrue(app.shows("No messages yet."))
        app.press("✕")
        assertFalse(app.shows("Support"))
        assertEquals("Home", app.selectedTab())
        app.press("Account")
        assertTrue(app.texts().toString(), app.shows("Sign out"))
        app.click("Account", last = true)
        app.settle()
        assertTrue(app.texts().toString(), app.shows("Open paste"))
        assertTrue(app.shows(GoogleSignIn.DEFAULT_EMAIL))
        app.press("✕")
        assertFalse(app.shows("Open paste"))
    }

    @Test
    fun backClosesThePanelThenGoesBackThroughTheTabs() {
        val app = signedIn()
        app.tapTab("Dashboard")
        app.tapTab("Premium")
        app.press("Quick actions")
        app.back()
        assertFalse(app.shows("Support"))
        assertEquals("Premium", app.selectedTab())
        app.back()
        assertEquals("Dashboard", app.selectedTab())
        app.back()
        assertEquals("Home", app.selectedTab())
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.activity.isFinishing)
    }
}

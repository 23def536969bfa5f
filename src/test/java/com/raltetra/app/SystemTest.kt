/*
 * Covers platform-facing prompts of MainActivity under Robolectric: the notification permission
 * request, Play in-app updates through FakeAppUpdateManager, the about section's outward links and
 * the teardown of a video WebView. AppUpdates.create is a replaceable factory: reset restores the
 * real AppUpdateManagerFactory before each test, and offered swaps in a fake before the app
 * starts. The about test first creates a paste as another user and opens the app on that paste's
 * deep link, where the about links are awaited.
 */
package com.raltetra.app

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.webkit.WebView
import android.widget.FrameLayout
import app.paste.AboutScreen
import app.paste.ActionLambda
import app.paste.AppUpdates
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.raltetra.server.FunctionsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notification permission prompt, the update prompt and the about section's links, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SystemTest {
    @get:Rule
    val session = AppSession(verifyFields = false)
    private var app by session

    @Before
    fun reset() {
        // offered replaces this shared field, so without the reset a fake would carry into later
        // tests.
        AppUpdates.create = AppUpdateManagerFactory::create
    }

    /**
     * Every start signs in; an intent, when given, launches the activity on it.
     */
    private fun start(intent: Intent? = null): AppDriver = AppDriver(intent).also { app = it }.apply { signIn() }

    @Test
    fun thePermissionPromptAsksOnceAndThenOpensTheSettings() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // With notifications off, the signed-in app is expected to show the prompt.
        shadowOf(manager).setNotificationsEnabled(false)
        val app = start()
        app.await("the prompt") { app.shows("Turn on notifications") }
        app.click("Turn on notifications")
        val request = shadowOf(app.activity).lastRequestedPermission
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), request.requestedPermissions.toList())
        // The denial is fed back through onRequestPermissionsResult as the system would; after
        // that, a second tap opens the app's notification settings instead of asking again.
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        app.idle()
        // Drops earlier started activities so the next one read is the settings intent.
        shadowOf(app.activity).clearNextStartedActivities()
        app.click("Turn on notifications")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app.activity).nextStartedActivity.action)
    }

    /** Play offers an update that allows only [type]; the signed-in app shows its prompt. */
    private fun offered(type: Int): Pair<FakeAppUpdateManager, AppDriver> {
        // setUpdateAvailable(2, type) offers version code 2 allowing only the given update type.
        val fake = FakeAppUpdateManager(RuntimeEnvironment.getApplication()).apply { setUpdateAvailable(2, type) }
        // Set before start so the app's update check reaches this fake.
        AppUpdates.create = { fake }
        val app = start()
        app.await("the update prompt") { app.shows("Update app") }
        return fake to app
    }

    @Test
    fun anOptionalUpdateDownloadsInTheBackgroundAndInstallsWhenDownloaded() {
        val (fake, app) = offered(AppUpdateType.FLEXIBLE)
        app.click("Update app")
        // A flexible update shows Play's confirmation dialog and the app's prompt goes away.
        assertTrue(fake.isConfirmationDialogVisible)
        app.await("no update prompt") { !app.shows("Update app") }
        // Walks the fake through acceptance, download start and completion; after idling, the app
        // must have started the install.
        fake.userAcceptsUpdate()
        fake.downloadStarts()
        fake.downloadCompletes()
        app.idle()
        assertTrue(fake.isInstallSplashScreenVisible)
    }

    @Test
    fun anOptionalUpdateIsDismissedWithNotNow() {
        val (fake, app) = offered(AppUpdateType.FLEXIBLE)
        app.click("Not now")
        app.await("no update prompt") { !app.shows("Update app") }
        // Not now only hides the prompt; no update flow is started.
        assertFalse(fake.isConfirmationDialogVisible)
    }

    @Test
    fun aRequiredUpdateCannotBeDismissed() {
        val (fake, app) = offered(AppUpdateType.IMMEDIATE)
        // An immediate update offers no Not now, and Update app starts Play's immediate flow.
        assertFalse(app.texts().toString(), app.shows("Not now"))
        app.click("Update app")
        assertTrue(fake.isImmediateFlowVisible)
    }

    @Test
    fun withoutPlayNoUpdateIsOffered() {
        // Play's update service fails here (no Play Store): the check answers no update.
        val app = start()
        // With the real factory the check fails; 20 rounds of layout and idling give any late
        // answer time to arrive before the prompt is checked absent.
        repeat(20) { app.measureAndLayout(); app.idle(200) }
        assertFalse(app.shows("Update app"))
    }

    /** A creator makes the paste through the createPaste callable. */
    private fun createPaste(): String {
        val auth = FirebaseAuth.getInstance()
        val account = GoogleSignIn.getSignedInAccountFromIntent(GoogleSignIn.resultFor("creator@example.com")).result
        auth.signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        val token = auth.currentUser!!.getIdToken(false).result!!.token
        val data = mapOf("title" to "Greeting", "contentType" to "paste", "timer" to 0, "content" to "Hello")
        val id = FunctionsServer.call("createPaste", data, token)["pasteId"] as String
        auth.signOut()
        return id
    }

    @Test
    fun theAboutLinksOpenTheirPagesAndOnlyWebLinksGoOut() {
        val app = start(Intent(Intent.ACTION_VIEW, Uri.parse("raltetra://paste/${createPaste()}")))
        app.await("the about section") { app.shows("Terms of Service") && app.shows("YT") }
        // Drops earlier started activities so each click's intent is the next one read.
        shadowOf(app.activity).clearNextStartedActivities()
        for ((label, url) in listOf("Terms of Service" to "https://www.glimbo.example/tos", "YT" to "https://www.youtube.com/@glimbo")) {
            app.click(label)
            val started = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(url, started.dataString)
        }
        // An intent: URL is not a web link, so openUrl starts nothing, unlike the https links
        // above.
        AboutScreen.openUrl(app.activity, "intent://paste#Intent;scheme=raltetra;end")
        assertNull(shadowOf(app.activity).nextStartedActivity)
    }

    @Test
    fun aReleasedVideoEmbedIsDestroyedOnceOutOfItsFrame() {
        val app = AppDriver().also { app = it }
        // The WebView is attached under the activity's content view before ActionLambda(24) is
        // invoked on it; after idling, destroy must have been called.
        val embed = WebView(app.activity).also { app.activity.requireViewById<FrameLayout>(android.R.id.content).addView(it) }
        ActionLambda(24)(embed)
        app.idle()
        assertTrue(shadowOf(embed).wasDestroyCalled())
    }
}

package com.raltetra.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.paste.ComposerImpl
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import com.raltetra.server.RtdbServer
import java.time.Duration
import kotlin.reflect.KProperty
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Starts MainActivity under Robolectric and reads and clicks what its Compose screen shows. */
class AppDriver(intent: Intent? = null) {
    init {
        // The welcome screen animates without end: frames run only as the test advances the clock.
        ShadowChoreographer.setPaused(true)
        // The push-token database host the code names is pointed at this machine's stand-in for every test.
        System.setProperty("raltetra.rtdb.url", RtdbServer.url)
    }

    val controller: ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    val activity: MainActivity get() = controller.get()

    init {
        idle()
    }

    fun idle(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    private fun root(v: View): RootForTest? =
        v as? RootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** Measures and places changed content, as the window would before drawing. */
    fun measureAndLayout() = root(activity.window.decorView)!!.measureAndLayoutForTest()

    /** Compose lays changed content out when the window draws, which Robolectric doesn't do itself: a few passes. */
    fun settle() = repeat(3) {
        measureAndLayout()
        idle(100)
    }

    /** Settles until [condition] holds, with real time between for the calls' threads and the search's debounce. */
    fun until(times: Int = 20, condition: () -> Boolean) {
        repeat(times) {
            Thread.sleep(50)
            settle()
            if (condition()) return
        }
        error("not shown: ${texts()}")
    }

    /** Touch events at (x, y) points, one after another, the first a press and the last a release. */
    fun touch(vararg steps: Pair<Int, Pair<Float, Float>>) {
        val time = android.os.SystemClock.uptimeMillis()
        for ((i, step) in steps.withIndex()) {
            val event = android.view.MotionEvent.obtain(time, time + 16L * i, step.first, step.second.first, step.second.second, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The bar's items have no click of their own: its gesture layer takes a touch at the item's place. */
    fun tapTab(label: String) {
        val at = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Role) == androidx.compose.ui.semantics.Role.Tab &&
            node.config[SemanticsProperties.Text].any { it.text == label } }.boundsInWindow.center
        touch(android.view.MotionEvent.ACTION_DOWN to (at.x to at.y), android.view.MotionEvent.ACTION_UP to (at.x to at.y))
        settle()
    }

    fun nodes(): List<SemanticsNode> =
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun text(n: SemanticsNode): String =
        (n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    /** Every text and content description on the screen. */
    fun texts(): List<String> = nodes().map(::text).filter { it.isNotBlank() }

    fun shows(text: String): Boolean = texts().any { text in it }

    /** Clicks the first clickable node showing [text], or the last one with [last]. */
    fun click(text: String, last: Boolean = false) {
        // A person clicks what is laid out: content composed in the last idle gets its layout first.
        measureAndLayout()
        val clickable = nodes().filter { text in text(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }
        val node = (if (last) clickable.lastOrNull() else clickable.firstOrNull())
            ?: error("no clickable \"$text\" in ${texts()}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Signs in through the welcome screen's button; the account picker answers with [email]'s account. */
    fun signIn(email: String = GoogleSignIn.DEFAULT_EMAIL) {
        click("Continue with Google")
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, GoogleSignIn.resultFor(email))
        // The result, the signed-in screen and what it loads first each take a turn of the clock.
        repeat(3) { idle() }
    }

    /**
     * Ends the activity and lets its last frame run. Compose's main-thread dispatcher outlives the test:
     * a frame still pending when Robolectric resets the looper stalls recomposition in every later test.
     */
    fun close() {
        controller.pause().stop().destroy()
        idle()
    }

    /** What the open dialog shows: Compose's Dialog is an android Dialog with a window of its own. */
    fun dialogNodes(): List<SemanticsNode> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::root)
            ?.apply { measureAndLayoutForTest() }?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true).orEmpty()

    fun dialogShows(text: String) =
        dialogNodes().any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }

    fun clickInDialog(text: String) {
        dialogNodes().first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } && n.config.getOrNull(SemanticsActions.OnClick) != null
        }.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Types into the text field whose label, placeholder or description holds [field]. */
    fun type(field: String, text: String) {
        nodes().first { SemanticsActions.SetText in it.config && (it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text }).any { field in it } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        until { true }
    }
}

/** The back end's work runs on background threads: the clock advances, the screen laid out, until [done]. */
fun AppDriver.await(what: String, done: () -> Boolean) {
    repeat(150) {
        measureAndLayout()
        if (done()) return
        Thread.sleep(50)
        idle(100)
    }
    error("no $what; the screen shows ${texts()}")
}

/** Each test starts signed out on an empty server and ends with its app closed (`private var app by session`). */
class AppSession(private val verifyFields: Boolean = true) : ExternalResource() {
    private var app: AppDriver? = null

    operator fun getValue(test: Any, property: KProperty<*>): AppDriver? = app
    operator fun setValue(test: Any, property: KProperty<*>, value: AppDriver?) { app = value }

    override fun before() {
        FunctionsServer.reset()
        FirebaseAuth.getInstance().signOut()
        ComposerImpl.verifyFields = verifyFields
    }

    override fun after() {
        app?.close()
        before()
        ComposerImpl.verifyFields = false
    }
}

package com.raltetra.app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import app.paste.IncomingPush
import app.paste.IntentExtras
import app.paste.PasteScreen
import app.paste.PaymentHandlers
import app.paste.PushNotifier
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity(), PaymentResultWithDataListener {

    companion object {
        private const val WEB_CLIENT_ID =
            "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
    }

    /** Paste id from an opened paste link or a tapped paste push, until the UI consumes it. */
    private val _incomingPasteId = mutableStateOf<String?>(null)
    val incomingPasteId: String? get() = _incomingPasteId.value

    /** A tapped push routed from the current intent, until the UI consumes it. */
    private val _incomingPush = mutableStateOf<IncomingPush?>(null)
    val incomingPush: IncomingPush? get() = _incomingPush.value

    private val notifyPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onNotifyPermissionResult(it) }

    /** Pending callback for the in-flight notification permission request, if any. */
    private var onNotifyPermission: (() -> Unit)? = null

    private val googleSignIn = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onGoogleSignInResult(result) }

    private var onGoogleResult: ((String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        // Draw behind the system bars on every API level.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Initialise Firebase up front.
        FirebaseAuth.getInstance()
        // A push tapped while the app was closed arrives in the launch intent.
        applyIncoming(intent)

        val backend = (application as RalteTraApplication).backend
        // Load the cached profile before the UI is composed.
        backend.restoreCachedProfile()
        // The condition is always false, so the splash is dismissed as soon as the first frame is
        // ready.
        splashScreen.setKeepOnScreenCondition { false }
        setContent {
            PasteScreen(
                backend = backend,
                activity = this,
                incomingPasteId = incomingPasteId,
                incomingPush = incomingPush,
                onIncomingConsumed = { _incomingPasteId.value = null },
                onIncomingPushConsumed = { _incomingPush.value = null },
            )
        }
    }

    private fun onGoogleSignInResult(result: ActivityResult) {
        val callback = onGoogleResult ?: return
        onGoogleResult = null
        // A non-OK result or missing data intent is reported as a cancel without asking Google for
        // a status code.
        if (result.resultCode != Activity.RESULT_OK || result.data == null) {
            // The callback is cleared before any branch, so a second result with no new sign-in
            // request is ignored.
            callback("Sign-in cancelled")
            return
        }
        try {
            val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                .getResult(ApiException::class.java)
            val idToken = account.idToken
            if (idToken.isNullOrBlank()) {
                callback("Google did not return a sign-in token. Wait a minute and try again.")
                return
            }
            // The id token exchange is a suspend call, so it runs in lifecycleScope and is
            // cancelled if the activity is destroyed.
            lifecycleScope.launch {
                val backend = (application as RalteTraApplication).backend
                callback(backend.signInWithGoogleToken(this@MainActivity, idToken))
            }
        } catch (err: ApiException) {
            callback(googleSignInError(err))
        } catch (err: Exception) {
            val message = err.message?.trim().orEmpty()
            callback(if (message.isBlank()) "Sign-in failed" else message)
        }
    }

    private fun googleSignInError(err: ApiException): String = when (err.statusCode) {
        GoogleSignInStatusCodes.SIGN_IN_CANCELLED -> "Sign-in cancelled"
        // Status 10 is mapped to a setup message telling the user to register the SHA-1 for this
        // package.
        10 -> "Google rejected this install. In Firebase, open com.raltetra.app and add the SHA-1, then try again."
        else -> "Google sign-in failed (${err.statusCode})"
    }

    /** Ask for the notification permission if we don't already have it. */
    fun promptForNotifications() {
        if (notificationsOn()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            val prefs = prefs()
            val asked = prefs.getBoolean("askedNotify", false)
            // Asked before but no rationale offered means the system will not show the dialog
            // again, so settings open instead.
            if (asked && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                // Permanently denied — the system dialog won't appear, so send them to settings.
                openNotificationSettings()
                return
            }
            // The flag is written before launching, so the next call can tell a first request from
            // a permanent denial.
            prefs.edit().putBoolean("askedNotify", true).apply()
            notifyPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            openNotificationSettings()
        }
    }

    /** Whether notifications are enabled for this app. */
    fun notificationsOn(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()

    /**
     * Ensure notifications are on before [then] runs, prompting first when they are not.
     *
     * [then] runs right away when notifications are already on; otherwise it is kept until the
     * system permission dialog is answered.
     */
    fun ensureNotificationPermission(then: () -> Unit = {}) {
        if (notificationsOn()) {
            then()
            return
        }
        // Only one continuation is kept; a second call before the dialog is answered replaces the
        // first.
        onNotifyPermission = then
        promptForNotifications()
    }

    /** The system dialog was just answered either way — run the pending continuation. */
    private fun onNotifyPermissionResult(granted: Boolean) {
        // The continuation runs whether or not permission was granted, so it must check
        // notificationsOn itself if that matters.
        onNotifyPermission?.invoke()
        onNotifyPermission = null
    }

    /** Open this app's system notification settings so the user can turn alerts on by hand. */
    private fun openNotificationSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, packageName)
        startActivity(intent)
    }

    private fun prefs(): SharedPreferences = getSharedPreferences("ep_notify", Context.MODE_PRIVATE)

    /** Launch the Google account sign-in flow. */
    fun signInWithGoogle(onResult: (String) -> Unit) {
        onGoogleResult = onResult
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(WEB_CLIENT_ID)
            .build()
        googleSignIn.launch(GoogleSignIn.getClient(this, gso).signInIntent)
    }

    // ---- Razorpay payment callbacks ---------------------------------------------------------------

    override fun onPaymentSuccess(paymentId: String?, data: PaymentData?) {
        val json = data?.data
        // Each field falls back from the typed PaymentData value to the raw JSON when blank, and
        // ends as an empty string rather than null.
        PaymentHandlers.onSuccess?.invoke(
            paymentId.orEmpty().ifBlank { data?.paymentId.orEmpty() },
            data?.signature?.let {
                if (it.isBlank()) json?.optString("razorpay_signature").orEmpty()
                else it
            }.orEmpty(),
            data?.orderId?.let {
                if (it.isBlank()) json?.optString("razorpay_order_id").orEmpty()
                else it
            }.orEmpty(),
            json?.optString("razorpay_subscription_id").orEmpty(),
        )
    }

    override fun onPaymentError(code: Int, response: String?, data: PaymentData?) {
        val msg = when (code) {
            // Codes 0 and 2 are reported as a cancel; every other code gets one generic failure
            // message and the response text is dropped.
            0, 2 -> "Payment cancelled"
            else -> "Payment could not be completed"
        }
        PaymentHandlers.onError?.invoke(msg)
    }

    // ---- Deep links (paste open-links + push notifications) ---------------------------------------

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent, so later reads do not see the
        // launch intent.
        setIntent(intent)
        applyIncoming(intent)
    }

    /** Route an intent — an app-link open or a tapped push — into the state the UI consumes. */
    private fun applyIncoming(intent: Intent?) {
        val push = intent?.let {
            val type = IntentExtras.getString("type", it)
            // "following" is routed as a profile push; any other type falls through to link
            // parsing.
            when (type) {
                "support", "profile", "dm", "paste", "following" ->
                    IncomingPush(
                        if (type == "following") "profile" else type,
                        IntentExtras.getString("chatId", it),
                        IntentExtras.getString("username", it),
                        IntentExtras.getString("pasteId", it),
                        IntentExtras.getString("authorUid", it),
                    )
                // Not a push: an app-link open of a paste.
                else -> pasteIdFrom(it)
                    ?.let { id -> IncomingPush("paste", "", "", id, "") }
            }
        }
        // The push state is overwritten on every intent, including with null when the intent
        // carries neither push nor link.
        _incomingPush.value = push
        if (push != null) PushNotifier.addItem(
            this,
            push.type,
            push.chatId.orEmpty(),
            push.username.orEmpty(),
            push.pasteId.orEmpty(),
            push.authorUid.orEmpty(),
        )
        // A push's pasteId (or an app-link open) also opens the paste; kept in its own state.
        val paste = when {
            // A paste push with a blank pasteId falls back to the intent's link data, which may
            // also be null.
            push?.type == "paste" && !push.pasteId.isNullOrBlank() -> push.pasteId
            else -> pasteIdFrom(intent)
        }
        _incomingPasteId.value = paste
    }

    /** Paste id from an app-scheme or web paste link in the intent's data, if present. */
    private fun pasteIdFrom(intent: Intent?): String? {
        val uri = intent?.data ?: return null
        val scheme = uri.scheme?.lowercase().orEmpty()
        val host = uri.host?.lowercase().orEmpty()
        val segs = uri.pathSegments
        return when {
            scheme == "raltetra" -> when {
                host == "paste" -> segs.firstOrNull()
                segs.size >= 2 && segs[0] == "paste" -> segs[1]
                else -> null
            }
            // Web links only match /paste/<id>; the host check ignores the scheme.
            host == "sharebin.example" || host == "www.sharebin.example" ->
                if (segs.size >= 2 && segs[0] == "paste") segs[1] else null
            else -> null
        }
    }

    override fun onResume() {
        super.onResume()
        // Push registration is retried on every resume, but only once a Firebase user is signed
        // in.
        if (FirebaseAuth.getInstance().currentUser != null) {
            (application as RalteTraApplication).backend.ensurePushRegistration(null)
        }
    }

}

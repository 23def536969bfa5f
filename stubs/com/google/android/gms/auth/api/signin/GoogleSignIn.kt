// Stand-in for Google sign-in: a local account picker whose result carries an id token Firebase Auth accepts.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import org.json.JSONObject

object GoogleSignIn {
  /** Extras of the sign-in intent that choose the local account; without them the default account signs in. */
  const val EXTRA_EMAIL = "email"
  const val EXTRA_DISPLAY_NAME = "displayName"
  const val DEFAULT_EMAIL = "local.user@example.com"
  private const val EXTRA_ID_TOKEN = "idToken"
  private const val EXTRA_STATUS = "status"

  @JvmStatic
  fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient = GoogleSignInClient(activity)

  @JvmStatic
  fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
    val idToken = data?.getStringExtra(EXTRA_ID_TOKEN)
      ?: return Tasks.forException(
        ApiException(Status(data?.getIntExtra(EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CANCELLED) ?: GoogleSignInStatusCodes.SIGN_IN_CANCELLED)),
      )
    return Tasks.forResult(GoogleSignInAccount(idToken, data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_DISPLAY_NAME)))
  }

  /** The picker's OK result for the account [email]: its id token is an unsigned JWT naming the account. */
  @JvmStatic
  @JvmOverloads
  fun resultFor(email: String, displayName: String = email.substringBefore('@')): Intent {
    val subject = UUID.nameUUIDFromBytes(email.lowercase().toByteArray()).toString().replace("-", "")
    val claims = JSONObject().put("sub", subject).put("email", email).put("name", displayName)
    val idToken = "${base64(JSONObject().put("alg", "none").toString())}.${base64(claims.toString())}."
    return Intent().putExtra(EXTRA_ID_TOKEN, idToken).putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_DISPLAY_NAME, displayName)
  }

  /** The picker's result when the user backs out. */
  @JvmStatic
  fun cancelledResult(): Intent = Intent().putExtra(EXTRA_STATUS, GoogleSignInStatusCodes.SIGN_IN_CANCELLED)

  private fun base64(text: String): String =
    Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

class GoogleSignInClient internal constructor(private val context: Context) {
  val signInIntent: Intent get() = Intent(context, SignInHubActivity::class.java)
}

class GoogleSignInOptions private constructor() {
  /** The local account service always returns the email and an id token, so the requests need no record. */
  class Builder(options: GoogleSignInOptions) {
    fun requestEmail(): Builder = this

    fun requestIdToken(serverClientId: String): Builder = this

    fun build(): GoogleSignInOptions = GoogleSignInOptions()
  }

  companion object {
    @JvmField
    val DEFAULT_SIGN_IN = GoogleSignInOptions()
  }
}

class GoogleSignInAccount internal constructor(val idToken: String?, val email: String?, val displayName: String?)

object GoogleSignInStatusCodes {
  const val SIGN_IN_CANCELLED = 12501
}

/** The account picker: signs in the account named by the extras (or the default one) at once. */
class SignInHubActivity : Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val email = intent.getStringExtra(GoogleSignIn.EXTRA_EMAIL) ?: GoogleSignIn.DEFAULT_EMAIL
    val displayName = intent.getStringExtra(GoogleSignIn.EXTRA_DISPLAY_NAME) ?: email.substringBefore('@')
    setResult(RESULT_OK, GoogleSignIn.resultFor(email, displayName))
    finish()
  }
}

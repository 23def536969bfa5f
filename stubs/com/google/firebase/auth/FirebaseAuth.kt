// Stand-in for Firebase Auth: keeps the signed-in user in memory and issues its id tokens.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

class FirebaseAuth private constructor() {
  fun interface AuthStateListener {
    fun onAuthStateChanged(auth: FirebaseAuth)
  }

  private val mainHandler = Handler(Looper.getMainLooper())
  private val listeners = CopyOnWriteArrayList<AuthStateListener>()
  // Accounts by Google subject, so the same Google account always gets the same uid.
  private val accounts = ConcurrentHashMap<String, FirebaseUser>()
  private val issuedTokens = ConcurrentHashMap<String, FirebaseUser>()

  @Volatile
  var currentUser: FirebaseUser? = null
    private set

  fun addAuthStateListener(listener: AuthStateListener) {
    listeners.add(listener)
    mainHandler.post { listener.onAuthStateChanged(this) }
  }

  fun removeAuthStateListener(listener: AuthStateListener) {
    listeners.remove(listener)
  }

  fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
    // A Google id token is a JWT; its payload names the account (sub, email, name).
    val claims = runCatching {
      JSONObject(String(Base64.decode(credential.idToken.split('.')[1], Base64.URL_SAFE)))
    }.getOrNull()
    val subject = claims?.optString("sub").orEmpty()
    if (claims == null || subject.isBlank()) {
      return Tasks.forException(IllegalArgumentException("The supplied auth credential is malformed."))
    }
    val user = accounts.getOrPut(subject) {
      FirebaseUser(this, UUID.randomUUID().toString().replace("-", "").take(28), claims.optString("email"), claims.optString("name"))
    }
    currentUser = user
    notifyListeners()
    return Tasks.forResult(AuthResult(user))
  }

  fun signOut() {
    currentUser = null
    notifyListeners()
  }

  /** The back end's check of an id token: the user it was issued to, or null. */
  fun verifyIdToken(idToken: String): FirebaseUser? = issuedTokens[idToken]

  internal fun issueIdToken(user: FirebaseUser): String {
    val token = "idtoken.${user.uid}.${UUID.randomUUID()}"
    issuedTokens[token] = user
    return token
  }

  private fun notifyListeners() {
    for (listener in listeners) mainHandler.post { listener.onAuthStateChanged(this) }
  }

  companion object {
    private val instance = FirebaseAuth()

    @JvmStatic
    fun getInstance(): FirebaseAuth = instance
  }
}

class AuthCredential internal constructor(internal val idToken: String)

class AuthResult(val user: FirebaseUser)

object GoogleAuthProvider {
  @JvmStatic
  fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential(idToken.orEmpty())
}

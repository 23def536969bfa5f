// Stand-in for Firebase App Check: issues this install's App Check token.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Completes at once with a random token that has no expiry time, unlike App Check.
 */
class FirebaseAppCheck private constructor() {
  private var current: AppCheckToken? = null

  @Synchronized
  fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckToken> {
    val token = current.takeUnless { forceRefresh } ?: AppCheckToken("appcheck_${UUID.randomUUID()}").also { current = it }
    return Tasks.forResult(token)
  }

  companion object {
    private val instance = FirebaseAppCheck()

    @JvmStatic
    fun getInstance(): FirebaseAppCheck = instance
  }
}

class AppCheckToken(val token: String)

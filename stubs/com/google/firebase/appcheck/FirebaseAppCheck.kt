// Stand-in for Firebase App Check: only the members the app calls; the token is a random string kept for the process.
package com.google.firebase.appcheck

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseAppCheck private constructor() {
  private val token = UUID.randomUUID().toString().replace("-", "")

  fun getAppCheckToken(forceRefresh: Boolean): Task<AppCheckTokenResult> = Tasks.forResult(AppCheckTokenResult(token))

  companion object {
    private val instance = FirebaseAppCheck()

    @JvmStatic
    fun getInstance(): FirebaseAppCheck = instance
  }
}

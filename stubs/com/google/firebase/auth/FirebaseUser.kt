// Stand-in for Firebase Auth's user: the signed-in account and its id tokens.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(
  private val auth: FirebaseAuth,
  val uid: String,
  val email: String?,
  val displayName: String?,
) {
  @Volatile
  private var idToken: String? = null

  fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
    val token = idToken.takeUnless { forceRefresh } ?: auth.issueIdToken(this).also { idToken = it }
    return Tasks.forResult(GetTokenResult(token))
  }
}

class GetTokenResult(val token: String?)

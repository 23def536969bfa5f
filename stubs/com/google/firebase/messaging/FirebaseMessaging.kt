// Stand-in for Firebase Cloud Messaging: hands out this install's registration token.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
  private var current: String? = null

  var isAutoInitEnabled = true

  /** The same token until [deleteToken]; then a new one. */
  val token: Task<String>
    @Synchronized get() = Tasks.forResult(current ?: "fcm_${UUID.randomUUID().toString().replace("-", "")}".also { current = it })

  @Synchronized
  fun deleteToken(): Task<Void?> {
    current = null
    return Tasks.forResult(null)
  }

  companion object {
    private val instance = FirebaseMessaging()

    @JvmStatic
    fun getInstance(): FirebaseMessaging = instance
  }
}

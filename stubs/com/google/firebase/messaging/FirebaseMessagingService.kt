// Stand-in for Firebase Cloud Messaging's service: the base class of the service the manifest declares for
// "com.google.firebase.MESSAGING_EVENT"; FCM hands it each received message and each new registration token.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
  override fun onBind(intent: Intent?): IBinder? = null

  open fun onMessageReceived(message: RemoteMessage) {}

  open fun onNewToken(token: String) {}
}

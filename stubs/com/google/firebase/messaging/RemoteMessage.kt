// Stand-in for Firebase Cloud Messaging's received message: its data payload and message id.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>, val messageId: String? = null)

package app.paste

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.raltetra.app.MainActivity
import com.raltetra.app.RalteTraApplication
import java.util.UUID
import kotlinx.coroutines.launch
import kotlin.Unit

/**
 * The messaging service: a data push (type support/profile/dm/paste/following, chatId, username,
 * pasteId, authorUid, with its title and body) becomes an unread alerts-inbox entry and a notification whose
 * tap opens MainActivity with those extras (MainActivity.applyIncoming routes it).
 */
class PushService : FirebaseMessagingService() {
  override fun onNewToken(token: String) {
    // A token that changes while a user is signed in is stored at once; the once-per-session start stays as it is.
    val backend = (application as RalteTraApplication).backend
    if (backend.auth.currentUser != null) backend.scope.launch { runCatching { backend.registerPushToken(token) } }
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val data = message.data
    val id = message.messageId ?: UUID.randomUUID().toString()
    // A "following" push is kept as the profile push its tap opens, so the tap marks it read.
    val type = data["type"].orEmpty().let { if (it == "following") "profile" else it }
    val event = Event(
      id, id, type, data["title"].orEmpty(), data["body"].orEmpty(), System.currentTimeMillis(), false,
      data["chatId"].orEmpty(), data["username"].orEmpty(), data["pasteId"].orEmpty(), data["avatarUrl"].orEmpty(),
    )
    val context = applicationContext
    PushNotifier.runOnMain(object : ClickCallback {
      override fun invoke(): Any? {
        PushNotifier.ensureStarted(context)
        PushNotifier.items = listOf(event) + PushNotifier.items.filterIsInstance<Event>()
        if (event.type == "support") PushNotifier.supportBadge++
        PushNotifier.saveItems(context)
        PushNotifier.notifyListeners()
        return Unit
      }
    })
    val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    for (key in listOf("type", "chatId", "username", "pasteId", "authorUid")) intent.putExtra(key, data[key].orEmpty())
    val tap = PendingIntent.getActivity(this, id.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    val manager = NotificationManagerCompat.from(this)
    manager.createNotificationChannel(NotificationChannelCompat.Builder("pushes", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Alerts").build())
    val notification = NotificationCompat.Builder(this, "pushes").setSmallIcon(android.R.drawable.stat_notify_chat)
      .setContentTitle(event.title).setContentText(event.body).setAutoCancel(true).setContentIntent(tap).build()
    @Suppress("MissingPermission")
    manager.notify(id.hashCode(), notification)
  }
}

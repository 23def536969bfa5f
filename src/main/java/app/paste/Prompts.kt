package app.paste

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.google.firebase.auth.FirebaseUser
import com.raltetra.app.MainActivity
import kotlinx.coroutines.coroutineScope
import kotlin.Unit

// The notification prompt (job J48) and the app update prompt (job J49).

/** The prompt shows when a user is signed in, notifications are off and it was not dismissed. */
fun updateNotificationPrompt(
    user: MutableState<FirebaseUser?>,
    notificationsOn: MutableState<Boolean>,
    promptDismissed: MutableState<Boolean>,
    showPrompt: MutableState<Boolean>,
) {
    showPrompt.value = user.value != null && !notificationsOn.value && !promptDismissed.value
}

fun requestNotificationPermission(activity: MainActivity) = activity.promptForNotifications()

@Composable
fun NotificationPrompt(onEnable: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    TODO("J48: the notification prompt")
}

data class UpdateInfo(val required: Boolean)

@Suppress("UNCHECKED_CAST")
suspend fun checkForUpdate(user: MutableState<FirebaseUser?>, updateInfo: MutableState<UpdateInfo?>, activity: MainActivity) =
    coroutineScope { SessionLoader(user, updateInfo as MutableState<Any?>, activity).load(this) }

@Composable
fun UpdateDialog(update: UpdateInfo, onUpdate: () -> Unit, onDismiss: () -> Unit) {
    TODO("J49: the update dialog")
}

fun openUpdate(activity: MainActivity, update: UpdateInfo) {
    TODO("J49: open the update")
}

/*
 * Decides when to show the notification prompt and draws it and the update dialog, which share one
 * full-screen card; it also starts Play's in-app update flow. updateNotificationPrompt writes
 * showPrompt from three states. checkForUpdate hands updateInfo to a SessionLoader. UpdateDialog
 * draws the UpdateInfo stored there, and its update action leads to openUpdate. Both prompts go
 * through PromptCard, which leaves out the second button when it gets no dismiss callback.
 */
package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.auth.FirebaseUser
import com.raltetra.app.MainActivity
import kotlinx.coroutines.coroutineScope
import kotlin.Unit

// The notification prompt and the app update prompt.

/** The prompt shows when a user is signed in, notifications are off and it was not dismissed. */
fun updateNotificationPrompt(
    user: MutableState<FirebaseUser?>,
    notificationsOn: MutableState<Boolean>,
    promptDismissed: MutableState<Boolean>,
    showPrompt: MutableState<Boolean>,
) {
    // showPrompt is written only here and is not recomputed on its own, so call this again after
    // any of the three states changes. For example, a signed-in user with notifications off and
    // the prompt not dismissed gives true; turning notifications on gives false.
    showPrompt.value = user.value != null && !notificationsOn.value && !promptDismissed.value
}

/**
 * The expression body returns whatever promptForNotifications returns.
 */
fun requestNotificationPermission(activity: MainActivity) = activity.promptForNotifications()

@Composable
fun NotificationPrompt(onEnable: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    // A null modifier falls back to the plain Modifier. Because onDismiss is non-null, the dismiss
    // button always shows.
    PromptCard(modifier ?: Modifier, 17, onEnable, 18, onDismiss)
}

/**
 * Holds what openUpdate needs: the same manager both starts the flow and, for flexible updates,
 * reports install progress.
 */
data class UpdateInfo(
    val required: Boolean,
    val manager: AppUpdateManager,
    val info: AppUpdateInfo,
)

/**
 * The cast is unchecked, so the state keeps only what SessionLoader writes into it. coroutineScope
 * returns only after every child that load launches in this scope has finished.
 */
@Suppress("UNCHECKED_CAST")
suspend fun checkForUpdate(user: MutableState<FirebaseUser?>, updateInfo: MutableState<UpdateInfo?>, activity: MainActivity) =
    coroutineScope { SessionLoader(user, updateInfo as MutableState<Any?>, activity).load(this) }

/**
 * When required is true, takeUnless gives null, so PromptCard draws no dismiss button and the
 * update is the only way out.
 */
@Composable
fun UpdateDialog(update: UpdateInfo, onUpdate: () -> Unit, onDismiss: () -> Unit) {
    // A required update cannot be dismissed.
    PromptCard(Modifier, 14, onUpdate, 15, onDismiss.takeUnless { update.required })
}

/** A full-screen scrim with a card of two buttons whose labels are ContentLambda's cases. */
@Composable
private fun PromptCard(modifier: Modifier, confirmKind: Int, onConfirm: () -> Unit, dismissKind: Int, onDismiss: (() -> Unit)?) {
    // zIndex 30 draws the card above its siblings. The clickable has an empty handler and no
    // indication, so it takes taps on the 60% black scrim and keeps them from reaching the content
    // underneath.
    Box(
        modifier.fillMaxSize().zIndex(30f).background(Color.Black.copy(alpha = 0.6f))
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center,
    ) {
        // clip comes before background so the fill follows the 22dp corners. The second padding
        // comes after background, so the 20dp sits inside the card.
        Column(
            Modifier.padding(24.dp).fillMaxWidth().clip(RoundedCornerShape(22.dp)).background(Color(0xFF14141C))
                .padding(20.dp),
        ) {
            Button(
                onClick = onConfirm,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4ADE80), contentColor = Color(0xFF04140D)),
            ) {
                PromptLabel(confirmKind)
            }
            // A null callback means the dismiss button is not built at all.
            if (onDismiss != null) {
                TextButton(onClick = onDismiss, modifier = Modifier.padding(top = 8.dp).fillMaxWidth()) {
                    PromptLabel(dismissKind)
                }
            }
        }
    }
}

@Composable
private fun RowScope.PromptLabel(kind: Int) {
    // The caller's RowScope is boxed and the current composer wrapped for ContentLambda, which
    // draws the label that matches kind. The changed word passed is 0.
    ContentLambda(kind).invoke(RowScopeBox(this), ComposerImpl.wrap(currentComposer), 0)
}

/** Starts Play's update flow for the offered update; a flexible update is installed once Play has downloaded it. */
fun openUpdate(activity: MainActivity, update: UpdateInfo) {
    // A required update uses the immediate flow and any other update the flexible one.
    val type = if (update.required) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
    // Only the flexible flow gets a listener, because its download finishes in the background and
    // still needs completeUpdate.
    if (!update.required) {
        update.manager.registerListener(object : InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                val status = state.installStatus()
                // Any other status, such as pending or downloading, returns at once and leaves the
                // listener registered for the next update.
                if (status != InstallStatus.DOWNLOADED && status != InstallStatus.CANCELED && status != InstallStatus.FAILED) return
                // Removing the listener after the first of these three outcomes stops it from
                // acting twice.
                update.manager.unregisterListener(this)
                // A cancelled or failed install only unregisters; a download that has finished is
                // installed here.
                if (status == InstallStatus.DOWNLOADED) update.manager.completeUpdate()
            }
        })
    }
    // The listener is registered before this call, so no state update is missed. 4917 is the
    // request code the activity's result will carry.
    update.manager.startUpdateFlowForResult(update.info, activity, AppUpdateOptions.defaultOptions(type), 4917)
}

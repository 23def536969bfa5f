package app.paste

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.raltetra.app.MainActivity
import kotlinx.coroutines.tasks.await

/** Play's in-app update service: where the app gets its update manager. */
object AppUpdates {
  @JvmField var create: (Context) -> AppUpdateManager = AppUpdateManagerFactory::create
}

/** The update Play offers, if any; it is required when only an immediate update is allowed. */
suspend fun availableUpdate(activity: MainActivity): UpdateInfo? {
  val manager = AppUpdates.create(activity)
  val info = manager.appUpdateInfo.await()
  if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return null
  val flexible = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
  if (!flexible && !info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) return null
  return UpdateInfo(!flexible, manager, info)
}

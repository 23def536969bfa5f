// Stand-in for the app's Cloud Functions back end: the own profile's callables (display name, avatar and banner).
package com.raltetra.server

import com.google.firebase.functions.FirebaseFunctionsException.Code
import com.google.firebase.storage.FirebaseStorage
import com.raltetra.server.FunctionsServer.Call
import com.raltetra.server.FunctionsServer.fail
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

object ProfileFunctions {
  val handlers: Map<String, (Call) -> Map<String, Any?>> = mapOf(
    "checkProfileDisplayNameAvailability" to ::checkProfileDisplayNameAvailability,
    "updateProfileDisplayName" to ::updateProfileDisplayName,
    "confirmProfileAvatar" to { call -> confirm(call, "profileAvatars", "avatar") { profile, path -> profile.avatarUrl = path } },
    "confirmProfileBanner" to { call -> confirm(call, "profileBanners", "banner") { profile, path -> profile.bannerUrl = path } },
  )

  private fun ownProfile(call: Call): FunctionsServer.Profile {
    val uid = call.requireUid()
    return FunctionsServer.profiles.values.firstOrNull { it.uid == uid } ?: fail(Code.FAILED_PRECONDITION, "Create your profile first.")
  }

  /** A display name is taken when another profile has it, whatever its case. */
  private fun isFree(name: String, uid: String) =
    FunctionsServer.profiles.values.none { it.uid != uid && it.displayName.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT) }

  private fun displayName(call: Call): String {
    val name = call.string("displayName").trim()
    if (name.length !in 2..40) fail(Code.INVALID_ARGUMENT, "A display name has 2 to 40 characters.")
    return name
  }

  private fun checkProfileDisplayNameAvailability(call: Call): Map<String, Any?> =
    mapOf("available" to isFree(displayName(call), call.requireUid()))

  private fun updateProfileDisplayName(call: Call): Map<String, Any?> {
    val profile = ownProfile(call)
    val name = displayName(call)
    if (!isFree(name, profile.uid)) fail(Code.ALREADY_EXISTS, "That display name is taken.")
    profile.displayName = name
    return emptyMap()
  }

  /** Counts the confirmed uploads: each gives its download URL a new version, as a real download token does. */
  private val uploads = AtomicInteger()

  /** Points the profile at the download URL of the image the app uploaded to Storage, which must be there. */
  private fun confirm(call: Call, folder: String, file: String, set: (FunctionsServer.Profile, String) -> Unit): Map<String, Any?> {
    val profile = ownProfile(call)
    val extension = if (call.string("contentType").endsWith("png")) "png" else "jpg"
    val path = "$folder/${profile.uid}/$file.$extension"
    if (!FirebaseStorage.getInstance().objects.containsKey(path)) fail(Code.FAILED_PRECONDITION, "Upload the image first.")
    set(profile, "${StorageServer.url}/$path?upload=${uploads.incrementAndGet()}")
    return emptyMap()
  }
}

/*
 * Wraps every server call the app makes (profiles, feeds, direct messages, earnings, pastes,
 * payments and push registration) in suspend functions over Firebase callable functions, Firebase
 * Storage and a REST database endpoint. Each request goes through callFunction, which turns the
 * payload into Serializable values and reports callable failures as IllegalStateException; the
 * loose map it returns is read field by field into the app's data classes. The signed-in uid keys
 * both the in-memory caches and the SharedPreferences entries, so own-profile, username and
 * dashboard data stay separated per account. An auth-state listener drives the per-session flags,
 * which control when the user document is created and when push registration may start again.
 */
package app.paste

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.raltetra.app.AppCheckSupport
import com.raltetra.app.RalteTraApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import kotlin.Unit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Holds the in-memory caches as pairs of a value and the uid it belongs to, each field volatile so
 * coroutines on the IO scope and the main thread see the latest write.
 */
class PasteBackend(application: RalteTraApplication) : PasteRepository, EarningsRepository, ProfileData {
  /**
   * Last own profile loaded or restored; it is only trusted when ownProfileUid equals the current
   * user's uid.
   */
  @Volatile
  private var ownProfile: ProfileInfo? = null
  /**
   * Uid the cached ownProfile belongs to; loadCachedProfiles compares it with the requested uid
   * before reading preferences again.
   */
  @Volatile
  private var ownProfileUid: String? = null
  /**
   * Last merged dashboard stats and earnings; updateDashboardStats reuses a half of it only while
   * dashboardStatsUid matches the signed-in user.
   */
  @Volatile
  private var dashboardStats: DashboardStats? = null
  /**
   * Owner uid of dashboardStats; a mismatch makes updateDashboardStats and loadCachedProfiles
   * ignore the in-memory value.
   */
  @Volatile
  private var dashboardStatsUid: String? = null

  /**
   * Application context, so holding it for the backend's lifetime does not keep any activity
   * alive.
   */
  val context = application.applicationContext
  /**
   * All callable functions in this class go to this single regional Functions instance.
   */
  private val functions = FirebaseFunctions.getInstance("us-central1")
  val auth: FirebaseAuth = FirebaseAuth.getInstance()
  /**
   * SupervisorJob lets one failing background launch (user document, push registration) end
   * without cancelling the others; IO suits their blocking network and disk work.
   */
  val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
  /**
   * Becomes true only after createUserDocumentOnSignup succeeds and is reset when the user signs
   * out, so the call is made once per signed-in session.
   */
  private val userDocumentCreated = AtomicBoolean(false)
  val pushRegistering = AtomicBoolean(false)
  /**
   * Guards ensurePushRegistration so at most one registration launch starts per session; the auth
   * listener clears it on sign-out.
   */
  private val pushRegisterStarted = AtomicBoolean(false)

  /**
   * Runs during construction, before the properties declared below it (mainHandler) are set, so
   * nothing reached from here may use them.
   */
  init {
    restoreCachedProfile()
    // Fires on every auth change; a null or blank uid counts as signed out.
    auth.addAuthStateListener { firebaseAuth ->
      if (firebaseAuth.currentUser?.uid.isNullOrBlank()) {
        // Clearing both flags on sign-out lets the next account create its user document and
        // register push again.
        userDocumentCreated.set(false)
        pushRegisterStarted.set(false)
      } else {
        // A signed-in user gets the document call launched in the background; it is skipped when
        // the flag already shows success.
        ensureUserDocumentAsync()
      }
    }
  }

  /**
   * Used by reportProgress to move callbacks onto the main thread when progress arrives from a
   * worker thread.
   */
  private val mainHandler = Handler(Looper.getMainLooper())

  /**
   * Reads the private "raltetra" preference file on each access; the platform returns the same
   * cached instance for the same name.
   */
  val prefs: SharedPreferences
    get() = context.getSharedPreferences("raltetra", Context.MODE_PRIVATE)

  /**
   * Returns a stable per-install id, fixing up the stored form or creating a new one when the
   * stored value does not pass the check.
   */
  fun getDeviceId(): String {
    // Stored values are trimmed and stripped of hyphens, so "device_android_ab-cd…" is compared as
    // "device_android_abcd…".
    val existing = prefs.getString("device_id", null)?.trim().orEmpty().replace("-", "")
    // Accepted ids keep the "device_android_" prefix and are 24 to 80 characters long; anything
    // else, including no stored value, is replaced.
    if (existing.startsWith("device_android_") && existing.length in 24..80) {
      // Writes the value back only when trimming or hyphen removal changed it, so the stored form
      // matches what callers receive.
      if (existing != prefs.getString("device_id", null)) {
        prefs.edit().putString("device_id", existing).apply()
      }
      return existing
    }
    // A fresh id is the 15-character prefix plus 32 hex digits of a random UUID, 47 characters,
    // inside the accepted range.
    val generated = "device_android_".plus(UUID.randomUUID().toString().replace("-", ""))
    prefs.edit().putString("device_id", generated).apply()
    return generated
  }

  /**
   * Loads the signed-in user's cached profile and dashboard data from preferences into memory;
   * does nothing while signed out.
   */
  fun restoreCachedProfile() {
    val uid = auth.currentUser?.uid ?: return
    loadCachedProfiles(uid)
  }

  /** Signs in with a Google id token; gives "" on success, else the message to show. */
  suspend fun signInWithGoogleToken(activity: Activity, idToken: String): String = try {
    // The null second argument means only the Google id token is used to build the credential.
    auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null)).await()
    ""
  } catch (e: CancellationException) {
    // Rethrowing cancellation keeps the caller's coroutine cancellable instead of turning it into
    // an error message.
    throw e
  } catch (e: Exception) {
    friendlyError(e)
  }

  /**
   * The order matters: push unregistration and clearing the per-uid cache both need
   * auth.currentUser, which auth.signOut removes.
   */
  suspend fun signOut() {
    // Errors are swallowed inside unregisterPushToken, so sign-out goes ahead even when the server
    // or token fetch fails.
    unregisterPushToken()
    clearCachedProfile()
    auth.signOut()
  }

  /**
   * Drops the in-memory profile and the current user's stored profile JSON; the username_ key is
   * left in place.
   */
  fun clearCachedProfile() {
    ownProfile = null
    ownProfileUid = null
    // The stored entry is only removed while a user is signed in, because its key is built from
    // the uid.
    auth.currentUser?.uid?.let { uid ->
      prefs.edit().remove("own_profile_$uid").apply()
    }
  }

  /**
   * Builds the signed-in user's profile from the public-profile endpoint, falling back to an empty
   * owner placeholder when no username can be resolved.
   */
  suspend fun getOwnProfile(): ProfileInfo {
    val uid = auth.currentUser?.uid
    // Launched without waiting, so the profile fetch does not depend on the user-document call
    // finishing.
    ensureUserDocumentAsync()
    // The stored username for this uid skips the getOrCreateProfileUsername round trip; with no
    // uid it is blank and resolveUsername decides.
    val cached = if (uid != null) prefs.getString("username_$uid", null)?.trim().orEmpty() else ""
    val username = cached.ifBlank { resolveUsername() }
    // A blank username means the server gave none; the placeholder has empty strings, zero counts
    // and lists, with only isOwner set to true.
    if (username.isBlank()) {
      // Arguments follow the ProfileInfo order also used by loadPublicProfile and profileFromJson:
      // names and URLs, counts, flags, pastes, posts, edit flag, buddy id, paging.
      return ProfileInfo(
        "",
        "",
        "",
        "",
        "",
        0,
        0,
        0,
        false,
        true,
        false,
        false,
        emptyList<PasteSummary>(),
        emptyList<PostSummary>(),
        false,
        "",
        false,
        0L,
        "",
      )
    }
    // Reuses the public endpoint for the owner's own page; the returned flags such as isOwner come
    // from the server.
    val result = loadPublicProfile(username)
    // Stores the fresh profile in memory and preferences and refreshes the username_ key from the
    // returned username.
    cacheProfile(result)
    return result
  }

  /**
   * Loads one page of a profile: 15 items per call, continuing from the createdAt/pasteId cursor
   * of the previous page.
   */
  suspend fun loadPublicProfile(
    username: String,
    cursorCreatedAt: Long = 0L,
    cursorPasteId: String = "",
  ): ProfileInfo {
    val payload = buildMap<String, Any?> {
      put("username", username)
      put("limit", 15)
      // A cursor is sent only when a paste id is given, so the default arguments request the first
      // page.
      if (cursorPasteId.isNotBlank()) {
        put("cursor", mapOf("createdAt" to cursorCreatedAt, "pasteId" to cursorPasteId))
      }
    }
    // Failures propagate as exceptions from callFunction; there is no fallback to the cache here.
    val data = callFunction("getPublicProfile", payload)
    // A missing or non-map nextCursor gives 0L and "" below, which callers pass back to get the
    // first page again.
    val cursor = data["nextCursor"] as? Map<*, *>
    // Name fallbacks differ per field: displayName falls back to publicName, then the requested
    // username; publicName falls back to the server username, then the requested one.
    return ProfileInfo(
      StringUtils.getString("username", data).ifBlank { username },
      StringUtils.getString("displayName", data)
        .ifBlank { StringUtils.getString("publicName", data).ifBlank { username } },
      StringUtils.getString("publicName", data)
        .ifBlank { StringUtils.getString("username", data).ifBlank { username } },
      StringUtils.getString("avatarUrl", data),
      StringUtils.getString("bannerUrl", data),
      StringUtils.getInt("pasteCount", data),
      StringUtils.getInt("followerCount", data),
      StringUtils.getInt("followingCount", data),
      StringUtils.getBoolean("isPremium", data),
      StringUtils.getBoolean("isOwner", data),
      StringUtils.getBoolean("isFollowing", data),
      StringUtils.getBoolean("viewerIsPremium", data),
      (data["pastes"] as? List<*>)
        ?.mapNotNull { value ->
          val map = value as? Map<*, *> ?: return@mapNotNull null
          // Items may carry their id as pasteId or as id; pasteId wins when both are present.
          val id = StringUtils.getString("pasteId", map).ifBlank { StringUtils.getString("id", map) }
          // Items with no id at all are dropped, so the list can be shorter than the page limit.
          if (id.isBlank()) return@mapNotNull null
          PasteSummary(
            id = id,
            title = StringUtils.getString("title", map).ifBlank { "Untitled" },
            views = StringUtils.getInt("views", map),
            imageUrl = StringUtils.getString("imageUrl", map),
            pinned = StringUtils.getBoolean("pinned", map),
            contentType = StringUtils.getString("contentType", map).ifBlank { "paste" },
            reactions = parseReactions(map["reactions"]),
            createdAt = StringUtils.getLong("createdAt", map),
          )
        } ?: emptyList<PasteSummary>(),
      (data["posts"] as? List<*>)
        ?.mapNotNull { value ->
          val map = value as? Map<*, *> ?: return@mapNotNull null
          // Posts accept only postId; a post without one is dropped.
          val id = StringUtils.getString("postId", map)
          if (id.isBlank()) {
            null
          } else {
            PostSummary(
              id = id,
              text = StringUtils.getString("text", map),
              imageUrl = StringUtils.getString("imageUrl", map),
              pinned = StringUtils.getBoolean("pinned", map),
              reactions = parseReactions(map["reactions"]),
              createdAt = StringUtils.getLong("createdAt", map),
            )
          }
        } ?: emptyList<PostSummary>(),
      StringUtils.getBoolean("canEditDisplayName", data),
      StringUtils.getString("profileBuddyId", data),
      StringUtils.getBoolean("hasMore", data),
      cursor?.let { StringUtils.getLong("createdAt", it) } ?: 0L,
      cursor?.let { StringUtils.getString("pasteId", it) }.orEmpty(),
    )
  }

  /**
   * Pages the followed-accounts feed, 15 items per call, using a createdAt/itemKey cursor; a blank
   * itemKey requests the first page.
   */
  suspend fun fetchFollowingFeed(cursorCreatedAt: Long, cursorItemKey: String): AccountData {
    val payload = buildMap<String, Any?> {
      put("limit", 15)
      // Sends the cursor only when itemKey is non-blank; cursorCreatedAt alone is ignored.
      if (cursorItemKey.isNotBlank()) {
        put("cursor", mapOf("createdAt" to cursorCreatedAt, "itemKey" to cursorItemKey))
      }
    }
    val data = callFunction("getProfileFollowingFeed", payload)
    val cursor = data["nextCursor"] as? Map<*, *>
    return AccountData(
      items = parseFeedItems(data["items"]),
      hasMore = StringUtils.getBoolean("hasMore", data),
      nextCursorAt = cursor?.let { StringUtils.getLong("createdAt", it) } ?: 0L,
      nextCursorItemKey = cursor?.let { StringUtils.getString("itemKey", it) }.orEmpty(),
    )
  }

  /**
   * Returns up to 30 bookmarks in one call, with no paging, sorted newest first by parseFeedItems.
   */
  suspend fun fetchBookmarks(): List<FeedItem> {
    val data = callFunction("getProfileBookmarks", mapOf("limit" to 30))
    return parseFeedItems(data["items"])
  }

  /**
   * Missing numbers read as zero through StringUtils, so an empty response gives an all-zero stats
   * object.
   */
  suspend fun fetchAffiliateStats(): AffiliateStats {
    val data = callFunction("getAffiliateStats", emptyMap<String, Any?>())
    return AffiliateStats(
      totalEarnings = StringUtils.getDouble("totalEarnings", data),
      totalReferrals = StringUtils.getInt("totalReferrals", data),
      monthlyEarnings = StringUtils.getDouble("monthlyEarnings", data),
      monthlyReferrals = StringUtils.getInt("monthlyReferrals", data),
      affiliateLink = StringUtils.getString("affiliateLink", data),
    )
  }

  /**
   * Returns the user's handle in lowercase without "@", from the per-uid preference first and
   * otherwise from the server, which may create one.
   */
  suspend fun resolveUsername(): String {
    val uid = auth.currentUser?.uid
    if (!uid.isNullOrBlank()) {
      // A stored non-blank username returns straight away, without a network call.
      prefs.getString("username_$uid", null)?.trim()?.takeIf { it.isNotBlank() }?.let { return it }
    }
    // The callable can create a username, so this call can change server state the first time it
    // runs for an account.
    val data = callFunction("getOrCreateProfileUsername", emptyMap<String, Any?>())
    // Normalisation example: " @Alice " becomes "alice"; the same rule is applied in cacheProfile
    // and the search functions.
    val username = StringUtils.getString("username", data).trim().removePrefix("@").lowercase(Locale.ROOT)
    // Only a non-blank username for a signed-in user is stored, so a blank answer is retried on
    // the next call.
    if (username.isNotBlank() && !uid.isNullOrBlank()) {
      prefs.edit().putString("username_$uid", username).apply()
    }
    return username
  }

  /**
   * Resolves the owner of a paste for display, plus the reactions on that paste.
   */
  suspend fun getProfileLinkForPaste(pasteId: String): ProfileLink {
    val data = callFunction("getProfileLinkForPaste", mapOf("pasteId" to pasteId))
    val username = StringUtils.getString("username", data)
    // The display name falls back to publicName when the server sends no displayName.
    val displayName = StringUtils.getString("displayName", data).ifBlank { StringUtils.getString("publicName", data) }
    val avatarUrl = StringUtils.getString("avatarUrl", data)
    val reactions = parseReactions(data["pasteReactions"])
    return ProfileLink(username, displayName, avatarUrl, reactions)
  }

  /**
   * Searches accounts by handle; results are normalised the same way as the query.
   */
  suspend fun searchProfiles(query: String): List<ProfileSummary> {
    // "@Bob " becomes "bob" before the length check.
    val q = query.trim().removePrefix("@").lowercase(Locale.ROOT)
    // Queries shorter than two characters after normalising, such as "@a", return an empty list
    // without calling the server.
    if (q.length < 2) return emptyList()
    val data = callFunction("searchProfiles", mapOf("query" to q))
    // Each account's handle falls back to publicName when username is blank and is then
    // normalised; accounts left with a blank handle are dropped.
    return StringUtils.getMapList(data["accounts"]).mapNotNull { map ->
      val username = StringUtils.getString("username", map)
        .ifBlank { StringUtils.getString("publicName", map) }
        .removePrefix("@")
        .lowercase(Locale.ROOT)
      // Dropped accounts make the result shorter than the server's list.
      if (username.isBlank()) return@mapNotNull null
      ProfileSummary(
        username = username,
        publicName = StringUtils.getString("publicName", map).ifBlank { username },
        avatarUrl = StringUtils.getString("avatarUrl", map),
      )
    }
  }

  /**
   * Lists up to 50 followed accounts in one call, with the same handle fallback and filtering as
   * searchProfiles.
   */
  suspend fun listProfileFollowing(): List<ProfileSummary> {
    val data = callFunction("listProfileFollowing", mapOf("limit" to 50))
    return StringUtils.getMapList(data["accounts"]).mapNotNull { map ->
      val username = StringUtils.getString("username", map)
        .ifBlank { StringUtils.getString("publicName", map) }
        .removePrefix("@")
        .lowercase(Locale.ROOT)
      if (username.isBlank()) return@mapNotNull null
      ProfileSummary(
        username = username,
        publicName = StringUtils.getString("publicName", map).ifBlank { username },
        avatarUrl = StringUtils.getString("avatarUrl", map),
      )
    }
  }

  /**
   * Returns the follow state after the toggle as reported by the server; a missing field reads as
   * false.
   */
  suspend fun toggleProfileFollow(username: String): Boolean {
    val data = callFunction("toggleProfileFollow", mapOf("username" to username))
    return StringUtils.getBoolean("following", data)
  }

  /**
   * Returns whether the item is bookmarked after the toggle; ownerUsername is passed through for
   * the server to use.
   */
  suspend fun toggleBookmark(targetType: String, targetId: String, ownerUsername: String): Boolean {
    val data = callFunction(
      "toggleProfileBookmark",
      mapOf("targetType" to targetType, "targetId" to targetId, "ownerUsername" to ownerUsername),
    )
    return StringUtils.getBoolean("bookmarked", data)
  }

  /**
   * Fire-and-forget apart from errors; updated reaction counts must be fetched again by the
   * caller.
   */
  suspend fun toggleReaction(username: String, targetType: String, targetId: String, emoji: String) {
    callFunction(
      "toggleProfileReaction",
      mapOf("username" to username, "targetType" to targetType, "targetId" to targetId, "emoji" to emoji),
    )
  }

  /**
   * A missing "available" field reads as false, so the name is treated as taken.
   */
  suspend fun checkDisplayNameAvailable(displayName: String): Boolean {
    val data = callFunction("checkProfileDisplayNameAvailability", mapOf("displayName" to displayName))
    return StringUtils.getBoolean("available", data)
  }

  suspend fun updateDisplayName(displayName: String) {
    callFunction("updateProfileDisplayName", mapOf("displayName" to displayName))
  }

  /**
   * Uploads a picked avatar or banner file as-is and then asks the server to confirm it, reporting
   * progress from 0 to 1 along the way.
   */
  suspend fun uploadImage(uri: Uri, mimeType: String, isAvatar: Boolean, onProgress: ProgressCallback?) {
    val uid = auth.currentUser?.uid ?: throw IllegalStateException("Sign in required.")
    reportProgress(onProgress, 0.04f)
    // Reading the whole stream into memory happens off the main thread; checkNotNull throws when
    // the resolver returns no stream.
    val (source, contentType) = withContext(Dispatchers.Default) {
      val bytes = checkNotNull(context.contentResolver.openInputStream(uri)).use { it.readBytes() }
      bytes to mimeType
    }
    reportProgress(onProgress, 0.24f)
    // Only the file extension is derived from the type: "image/png" gives png, anything else gives
    // jpg; the metadata keeps the given type.
    val normalized = if (contentType.endsWith("png")) "png" else "jpg"
    // Avatars and banners have separate folders, each keyed by uid with one fixed file name, so a
    // new upload overwrites the previous one.
    val folder = if (isAvatar) "profileAvatars" else "profileBanners"
    val file = if (isAvatar) "avatar" else "banner"
    // Example path for a PNG avatar: profileAvatars/<uid>/avatar.png.
    val ref = FirebaseStorage.getInstance().reference.child("$folder/$uid/$file.$normalized")
    // Storage records the original MIME type, which the confirm call below also sends to the
    // server.
    val metadata = StorageMetadata.Builder().setContentType(contentType).build()
    // Upload progress is mapped into the 0.24–0.90 part of the overall bar.
    uploadBytes(ref, source, metadata, onProgress, startProgress = 0.24f, endProgress = 0.90f)
    reportProgress(onProgress, 0.93f)
    val confirm = if (isAvatar) "confirmProfileAvatar" else "confirmProfileBanner"
    // The server-side confirm runs only after the upload completed; an upload failure throws
    // before it.
    callFunction(confirm, mapOf("contentType" to contentType))
    reportProgress(onProgress, 1f)
  }

  /**
   * Compresses the bitmap to JPEG at quality 90 and uploads it as the banner, then confirms it
   * with the server.
   */
  suspend fun uploadBanner(bitmap: Bitmap, onProgress: ProgressCallback?) {
    val uid = auth.currentUser?.uid ?: throw IllegalStateException("Sign in required.")
    reportProgress(onProgress, 0.08f)
    // Compression runs on the Default dispatcher because it is CPU work on the whole bitmap.
    val source = withContext(Dispatchers.Default) {
      ByteArrayOutputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        // The stream is in memory, so closing it through use frees nothing external.
        out.toByteArray()
      }
    }
    reportProgress(onProgress, 0.22f)
    // Always the .jpg name, matching the JPEG compression above.
    val ref = FirebaseStorage.getInstance().reference.child("profileBanners/$uid/banner.jpg")
    val metadata = StorageMetadata.Builder().setContentType("image/jpeg").build()
    uploadBytes(ref, source, metadata, onProgress, 0.22f, 0.90f)
    reportProgress(onProgress, 0.93f)
    callFunction("confirmProfileBanner", mapOf("contentType" to "image/jpeg"))
    reportProgress(onProgress, 1f)
  }

  /**
   * Delivers a clamped progress value on the main thread; a null callback makes every progress
   * step a no-op.
   */
  fun reportProgress(callback: Callback?, value: Float) {
    if (callback == null) return
    // Values outside 0..1, such as from rounding in awaitUpload, are clamped before delivery.
    val clamped = value.coerceIn(0f, 1f)
    // Calls made on the main thread run the callback at once; others post it, so it runs later and
    // in posting order.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      callback.invoke(clamped)
    } else {
      // Posted values from a worker may reach the UI after the caller has moved on.
      mainHandler.post { callback.invoke(clamped) }
    }
  }

  /**
   * Writes the bytes to a temp file in the cache directory, uploads that file to ref, and deletes
   * the file whatever the outcome.
   */
  suspend fun uploadBytes(
    ref: StorageReference,
    bytes: ByteArray,
    metadata: StorageMetadata,
    onProgress: Callback?,
    startProgress: Float,
    endProgress: Float,
  ) {
    // The bytes are staged in a temporary file so that the upload can be resumed by the storage SDK.
    val file = withContext(Dispatchers.IO) {
      // Creating and writing the file runs on IO; the file name gets a random part from
      // createTempFile.
      File.createTempFile("upload_", ".tmp", context.cacheDir).apply { writeBytes(bytes) }
    }
    try {
      // Metadata carries the content type set by the caller.
      val task = ref.putFile(Uri.fromFile(file), metadata)
      awaitUpload(task, onProgress, startProgress, endProgress)
    } finally {
      // Runs after success, failure and cancellation, so no temp file is left behind by this
      // method.
      file.delete()
    }
  }

  /**
   * Bridges an UploadTask to a suspend call, mapping byte progress into the
   * startProgress..endProgress range.
   */
  suspend fun awaitUpload(task: UploadTask, onProgress: Callback?, startProgress: Float, endProgress: Float) {
    // span is at least 0.01, so reversed or equal bounds still move the bar forward a little.
    suspendCancellableCoroutine<Unit> { cont ->
      val span = (endProgress - startProgress).coerceAtLeast(0.01f)
      // Example: start 0.24, end 0.90, half the bytes sent gives 0.24 + 0.66 × 0.5 = 0.57.
      task.addOnProgressListener { snapshot ->
        val total = snapshot.totalByteCount
        // Before the total size is known the fraction is 0, so progress stays at startProgress.
        val fraction = if (total > 0L) snapshot.bytesTransferred.toFloat() / total else 0f
        // Listener runs on the task's default callback thread; reportProgress handles the thread
        // switch.
        reportProgress(onProgress, startProgress + span * fraction)
      }
      // endProgress is reported even if the last progress event fell short of 100%.
      task.addOnSuccessListener {
        reportProgress(onProgress, endProgress)
        // The isActive check avoids resuming a continuation that was already cancelled or
        // completed.
        if (cont.isActive) cont.resume(Unit)
      }
      // Storage failures are rethrown to the suspended caller unchanged.
      task.addOnFailureListener { e ->
        if (cont.isActive) cont.resumeWithException(e)
      }
      // Cancelling the coroutine cancels the upload task too.
      cont.invokeOnCancellation { task.cancel() }
    }
  }

  /**
   * Returns the chat id of a DM with the creator; a missing field gives "".
   */
  suspend fun startCreatorDm(creatorUsername: String): String {
    val data = callFunction("startCreatorDm", mapOf("creatorUsername" to creatorUsername))
    return StringUtils.getString("chatId", data)
  }

  /**
   * Lists the user's DM threads; threads without a chatId are skipped.
   */
  suspend fun listCreatorDms(): List<Carrier> {
    val data = callFunction("listCreatorDmThreads", emptyMap<String, Any?>())
    return StringUtils.getMapList(data["threads"]).mapNotNull { map ->
      val id = StringUtils.getString("chatId", map)
      // Skipped threads cannot be opened, since the chat id is the only handle to them.
      if (id.isBlank()) {
        return@mapNotNull null
      }
      // The shown name falls back to the other party's username when no public name is sent.
      Carrier(
        id = id,
        otherPublicName = StringUtils.getString("otherPublicName", map)
          .ifBlank { StringUtils.getString("otherUsername", map) },
        otherUsername = StringUtils.getString("otherUsername", map),
        otherAvatarUrl = StringUtils.getString("otherAvatarUrl", map),
        lastPreview = StringUtils.getString("lastPreview", map),
        unreadCount = StringUtils.getInt("unreadCount", map),
        lastMessageAt = StringUtils.getLong("lastMessageAt", map),
      )
    }
  }

  /**
   * Missing field reads as zero unread.
   */
  suspend fun getCreatorDmUnreadCount(): Int {
    val data = callFunction("getCreatorDmUnreadCount", emptyMap<String, Any?>())
    return StringUtils.getInt("unreadCount", data)
  }

  /**
   * Loads a thread and marks it read on the server in the same call.
   */
  suspend fun getCreatorDmMessages(chatId: String): CreatorDm {
    // markRead true means opening a thread through this method clears its unread count.
    val data = callFunction("getCreatorDmMessages", mapOf("chatId" to chatId, "markRead" to true))
    // The caller's role in the thread decides both which messages are mine and which avatar is the
    // caller's own.
    val role = StringUtils.getString("role", data)
    return CreatorDm(
      otherName = StringUtils.getString("otherPublicName", data),
      otherUsername = StringUtils.getString("otherUsername", data),
      role = role,
      messages = StringUtils.getMapList(data["messages"]).map { map ->
        CreatorMessage(
          id = StringUtils.getString("id", map),
          from = StringUtils.getString("from", map),
          body = StringUtils.getString("body", map),
          mine = StringUtils.getString("from", map) == role,
        )
      },
      otherAvatarUrl = StringUtils.getString("otherAvatarUrl", data),
      myAvatarUrl = StringUtils.getString(if (role == "sender") "senderAvatarUrl" else "creatorAvatarUrl", data),
    )
  }

  /**
   * Loads the support chat and marks it read; an absent thread is treated as an empty chat.
   */
  suspend fun getSupportMessages(): List<SupportMessage> {
    return try {
      // callFunction turns server errors into IllegalStateException, which the catch below
      // inspects.
      val data = callFunction("getSupportChatMessages", mapOf("markRead" to true))
      StringUtils.getMapList(data["messages"]).map { map ->
        SupportMessage(StringUtils.getString("from", map), StringUtils.getString("body", map))
      }.filter { it.body.isNotBlank() }
    } catch (e: IllegalStateException) {
      // A missing support thread is reported as an error and means there are no messages yet.
      if (!(e.message ?: "").contains("No support", ignoreCase = true)) throw e
      // Only errors whose message contains "No support" (any case) become an empty list; others
      // are rethrown.
      emptyList()
    }
  }

  /**
   * Returns the raw per-country maps for the period; callers read fields themselves.
   */
  suspend fun fetchCountryViews(days: Int): List<Map<*, *>> {
    val data = callFunction("getCountryViewsData", mapOf("days" to days))
    return StringUtils.getMapList(data["countries"])
  }

  /**
   * Fetches earnings and merges them into the cached dashboard data, keeping the cached stats
   * half.
   */
  suspend fun fetchEarnings(): Map<String, Any?> {
    val data = callFunction("getEarnings", emptyMap<String, Any?>())
    // Passing null for stats keeps the in-memory stats for this uid while replacing earnings.
    updateDashboardStats(null, data)
    return data
  }

  /**
   * Returns the raw payout records without conversion.
   */
  suspend fun getPayoutHistory(): List<Map<*, *>> {
    val data = callFunction("getPayoutHistory", emptyMap<String, Any?>())
    return StringUtils.getMapList(data["allPayouts"])
  }

  /**
   * Submits a payout request; the destination key depends on the method.
   */
  suspend fun requestPayout(payoutMethod: String, destination: String) {
    val payload = mutableMapOf<String, Any?>("payoutMethod" to payoutMethod)
    // The "paypal" method value sends the destination as email; any other value sends it as
    // walletAddress.
    payload[if (payoutMethod == "paypal") "email" else "walletAddress"] = destination
    callFunction("requestPayout", payload)
  }

  /**
   * Fetches daily RPM for the given date keys and returns them keyed by date.
   */
  suspend fun fetchDailyRpm(dateKeys: List<String>): Map<String, Double> {
    val uid = auth.currentUser?.uid ?: return emptyMap()
    // Signed-out users and empty key lists return an empty map without calling the server.
    if (dateKeys.isEmpty()) return emptyMap()
    val data = callFunction("calculateDailyRpm", mapOf("userId" to uid, "dateKeys" to dateKeys))
    // A missing or non-map results field also gives an empty map.
    val results = data["results"] as? Map<*, *> ?: return emptyMap()
    return results.entries.mapNotNull { (key, value) ->
      val map = value as? Map<*, *> ?: return@mapNotNull null
      val date = key?.toString() ?: return@mapNotNull null
      // Entries whose value is not a map are skipped; a missing or non-numeric dailyRpm becomes
      // 0.0.
      date to ((map["dailyRpm"] as? Number)?.toDouble() ?: 0.0)
    }.toMap()
  }

  /**
   * Returns up to 30 of the signed-in user's pastes for the period; empty when signed out.
   */
  suspend fun getUserPastes(days: Int): List<Map<*, *>> {
    val uid = auth.currentUser?.uid ?: return emptyList()
    val data = callFunction("getUserPastes", mapOf("userId" to uid, "days" to days, "limit" to 30))
    return StringUtils.getMapList(data["pastes"])
  }

  /**
   * Missing count reads as zero.
   */
  suspend fun getViewCount(pasteId: String): Int {
    val data = callFunction("getViewCount", mapOf("pasteId" to pasteId))
    return StringUtils.getInt("viewCount", data)
  }

  /**
   * Exposed to Java as fetchTosStatus; the result pairs current versions with whether the user
   * must accept them.
   */
  @JvmName("fetchTosStatus") suspend fun getTosStatus(): TosStatus {
    val data = callFunction("getTosStatus", emptyMap<String, Any?>())
    val needsAcceptance = StringUtils.getBoolean("needsAcceptance", data)
    val tos = StringUtils.getString("currentTosVersion", data)
    val privacy = StringUtils.getString("currentPrivacyVersion", data)
    // hasBaseline is true when either accepted version is non-blank, meaning the user accepted
    // some earlier version.
    val hasBaseline = !(StringUtils.getString("acceptedTosVersion", data).isBlank() &&
      StringUtils.getString("acceptedPrivacyVersion", data).isBlank())
    return TosStatus(
      tos,
      privacy,
      needsAcceptance,
      hasBaseline,
    )
  }

  /**
   * Records acceptance of the given versions, normally the current ones from getTosStatus.
   */
  suspend fun acceptTos(tosVersion: String, privacyVersion: String) {
    callFunction("recordTosAcceptance", mapOf("tosVersion" to tosVersion, "privacyVersion" to privacyVersion))
  }

  /**
   * Fetches dashboard stats and merges them into the cache, keeping the cached earnings half.
   */
  suspend fun fetchDashboardStats(): Map<String, Any?> {
    val data = callFunction("getDashboardStats", emptyMap<String, Any?>())
    updateDashboardStats(data, null)
    return data
  }

  /**
   * Restores cached data first, then refreshes dashboard stats; returns once the refresh finishes
   * or fails.
   */
  suspend fun refreshOwnData() {
    val uid = auth.currentUser?.uid ?: return
    // Cached values are in memory before the network refresh starts, so the UI can show them
    // meanwhile.
    loadCachedProfiles(uid)
    // coroutineScope waits for the launched refresh; runCatching keeps its failure from reaching
    // the caller.
    coroutineScope {
      launch { runCatching { fetchDashboardStats() } }
    }
  }

  /**
   * Merges new stats and/or earnings with the in-memory copy for the current uid and persists the
   * result.
   */
  fun updateDashboardStats(stats: Map<String, Any?>?, earnings: Map<String, Any?>?) {
    val uid = auth.currentUser?.uid ?: return
    // A cache belonging to another uid is ignored, so one account's numbers never fill another's
    // missing half.
    val cached = if (dashboardStatsUid == uid) dashboardStats else null
    // Example: updateDashboardStats(null, earnings) keeps cached stats and uses the new earnings;
    // with no cache the stats half is empty.
    val nextStats = stats ?: cached?.stats ?: emptyMap()
    val nextEarnings = earnings ?: cached?.earnings ?: emptyMap()
    val next = DashboardStats(nextStats, nextEarnings)
    // Nothing is stored when both halves are empty, so an empty response does not overwrite
    // earlier data.
    if (nextStats.isEmpty() && nextEarnings.isEmpty()) return
    persistDashboardStats(next)
  }

  /**
   * Writes the merged dashboard data to memory and to per-uid preference keys as JSON.
   */
  fun persistDashboardStats(next: DashboardStats) {
    val uid = auth.currentUser?.uid ?: return
    dashboardStats = next
    dashboardStatsUid = uid
    // Stats and earnings are stored under separate keys, and loadCachedProfiles reads them
    // separately.
    prefs.edit()
      .putString("dash_stats_$uid", mapToJson(next.stats).toString())
      .putString("dash_earn_$uid", mapToJson(next.earnings).toString())
      .apply()
  }

  /**
   * Returns the key sent by the server; a missing field gives "".
   */
  suspend fun generateApiKey(): String {
    val data = callFunction("generateApiKey", emptyMap<String, Any?>())
    return StringUtils.getString("apiKey", data)
  }

  /**
   * Creates a paste or link and returns its id and share URL; the fields sent depend on
   * contentType.
   */
  suspend fun createPaste(
    title: String,
    contentType: String,
    text: String,
    targetUrl: String,
    timer: Int,
    salesModel: Boolean,
    imageUrl: String,
    ops: List<*>,
  ): CreatedPaste {
    // The revenue model is "sales" when salesModel is true and "view" otherwise.
    val payload = mutableMapOf<String, Any?>(
      "title" to title,
      "timer" to timer,
      "contentType" to contentType,
      "revenueModel" to if (salesModel) "sales" else "view",
    )
    // The image field is sent only when non-blank.
    if (imageUrl.isNotBlank()) {
      payload["imageUrl"] = imageUrl
    }
    // Link pastes send only targetUrl; every other type sends content as delta ops.
    if (contentType == "link") {
      payload["targetUrl"] = targetUrl
    } else {
      // Plain text is sent as a single delta insert ending with a newline.
      val deltaOps = ops.ifEmpty { listOf(mapOf("insert" to text.trimEnd() + "\n")) }
      // Wrapping the ops in an ArrayList gives toSerializable a list it can convert.
      payload["content"] = mapOf("ops" to ArrayList(deltaOps))
    }
    // Errors surface as IllegalStateException from callFunction.
    val data = callFunction("createPaste", payload)
    val pasteId = StringUtils.getString("pasteId", data)
    // A blank pasteId gives a blank URL, which callers can test for failure.
    val url = if (pasteId.isBlank()) "" else "https://share.example/item/".plus(pasteId)
    return CreatedPaste(pasteId, url)
  }

  /**
   * Replaces the whole paste content with one plain-text insert and sets its type to paste.
   */
  suspend fun updatePasteContent(pasteId: String, text: String) {
    // Example: "Hi  \n\n" becomes the single op "Hi\n"; any rich formatting in the paste is
    // replaced.
    val ops = listOf(mapOf("insert" to text.trimEnd() + "\n"))
    val content = mapOf("ops" to ops)
    callFunction(
      "updatePasteContent",
      mapOf("pasteId" to pasteId, "contentType" to "paste", "content" to content),
    )
  }

  /**
   * Sends the new timer under newTimer.
   */
  suspend fun updatePasteTimer(pasteId: String, timer: Int) {
    callFunction("updatePasteTimer", mapOf("pasteId" to pasteId, "newTimer" to timer))
  }

  /**
   * Returns a push token, preferring a usable caller-supplied one, else fetching with up to four
   * attempts; "" when none succeeds.
   */
  suspend fun getFcmTokenWithRetry(providedToken: String?): String {
    val provided = providedToken?.trim()
    // Tokens shorter than 20 characters after trimming are treated as unusable.
    if (provided != null && provided.length >= 20) return provided
    // Worst case: four 12-second timeouts plus delays of 1.2, 2.4, 3.6 and 4.8 seconds, about 60
    // seconds in total.
    val attempts = 4
    var attempt = 0
    while (attempt < attempts) {
      // runCatching also catches the timeout, so a slow attempt just moves on to the next one.
      val result = runCatching {
        withTimeout(12000L) { FirebaseMessaging.getInstance().token.await() }
      }
      result.exceptionOrNull()?.let { Log.w("EPPush", "getToken attempt ${attempt + 1}: ${it.message}") }
      val token = result.getOrNull().orEmpty().trim()
      // The same 20-character rule is applied to fetched tokens.
      if (token.length >= 20) return token
      // After the third failed attempt the current token is deleted before trying once more.
      if (attempt == 2) {
        // Drop the current registration so the next attempt gets a fresh token.
        runCatching { FirebaseMessaging.getInstance().deleteToken().await() }
      }
      // The delay grows by 1.2 seconds per attempt and also runs after the last attempt.
      delay((attempt + 1) * 1200L)
      attempt++
    }
    // Callers treat the empty string as no token.
    return ""
  }

  /**
   * Stores the push token through the callable function and through the REST database endpoint;
   * succeeds when either write works.
   */
  suspend fun registerPushToken(providedToken: String?) {
    if (auth.currentUser == null) return
    runCatching {
      // Failures to enable auto-init are ignored.
      FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }
    // Fetches an App Check token up front; its result and failures are ignored.
    runCatching { AppCheckSupport.blockingToken(context) }
    // A blank token ends the method with only a log line, without throwing.
    val token = getFcmTokenWithRetry(providedToken)
    if (token.isBlank()) {
      Log.e("EPPush", "No FCM token after retries")
      return
    }
    Log.i("EPPush", "registering len=${token.length} device=${getDeviceId()}")
    // The callable is capped at 20 seconds; its failure is logged, not thrown yet.
    val callableResult = runCatching {
      withTimeout(20000L) {
        callFunction(
          "registerPushToken",
          mapOf("deviceId" to getDeviceId(), "token" to token),
        )
      }
    }
    callableResult.exceptionOrNull()?.let { Log.w("EPPush", "callable failed: ${it.message}") }
    // legacyOk holds the callable's outcome; the REST write runs whatever it was.
    val legacyOk = callableResult.isSuccess
    // The REST write runs even when the callable succeeded, so both stores are normally updated.
    val rtdbResult = runCatching { registerPushTokenHttp(token) }
    rtdbResult.exceptionOrNull()?.let { Log.w("EPPush", "rtdb write failed: ${it.message}") }
    val rtdbOk = rtdbResult.isSuccess
    // Throws only when both writes failed.
    if (!legacyOk && !rtdbOk) {
      throw IllegalStateException("Could not store push token")
    }
    Log.i("EPPush", "registerPushToken ok callable=$legacyOk rtdb=$rtdbOk")
  }

  /**
   * Starts background push registration once per signed-in session; later calls in the same
   * session do nothing.
   */
  fun ensurePushRegistration(token: String?) {
    if (auth.currentUser == null) return
    // compareAndSet lets exactly one caller proceed even when called from several threads at once.
    if (!pushRegisterStarted.compareAndSet(false, true)) return
    // Failures are swallowed, and the flag stays set, so this method does not retry until the flag
    // is reset on sign-out.
    scope.launch { runCatching { registerPushToken(token) } }
  }

  /**
   * Asks the server to create the user's document, skipping the call once it has succeeded this
   * session.
   */
  override suspend fun ensureUserDocument() {
    // Later calls return at once after a success; a failure leaves the flag false, so the next
    // call tries again.
    if (userDocumentCreated.get()) return
    callFunction("createUserDocumentOnSignup", emptyMap<String, Any?>())
    // Set only after the call returned without throwing.
    userDocumentCreated.set(true)
  }

  /**
   * Background version of ensureUserDocument; its failures are ignored and the next call retries.
   */
  fun ensureUserDocumentAsync() {
    if (userDocumentCreated.get()) return
    // The flag check above avoids launching a coroutine when the document is already known to
    // exist.
    scope.launch { runCatching { ensureUserDocument() } }
  }

  /**
   * Removes the device's push token from both stores, ignoring every failure so sign-out can
   * continue.
   */
  suspend fun unregisterPushToken() {
    if (auth.currentUser == null) return
    // May spend up to the full retry time of getFcmTokenWithRetry; a blank token is still sent
    // with the device id.
    val token = runCatching { getFcmTokenWithRetry(null) }.getOrNull().orEmpty()
    // Callable failure is ignored.
    runCatching {
      callFunction(
        "unregisterPushToken",
        mapOf("deviceId" to getDeviceId(), "token" to token),
      )
    }
    // The REST delete runs even if the callable failed.
    runCatching { deleteRtdbPushToken() }
  }

  /**
   * Deletes this device's token entry over REST; throws on a non-2xx status with up to 160
   * characters of the response body.
   */
  suspend fun deleteRtdbPushToken() {
    val uid = auth.currentUser?.uid ?: return
    // Throws when no id token can be obtained, since the URL carries it.
    val endpoint = pushTokenUrl(uid)
    val headers = buildRtdbHeaders()
    val builder = Request.Builder()
    builder.url(endpoint)
    // A DELETE on the per-device path removes only this device's entry.
    builder.delete()
    // RestClient.execute returns the status code and the body text.
    val (status, body) = RestClient.execute(builder, headers)
    // Any status outside 200..299 becomes an IllegalStateException.
    if (status !in 200..299) {
      throw IllegalStateException("RTDB ${status} ${body.take(160)}")
    }
  }

  /**
   * Writes this device's token entry over REST with a PUT, replacing any earlier value at that
   * path.
   */
  suspend fun registerPushTokenHttp(token: String) {
    val uid = auth.currentUser?.uid ?: return
    val endpoint = pushTokenUrl(uid)
    // updatedAt uses the database server-timestamp placeholder, so the server fills in its own
    // time.
    val json = JSONObject()
      .put("token", token)
      .put("platform", "android")
      .put("updatedAt", JSONObject().put(".sv", "timestamp"))
      .toString()
    val bytes = json.toByteArray(Charsets.UTF_8)
    val headers = buildRtdbHeaders()
    val builder = Request.Builder()
    builder.url(endpoint)
    // The JSON bytes are sent as UTF-8 with RestClient's JSON media type.
    builder.put(bytes.toRequestBody(RestClient.JSON_MEDIA_TYPE))
    val (status, body) = RestClient.execute(builder, headers)
    if (status !in 200..299) {
      throw IllegalStateException("RTDB ${status} ${body.take(160)}")
    }
  }

  /**
   * Builds the per-device REST path for the uid and authenticates it with the URL-encoded id token
   * as a query parameter.
   */
  suspend fun pushTokenUrl(uid: String): String {
    // Throws when no non-blank id token is available.
    val idToken = getIdToken()?.takeIf { it.isNotBlank() }
      ?: throw IllegalStateException("No auth token")
    // Both the device id and the id token are URL-encoded so they fit in the path and query.
    val deviceId = URLEncoder.encode(getDeviceId(), "UTF-8")
    val encodedToken = URLEncoder.encode(idToken, "UTF-8")
    // The "raltetra.rtdb.url" system property, when set, points the database host elsewhere (e.g. a local stand-in).
    return "${System.getProperty("raltetra.rtdb.url", "https://rtdb.service.example")}/userPushTokens/$uid/$deviceId.json?auth=$encodedToken"
  }

  /**
   * Builds headers for REST calls: package name, signing-cert fingerprint and an App Check token.
   */
  fun buildRtdbHeaders(): Map<String, String> {
    // An App Check failure gives an empty header value instead of stopping the request.
    val appCheck = runCatching { AppCheckSupport.blockingToken(context) }.getOrNull().orEmpty()
    return mapOf(
      "X-Android-Package" to context.packageName,
      "X-Android-Cert" to RestClient.certificateFingerprint(context),
      "X-Firebase-AppCheck" to appCheck,
    )
  }

  /**
   * Returns the user's id token, first the cached one, then a forced refresh; null when signed out
   * or both attempts fail.
   */
  suspend fun getIdToken(): String? {
    val user = auth.currentUser ?: return null
    // Cached token capped at 4 seconds.
    val cached = runCatching {
      withTimeout(4000L) { user.getIdToken(false).await().token }
    }.getOrNull()
    if (!cached.isNullOrBlank()) return cached
    // The forced refresh gets 6 seconds and runs only when the cached token was missing or blank.
    val refreshed = runCatching {
      withTimeout(6000L) { user.getIdToken(true).await().token }
    }.getOrNull()
    // Blank tokens become null so callers only need a null check.
    return refreshed?.takeIf { it.isNotBlank() }
  }

  /**
   * Builds the getPaste payload: paste id, whether the viewer finished the timer, device id, plus
   * the session and id token when present.
   */
  suspend fun buildPasteParams(pasteId: String, isCompleted: Boolean, sessionId: String?): Map<String, Any?> {
    // linkedMapOf keeps the insertion order of the keys.
    val payload = linkedMapOf<String, Any?>(
      "pasteId" to pasteId,
      "timerComplete" to isCompleted,
      "deviceId" to getDeviceId(),
    )
    // The session id is sent only when non-blank; fetchPaste passes null for the first load.
    if (!sessionId.isNullOrBlank()) {
      payload["sessionId"] = sessionId
    }
    // Signed-out viewers or a failed token fetch leave idToken out, and the request goes ahead
    // without it.
    val idToken = getIdToken()
    if (idToken != null) {
      payload["idToken"] = idToken
    }
    return payload
  }

  /**
   * First load of a paste, before the timer completes; the returned sessionId is the one later
   * passed to fetchUnlockedPaste and trackView.
   */
  suspend fun fetchPaste(pasteId: String): PasteDetails {
    // timerComplete false and no session mark this as the initial request.
    val payload = buildPasteParams(pasteId, false, null)
    val data = callFunction("getPaste", payload)
    // Title defaults to "Untitled" and type to "paste" when the server leaves them blank.
    return PasteDetails(
      StringUtils.getString("title", data).ifBlank { "Untitled" },
      StringUtils.getInt("timer", data),
      StringUtils.getString("sessionId", data),
      StringUtils.getString("contentType", data).ifBlank { "paste" },
      StringUtils.getBoolean("premiumOnlyBlocked", data),
      StringUtils.getBoolean("premiumBypass", data),
      data["content"],
      StringUtils.getString("targetUrl", data),
      StringUtils.getTimestamp(data),
      StringUtils.getString("imageUrl", data),
      StringUtils.getString("userId", data),
      StringUtils.getBoolean("isPremiumOnly", data),
    )
  }

  /**
   * Loads the paste again after its timer, sending timerComplete with the session from fetchPaste.
   */
  suspend fun fetchUnlockedPaste(pasteId: String, sessionId: String): PasteDetails {
    // Passing the earlier sessionId lets the server link this request to the first load.
    val payload = buildPasteParams(pasteId, true, sessionId)
    val data = callFunction("getPaste", payload)
    // Timer is fixed at 0, premiumOnlyBlocked at false, and the given sessionId is kept whatever
    // the server returns.
    return PasteDetails(
      StringUtils.getString("title", data).ifBlank { "Untitled" },
      0,
      sessionId,
      StringUtils.getString("contentType", data).ifBlank { "paste" },
      false,
      StringUtils.getBoolean("premiumBypass", data),
      data["content"],
      StringUtils.getString("targetUrl", data),
      StringUtils.getTimestamp(data),
      StringUtils.getString("imageUrl", data),
      StringUtils.getString("userId", data),
      StringUtils.getBoolean("isPremiumOnly", data),
    )
  }

  /**
   * Sends the impression with the session and device id; unlike trackView it does not check for a
   * blank session.
   */
  suspend fun recordImpression(pasteId: String, sessionId: String) {
    callFunction(
      "recordImpression",
      mapOf("pasteId" to pasteId, "sessionId" to sessionId, "deviceId" to getDeviceId()),
    )
  }

  /**
   * Records a view for the session; a blank sessionId returns without a call.
   */
  suspend fun trackView(pasteId: String, sessionId: String) {
    if (sessionId.isBlank()) return
    callFunction(
      "trackView",
      mapOf("pasteId" to pasteId, "sessionId" to sessionId, "deviceId" to getDeviceId()),
    )
  }

  /**
   * Creates a payment order for a plan, attaching purchase attribution for the paste when one can
   * be obtained.
   */
  suspend fun createCheckout(planId: String, pasteId: String, fallbackPublisher: String): CheckoutOptions {
    val user = auth.currentUser
    var referringPublisher = fallbackPublisher
    var attributionToken = ""
    // Attribution is requested only when a paste id is given; otherwise fallbackPublisher is sent
    // with an empty token.
    if (pasteId.isNotBlank()) {
      val attribution = runCatching {
        callFunction("createPurchaseAttributionToken", mapOf("pasteId" to pasteId))
      }.getOrNull()
      // A failed attribution call leaves the fallback publisher and empty token, so checkout still
      // goes ahead.
      if (attribution != null) {
        // A blank publisherId in the answer also falls back to fallbackPublisher.
        referringPublisher = StringUtils.getString("publisherId", attribution).ifBlank { fallbackPublisher }
        attributionToken = StringUtils.getString("token", attribution)
      }
    }
    // Errors creating the order propagate to the caller.
    val data = callFunction(
      "createRazorpayOrder",
      mapOf(
        "planId" to planId,
        "referringPublisher" to referringPublisher,
        "attributionToken" to attributionToken,
      ),
    )
    // Currency defaults to "INR" and plan name to "Premium"; blank email and name are filled from
    // the Firebase user.
    return CheckoutOptions(
      StringUtils.getString("key_id", data),
      StringUtils.getString("mode", data),
      StringUtils.getString("subscription_id", data),
      StringUtils.getString("order_id", data),
      StringUtils.getInt("amount", data),
      StringUtils.getString("currency", data).ifBlank { "INR" },
      StringUtils.getString("planName", data).ifBlank { "Premium" },
      StringUtils.getOptionalString("email", data).ifBlank { user?.email.orEmpty() },
      StringUtils.getOptionalString("name", data).ifBlank { user?.displayName.orEmpty() },
    )
  }

  /**
   * Sends payment ids to the server for verification and throws unless it reports success.
   */
  suspend fun verifyPayment(paymentId: String, signature: String, orderId: String, subscriptionId: String) {
    val payload = mutableMapOf<String, Any?>(
      "razorpay_payment_id" to paymentId,
      "razorpay_signature" to signature,
    )
    // Order and subscription ids are each sent only when non-blank, so one-time and subscription
    // payments share this method.
    if (orderId.isNotBlank()) {
      payload["razorpay_order_id"] = orderId
    }
    if (subscriptionId.isNotBlank()) {
      payload["razorpay_subscription_id"] = subscriptionId
    }
    // A missing success field reads as false and counts as a failed verification.
    val data = callFunction("verifyRazorpayPayment", payload)
    if (!StringUtils.getBoolean("success", data)) {
      throw IllegalStateException("Payment could not be verified.")
    }
  }

  /**
   * Calls a named callable function and returns its data as a map; a non-map result gives an empty
   * map.
   */
  @Suppress("UNCHECKED_CAST")
  suspend fun callFunction(name: String, payload: Map<*, *>): Map<String, Any?> {
    // The payload is converted with toSerializable first, which drops null values and null keys.
    return runCatching {
      functions.getHttpsCallable(name).call(toSerializable(payload)).await().data as? Map<String, Any?> ?: emptyMap()
    }.getOrElse { throwable ->
      if (throwable is FirebaseFunctionsException) {
        // Function errors become IllegalStateException carrying the server message, or the error
        // code name when the message is blank.
        error(throwable.message?.takeIf { it.isNotBlank() } ?: throwable.code.name)
      }
      // Every other error, including coroutine cancellation, is rethrown unchanged.
      throw throwable
    }
  }

  /**
   * Stores a profile in memory and as JSON in preferences for the current uid; does nothing while
   * signed out.
   */
  fun cacheProfile(profile: ProfileInfo) {
    val uid = auth.currentUser?.uid ?: return
    ownProfile = profile
    ownProfileUid = uid
    // The username is normalised as in resolveUsername before being saved under username_<uid>.
    val username = profile.username.trim().removePrefix("@").lowercase(Locale.ROOT)
    val editor = prefs.edit()
    if (username.isNotBlank()) {
      editor.putString("username_$uid", username)
    }
    // The JSON keys match what profileFromJson reads back.
    val key = "own_profile_$uid"
    val json = JSONObject()
    json.put("username", profile.username)
    json.put("displayName", profile.displayName)
    json.put("publicName", profile.publicName)
    json.put("avatarUrl", profile.avatarUrl)
    json.put("bannerUrl", profile.bannerUrl)
    json.put("pasteCount", profile.pasteCount)
    json.put("followerCount", profile.followerCount)
    json.put("followingCount", profile.followingCount)
    json.put("isPremium", profile.isPremium)
    json.put("isOwner", profile.isOwner)
    json.put("isFollowing", profile.isFollowing)
    json.put("viewerIsPremium", profile.viewerIsPremium)
    json.put("canEditDisplayName", profile.canEditDisplayName)
    json.put("profileBuddyId", profile.profileBuddyId)
    json.put("hasMore", profile.hasMore)
    json.put("nextCursorAt", profile.nextCursorAt)
    json.put("nextCursorPasteId", profile.nextCursorPasteId)
    // Reactions are not stored, so restored pastes and posts come back with empty reaction lists.
    val pastes = JSONArray()
    // filterIsInstance skips list entries of any other type.
    for (paste in profile.pastes.filterIsInstance<PasteSummary>()) {
      pastes.put(
        JSONObject()
          .put("id", paste.id)
          .put("title", paste.title)
          .put("views", paste.views)
          .put("imageUrl", paste.imageUrl)
          .put("pinned", paste.pinned)
          .put("contentType", paste.contentType)
          .put("createdAt", paste.createdAt),
      )
    }
    json.put("pastes", pastes)
    val posts = JSONArray()
    for (post in profile.posts.filterIsInstance<PostSummary>()) {
      posts.put(
        JSONObject()
          .put("id", post.id)
          .put("text", post.text)
          .put("imageUrl", post.imageUrl)
          .put("pinned", post.pinned)
          .put("createdAt", post.createdAt),
      )
    }
    json.put("posts", posts)
    editor.putString(key, json.toString())
    editor.apply()
  }

  /**
   * Fills the in-memory profile and dashboard caches for uid from preferences when memory does not
   * already hold them.
   */
  fun loadCachedProfiles(uid: String) {
    // Preferences are read only when the memory copy is missing or belongs to another uid.
    if (ownProfileUid != uid || ownProfile == null) {
      prefs.getString("own_profile_$uid", null)
        ?.takeIf { it.isNotBlank() }
        ?.let { raw -> runCatching { profileFromJson(JSONObject(raw)) }.getOrNull() }
        ?.let { cached ->
          ownProfile = cached
          ownProfileUid = uid
        }
    }
    // Dashboard data already in memory for this uid is kept; the stored copy is not read.
    if (dashboardStatsUid == uid && dashboardStats != null) return
    val statsRaw = prefs.getString("dash_stats_$uid", null)
    val earningsRaw = prefs.getString("dash_earn_$uid", null)
    // No stored halves means nothing to restore.
    if (statsRaw.isNullOrBlank() && earningsRaw.isNullOrBlank()) return
    val stats: Map<String, Any?> = statsRaw
      ?.let { raw -> runCatching { jsonObjectToMap(JSONObject(raw)) }.getOrNull() }
      ?: emptyMap()
    val earnings: Map<String, Any?> = earningsRaw
      ?.let { raw -> runCatching { jsonObjectToMap(JSONObject(raw)) }.getOrNull() }
      ?: emptyMap()
    // Unparseable JSON yields empty maps through runCatching; if both halves end up empty the
    // cache is left unchanged.
    if (stats.isEmpty() && earnings.isEmpty()) return
    dashboardStats = DashboardStats(stats, earnings)
    dashboardStatsUid = uid
  }

  /**
   * JSON and payload conversion helpers plus parsers, shared by the instance methods.
   */
  companion object {
    /**
     * Converts a value from org.json into plain Kotlin values, recursing into objects and arrays.
     */
    fun fromJsonValue(value: Any?): Any? {
      // Both Kotlin null and JSONObject.NULL become null.
      if (value == null || value == JSONObject.NULL) return null
      return when (value) {
        is JSONObject -> jsonObjectToMap(value)
        is JSONArray -> (0 until value.length()).map { index -> fromJsonValue(value.get(index)) }
        else -> value
      }
    }

    /**
     * Converts every key of a JSON object into a HashMap, with nested values converted by
     * fromJsonValue.
     */
    fun jsonObjectToMap(json: JSONObject): HashMap<String, Any?> {
      val map = HashMap<String, Any?>()
      val keys = json.keys()
      while (keys.hasNext()) {
        val key = keys.next()
        map[key] = fromJsonValue(json.get(key))
      }
      return map
    }

    /**
     * Converts a map to a JSONObject, using each key's toString as the name.
     */
    fun mapToJson(map: Map<*, *>): JSONObject {
      val json = JSONObject()
      for ((key, value) in map) {
        // Entries with a null key are skipped.
        val name = key?.toString() ?: continue
        json.put(name, toJsonValue(value))
      }
      return json
    }

    /**
     * Maps a value to something JSONObject accepts: null to JSONObject.NULL, maps and lists
     * recursively, and other objects to their toString.
     */
    fun toJsonValue(value: Any?): Any = when (value) {
      // Keeping nulls as JSONObject.NULL keeps the key in the stored JSON.
      null -> JSONObject.NULL
      is Map<*, *> -> mapToJson(value)
      is List<*> -> {
        val array = JSONArray()
        for (item in value) {
          array.put(toJsonValue(item))
        }
        array
      }
      is Boolean, is Number, is String -> value
      else -> value.toString()
    }

    /**
     * Converts a payload into Serializable maps, lists and primitives for the callable client;
     * other objects become their toString.
     */
    fun toSerializable(value: Any?): Serializable? = when (value) {
      null -> null
      is Map<*, *> -> {
        val map = HashMap<String, Serializable>()
        for ((key, item) in value) {
          val name = key?.toString() ?: continue
          // Null values are dropped from maps, so a key mapped to null is not sent at all.
          val converted = toSerializable(item) ?: continue
          map[name] = converted
        }
        map
      }
      is List<*> -> ArrayList(value.mapNotNull { toSerializable(it) })
      is Boolean, is Number, is String -> value as Serializable
      else -> value.toString()
    }

    /**
     * Rebuilds a ProfileInfo from the JSON written by cacheProfile; missing fields read as "", 0
     * or false.
     */
    fun profileFromJson(json: JSONObject): ProfileInfo {
      val pastes = ArrayList<PasteSummary>()
      // A missing array gives an empty list; non-object entries are skipped.
      val pasteArray = json.optJSONArray("pastes")
      if (pasteArray != null) {
        for (index in 0 until pasteArray.length()) {
          val item = pasteArray.optJSONObject(index) ?: continue
          pastes.add(
            PasteSummary(
              id = item.optString("id"),
              title = item.optString("title"),
              views = item.optInt("views"),
              imageUrl = item.optString("imageUrl"),
              pinned = item.optBoolean("pinned"),
              contentType = item.optString("contentType", "paste"),
              reactions = emptyList(),
              createdAt = item.optLong("createdAt"),
            ),
          )
        }
      }
      val posts = ArrayList<PostSummary>()
      val postArray = json.optJSONArray("posts")
      if (postArray != null) {
        for (index in 0 until postArray.length()) {
          val item = postArray.optJSONObject(index) ?: continue
          posts.add(
            PostSummary(
              id = item.optString("id"),
              text = item.optString("text"),
              imageUrl = item.optString("imageUrl"),
              pinned = item.optBoolean("pinned"),
              reactions = emptyList(),
              createdAt = item.optLong("createdAt"),
            ),
          )
        }
      }
      // Argument order matches the ProfileInfo construction in loadPublicProfile.
      return ProfileInfo(
        json.optString("username"),
        json.optString("displayName"),
        json.optString("publicName"),
        json.optString("avatarUrl"),
        json.optString("bannerUrl"),
        json.optInt("pasteCount"),
        json.optInt("followerCount"),
        json.optInt("followingCount"),
        json.optBoolean("isPremium"),
        json.optBoolean("isOwner"),
        json.optBoolean("isFollowing"),
        json.optBoolean("viewerIsPremium"),
        pastes,
        posts,
        json.optBoolean("canEditDisplayName"),
        json.optString("profileBuddyId"),
        json.optBoolean("hasMore"),
        json.optLong("nextCursorAt"),
        json.optString("nextCursorPasteId"),
      )
    }

    /**
     * Parses reaction maps into Reaction objects, dropping entries with a blank emoji.
     */
    fun parseReactions(value: Any?): ArrayList<Reaction> {
      return StringUtils.getMapList(value).mapNotNullTo(ArrayList()) { map ->
        val emoji = StringUtils.getString("emoji", map)
        // Count and reactedByMe default to 0 and false when missing.
        if (emoji.isBlank()) {
          null
        } else {
          Reaction(emoji, StringUtils.getInt("count", map), StringUtils.getBoolean("reactedByMe", map))
        }
      }
    }

    /**
     * Parses feed items of mixed kind and returns them sorted newest first.
     */
    fun parseFeedItems(value: Any?): List<FeedItem> {
      val items = StringUtils.getMapList(value).mapNotNull { map ->
        var kind = StringUtils.getString("kind", map)
        // With no kind, an item that has a pasteId is a paste and any other is a post.
        if (kind.isBlank()) {
          kind = if (StringUtils.getString("pasteId", map).isNotBlank()) "paste" else "post"
        }
        // Any kind other than "paste" reads its id from postId; items without an id are dropped.
        val id = if (kind == "paste") StringUtils.getString("pasteId", map) else StringUtils.getString("postId", map)
        if (id.isBlank()) return@mapNotNull null
        // A blank content type defaults to "paste" or "post" to match the kind.
        val contentType = StringUtils.getString("contentType", map)
          .ifBlank { if (kind == "paste") "paste" else "post" }
        FeedItem(
          kind,
          id,
          StringUtils.getString("title", map),
          StringUtils.getString("text", map),
          StringUtils.getString("imageUrl", map),
          StringUtils.getString("username", map),
          StringUtils.getString("publicName", map).ifBlank { StringUtils.getString("username", map) },
          StringUtils.getString("avatarUrl", map),
          StringUtils.getInt("views", map),
          StringUtils.getLong("createdAt", map),
          parseReactions(map["reactions"]),
          contentType,
        )
      }
      // Sorting is stable, so items with equal createdAt keep the server's order.
      return items.sortedWith(compareByDescending<FeedItem> { it.createdAt })
    }
      /**
       * Loads only the first page, since the cursor arguments keep their defaults.
       */
      suspend fun fetchPublicProfile(backend: PasteBackend, username: String) = backend.loadPublicProfile(username)
}

  /** Sets the in-memory own profile; the session start clears it so the user's cached profile is read again. */
  fun setCurrent(profile: ProfileInfo?) {
    // Only the profile is replaced; ownProfileUid is left unchanged.
    ownProfile = profile
  }

  /**
   * Errors from the server propagate as IllegalStateException.
   */
  suspend fun deletePaste(pasteId: String) {
    callFunction("deletePaste", mapOf("pasteId" to pasteId))
  }

  /**
   * Returns the new post id, or "" when the server sends none.
   */
  suspend fun createPost(text: String, imageUrl: String): String =
    StringUtils.getString("postId", callFunction("createProfilePost", mapOf("text" to text, "imageUrl" to imageUrl)))
  /** Compile-only: the suspend function ResumingContinuation re-enters (it keeps a text between steps); which one, no file tells. */
  fun resume(continuation: Any?): Any? = throw UnsupportedOperationException("no file holds the suspend function ResumingContinuation resumes")
}

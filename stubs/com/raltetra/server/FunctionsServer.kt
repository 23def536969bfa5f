// Stand-in for the app's Cloud Functions back end: answers the callables from what it keeps in memory.
package com.raltetra.server

import android.os.SystemClock
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.functions.FirebaseFunctionsException
import com.google.firebase.functions.FirebaseFunctionsException.Code
import java.util.Locale
import java.util.UUID

/**
 * One object stands for the whole back end. [call] takes a callable's name, its data in wire form
 * and the caller's id token; each callable is one handler in [handlers] that reads a [Call] and
 * answers a map. A failure is a [FirebaseFunctionsException], whose message the app shows.
 */
object FunctionsServer {
  class User(val uid: String, val email: String) {
    var acceptedTosVersion = ""
    var acceptedPrivacyVersion = ""
    var isPremium = false
  }

  class Profile(val uid: String, val username: String, var displayName: String) {
    var avatarUrl = ""
    var bannerUrl = ""
  }

  /** A paste: content is HTML or text (a String) or a delta ({ops}); a "link" paste has a targetUrl instead. */
  class Paste(
    val id: String,
    val ownerUid: String,
    val title: String,
    val contentType: String,
    var content: Any?,
    val targetUrl: String,
    var timer: Int,
    val imageUrl: String,
    val revenueModel: String,
    val createdAt: Long,
  ) {
    var premiumOnly = false
    var views = 0
    var impressions = 0
    var pinned = false
    /** Who reacted with each emoji (uids). */
    val reactions = HashMap<String, MutableSet<String>>()
  }

  /** A profile post: text with an optional media link. */
  class Post(val id: String, val ownerUid: String, val text: String, val imageUrl: String, val createdAt: Long) {
    var pinned = false
    val reactions = HashMap<String, MutableSet<String>>()
  }

  /** A verified premium sale, credited to the publisher whose paste led to it (amount in the order's minor units). */
  class Sale(val buyerUid: String, val publisherUid: String, val pasteId: String, val planId: String, val amount: Long, val at: Long)

  /** A viewing session that getPaste opened; its timer runs on the device's clock from startedAt. */
  class Session(val pasteId: String, val deviceId: String, val startedAt: Long) {
    var viewed = false
  }

  /** One request: decoded data and the verified caller (null when signed out). */
  class Call(val data: Map<String, Any?>, val caller: FirebaseUser?) {
    fun requireUid(): String = caller?.uid ?: fail(Code.UNAUTHENTICATED, "Sign in required.")

    fun string(key: String): String = data[key]?.toString().orEmpty()
  }

  /** User documents by uid. */
  val users = HashMap<String, User>()
  /** Profiles by username. */
  val profiles = HashMap<String, Profile>()
  /** Push tokens by (uid, deviceId). */
  val pushTokens = HashMap<Pair<String, String>, String>()
  /** The current terms versions; a user whose accepted versions differ must accept again. */
  var tosVersion = "1"
  var privacyVersion = "1"
  /** Support chat threads by uid: (from, body), oldest first. */
  val supportThreads = HashMap<String, MutableList<Pair<String, String>>>()
  /** Pastes by id. */
  val pastes = HashMap<String, Paste>()
  /** Viewing sessions by id. */
  val sessions = HashMap<String, Session>()
  /** Profile posts by id. */
  val posts = HashMap<String, Post>()
  /** Follows as (follower uid, followed uid). */
  val follows = HashSet<Pair<String, String>>()
  /** Verified sales, oldest first. */
  val sales = ArrayList<Sale>()

  private val handlers: Map<String, (Call) -> Map<String, Any?>> = mapOf(
    "createUserDocumentOnSignup" to ::createUserDocumentOnSignup,
    "getOrCreateProfileUsername" to ::getOrCreateProfileUsername,
    "getPublicProfile" to ::getPublicProfile,
    "getTosStatus" to ::getTosStatus,
    "recordTosAcceptance" to ::recordTosAcceptance,
    "registerPushToken" to ::registerPushToken,
    "unregisterPushToken" to ::unregisterPushToken,
    "getSupportChatMessages" to ::getSupportChatMessages,
    "createPaste" to ::createPaste,
    "getPaste" to ::getPaste,
    "recordImpression" to ::recordImpression,
    "trackView" to ::trackView,
    "getViewCount" to ::getViewCount,
    "getProfileLinkForPaste" to ::getProfileLinkForPaste,
  ) + MessagingFunctions.handlers + PremiumFunctions.handlers + SocialFunctions.handlers + ProfileFunctions.handlers + DashboardFunctions.handlers + CreateFunctions.handlers + ManageFunctions.handlers

  @Synchronized
  fun call(name: String, data: Any?, idToken: String?): Map<String, Any?> {
    val handler = handlers[name] ?: fail(Code.NOT_FOUND, "Function $name not found.")
    val caller = idToken?.let { FirebaseAuth.getInstance().verifyIdToken(it) }
    @Suppress("UNCHECKED_CAST")
    val decoded = decode(data) as? Map<String, Any?> ?: emptyMap()
    return handler(Call(decoded, caller))
  }

  @Synchronized
  fun reset() {
    users.clear()
    profiles.clear()
    pushTokens.clear()
    pastes.clear()
    sessions.clear()
    posts.clear()
    follows.clear()
    sales.clear()
    tosVersion = "1"
    privacyVersion = "1"
    supportThreads.clear()
    MessagingFunctions.chats.clear()
    PremiumFunctions.reset()
    SocialFunctions.bookmarks.clear()
    DashboardFunctions.reset()
  }

  fun fail(code: Code, message: String): Nothing = throw FirebaseFunctionsException(message, code)

  // Longs arrive as {"@type": Int64Value, "value": "…"}.
  private fun decode(value: Any?): Any? = when (value) {
    is Map<*, *> ->
      if (value["@type"] == "type.googleapis.com/google.protobuf.Int64Value") value["value"].toString().toLong()
      else value.entries.associate { (key, item) -> key.toString() to decode(item) }
    is List<*> -> value.map { decode(it) }
    else -> value
  }

  fun userOf(call: Call): User {
    val uid = call.requireUid()
    return users.getOrPut(uid) { User(uid, call.caller?.email.orEmpty()) }
  }

  private fun createUserDocumentOnSignup(call: Call): Map<String, Any?> {
    val created = call.requireUid() !in users
    userOf(call)
    return mapOf("created" to created)
  }

  private fun getOrCreateProfileUsername(call: Call): Map<String, Any?> {
    val user = userOf(call)
    val profile = profiles.values.firstOrNull { it.uid == user.uid } ?: run {
      // The username is the email's local part, lowercased, numbered when another user has it.
      val base = user.email.substringBefore('@').lowercase(Locale.ROOT)
        .filter { it.isLetterOrDigit() || it == '.' || it == '_' }.ifBlank { "user" }
      var username = base
      var number = 1
      while (username in profiles) username = base + ++number
      Profile(user.uid, username, call.caller?.displayName.orEmpty().ifBlank { username }).also { profiles[username] = it }
    }
    return mapOf("username" to profile.username)
  }

  /** The profile with its newest pastes, a page at a time after the cursor {createdAt, pasteId}, and its posts on the first page. */
  private fun getPublicProfile(call: Call): Map<String, Any?> {
    val profile = SocialFunctions.profileOf(call.string("username"))
    val viewer = call.caller?.uid
    val isOwner = viewer == profile.uid
    val pastes = pastes.values.filter { it.ownerUid == profile.uid }.sortedWith(compareByDescending<Paste> { it.createdAt }.thenBy { it.id })
    @Suppress("UNCHECKED_CAST")
    val cursor = call.data["cursor"] as? Map<String, Any?>
    val after = if (cursor == null) pastes else {
      val at = (cursor["createdAt"] as Number).toLong()
      pastes.filter { it.createdAt < at || (it.createdAt == at && it.id > cursor["pasteId"].toString()) }
    }
    val limit = (call.data["limit"] as? Number)?.toInt() ?: 15
    val page = after.take(limit)
    val hasMore = after.size > limit
    return mapOf(
      "username" to profile.username,
      "displayName" to profile.displayName,
      "publicName" to profile.displayName,
      "avatarUrl" to profile.avatarUrl,
      "bannerUrl" to profile.bannerUrl,
      "pasteCount" to pastes.size,
      "followerCount" to follows.count { it.second == profile.uid },
      "followingCount" to follows.count { it.first == profile.uid },
      "isPremium" to (users[profile.uid]?.isPremium == true),
      "isOwner" to isOwner,
      "isFollowing" to follows.any { it.first == viewer && it.second == profile.uid },
      "viewerIsPremium" to (viewer?.let { users[it] }?.isPremium == true),
      "canEditDisplayName" to isOwner,
      "hasMore" to hasMore,
      "nextCursor" to page.lastOrNull()?.takeIf { hasMore }?.let { mapOf("createdAt" to it.createdAt, "pasteId" to it.id) },
      "pastes" to page.map { SocialFunctions.pasteItem(it, viewer) },
      "posts" to if (cursor == null) posts.values.filter { it.ownerUid == profile.uid }.sortedByDescending { it.createdAt }
        .map { SocialFunctions.postItem(it, viewer) } else emptyList(),
    )
  }

  private fun getTosStatus(call: Call): Map<String, Any?> {
    val user = userOf(call)
    return mapOf(
      "needsAcceptance" to (user.acceptedTosVersion != tosVersion || user.acceptedPrivacyVersion != privacyVersion),
      "currentTosVersion" to tosVersion,
      "currentPrivacyVersion" to privacyVersion,
      "acceptedTosVersion" to user.acceptedTosVersion,
      "acceptedPrivacyVersion" to user.acceptedPrivacyVersion,
    )
  }

  private fun recordTosAcceptance(call: Call): Map<String, Any?> {
    val user = userOf(call)
    user.acceptedTosVersion = call.string("tosVersion")
    user.acceptedPrivacyVersion = call.string("privacyVersion")
    return emptyMap()
  }

  private fun registerPushToken(call: Call): Map<String, Any?> {
    pushTokens[call.requireUid() to call.string("deviceId")] = call.string("token")
    return emptyMap()
  }

  private fun unregisterPushToken(call: Call): Map<String, Any?> {
    pushTokens.remove(call.requireUid() to call.string("deviceId"))
    return emptyMap()
  }

  private fun getSupportChatMessages(call: Call): Map<String, Any?> {
    val thread = supportThreads[call.requireUid()] ?: fail(Code.NOT_FOUND, "No support thread yet.")
    return mapOf("messages" to thread.map { (from, body) -> mapOf("from" to from, "body" to body) })
  }

  private fun createPaste(call: Call): Map<String, Any?> {
    val uid = call.requireUid()
    val contentType = call.string("contentType").ifBlank { "paste" }
    val paste = Paste(
      UUID.randomUUID().toString().replace("-", "").take(20),
      uid,
      call.string("title"),
      contentType,
      call.data["content"],
      call.string("targetUrl"),
      (call.data["timer"] as? Number)?.toInt() ?: 0,
      call.string("imageUrl"),
      call.string("revenueModel"),
      System.currentTimeMillis(),
    )
    pastes[paste.id] = paste
    return mapOf("pasteId" to paste.id)
  }

  fun pasteOf(call: Call): Paste = pastes[call.string("pasteId")] ?: fail(Code.NOT_FOUND, "Paste not found.")

  /**
   * Without timerComplete a timed paste opens a session and answers its timer only; with timerComplete and that
   * session, once the timer has run out, it answers the content. Premium users skip timers; a premium-only paste
   * is blocked for everyone else.
   */
  private fun getPaste(call: Call): Map<String, Any?> {
    val paste = pasteOf(call)
    val premium = call.caller?.let { users[it.uid] }?.isPremium == true
    val header = mapOf(
      "title" to paste.title,
      "contentType" to paste.contentType,
      "imageUrl" to paste.imageUrl,
      "userId" to paste.ownerUid,
      "createdAt" to paste.createdAt,
      "isPremiumOnly" to paste.premiumOnly,
      "premiumBypass" to premium,
    )
    if (paste.premiumOnly && !premium) return header + ("premiumOnlyBlocked" to true)
    val now = SystemClock.elapsedRealtime()
    val sessionId = if (call.data["timerComplete"] == true) {
      val session = sessions[call.string("sessionId")]?.takeIf { it.pasteId == paste.id }
        ?: fail(Code.FAILED_PRECONDITION, "This viewing session has expired. Open the paste again.")
      if (!premium && now - session.startedAt < paste.timer * 1000L) fail(Code.FAILED_PRECONDITION, "The timer has not finished yet.")
      call.string("sessionId")
    } else {
      val id = UUID.randomUUID().toString()
      sessions[id] = Session(paste.id, call.string("deviceId"), now)
      if (paste.timer > 0 && !premium) return header + mapOf("timer" to paste.timer, "sessionId" to id)
      id
    }
    return header + mapOf(
      "sessionId" to sessionId,
      "content" to paste.content,
      "targetUrl" to paste.targetUrl,
    )
  }

  private fun recordImpression(call: Call): Map<String, Any?> {
    pasteOf(call).impressions++
    return emptyMap()
  }

  /** Counts one view per session of the paste. */
  private fun trackView(call: Call): Map<String, Any?> {
    val paste = pasteOf(call)
    val session = sessions[call.string("sessionId")]?.takeIf { it.pasteId == paste.id }
      ?: fail(Code.FAILED_PRECONDITION, "Unknown viewing session.")
    if (!session.viewed) {
      session.viewed = true
      paste.views++
    }
    return emptyMap()
  }

  private fun getViewCount(call: Call): Map<String, Any?> = mapOf("viewCount" to pasteOf(call).views)

  private fun getProfileLinkForPaste(call: Call): Map<String, Any?> {
    val paste = pasteOf(call)
    val profile = profiles.values.firstOrNull { it.uid == paste.ownerUid }
    return mapOf(
      "username" to profile?.username.orEmpty(),
      "displayName" to profile?.displayName.orEmpty(),
      "avatarUrl" to profile?.avatarUrl.orEmpty(),
      "pasteReactions" to SocialFunctions.reactionsOf(paste.reactions, call.caller?.uid),
    )
  }
}

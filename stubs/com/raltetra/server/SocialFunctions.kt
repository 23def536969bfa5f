// Stand-in for the app's Cloud Functions back end: the social callables (follows, feed, bookmarks, reactions, search).
package com.raltetra.server

import com.google.firebase.functions.FirebaseFunctionsException.Code
import com.raltetra.server.FunctionsServer.Call
import com.raltetra.server.FunctionsServer.Paste
import com.raltetra.server.FunctionsServer.Post
import com.raltetra.server.FunctionsServer.fail
import java.util.Locale

object SocialFunctions {
  /** Bookmarks by uid: (targetType, targetId), oldest first. */
  val bookmarks = HashMap<String, LinkedHashSet<Pair<String, String>>>()

  val handlers: Map<String, (Call) -> Map<String, Any?>> = mapOf(
    "getProfileFollowingFeed" to ::getProfileFollowingFeed,
    "getProfileBookmarks" to ::getProfileBookmarks,
    "toggleProfileBookmark" to ::toggleProfileBookmark,
    "toggleProfileReaction" to ::toggleProfileReaction,
    "toggleProfileFollow" to ::toggleProfileFollow,
    "listProfileFollowing" to ::listProfileFollowing,
    "searchProfiles" to ::searchProfiles,
  )

  fun profileOf(username: String): FunctionsServer.Profile =
    FunctionsServer.profiles[username.removePrefix("@").lowercase(Locale.ROOT)] ?: fail(Code.NOT_FOUND, "Profile not found.")

  private fun ownerOf(uid: String) = FunctionsServer.profiles.values.firstOrNull { it.uid == uid }

  fun reactionsOf(reactions: Map<String, Set<String>>, viewer: String?): List<Map<String, Any?>> =
    reactions.filterValues { it.isNotEmpty() }.map { (emoji, uids) -> mapOf("emoji" to emoji, "count" to uids.size, "reactedByMe" to (viewer in uids)) }

  fun pasteItem(paste: Paste, viewer: String?): Map<String, Any?> = mapOf(
    "kind" to "paste", "pasteId" to paste.id, "title" to paste.title, "imageUrl" to paste.imageUrl, "views" to paste.views,
    "pinned" to paste.pinned, "contentType" to paste.contentType, "createdAt" to paste.createdAt,
    "reactions" to reactionsOf(paste.reactions, viewer),
  ) + owner(paste.ownerUid)

  fun postItem(post: Post, viewer: String?): Map<String, Any?> = mapOf(
    "kind" to "post", "postId" to post.id, "text" to post.text, "imageUrl" to post.imageUrl, "pinned" to post.pinned,
    "createdAt" to post.createdAt, "reactions" to reactionsOf(post.reactions, viewer),
  ) + owner(post.ownerUid)

  private fun owner(uid: String): Map<String, Any?> = ownerOf(uid).let {
    mapOf("username" to it?.username.orEmpty(), "publicName" to it?.displayName.orEmpty(), "avatarUrl" to it?.avatarUrl.orEmpty())
  }

  private fun account(profile: FunctionsServer.Profile) =
    mapOf("username" to profile.username, "publicName" to profile.displayName, "avatarUrl" to profile.avatarUrl)

  /** Pastes and posts of the profiles the caller follows, newest first, a page at a time after the cursor. */
  private fun getProfileFollowingFeed(call: Call): Map<String, Any?> {
    val uid = call.requireUid()
    val followed = FunctionsServer.follows.filter { it.first == uid }.map { it.second }.toSet()
    val items = FunctionsServer.pastes.values.filter { it.ownerUid in followed }.map { Triple(it.createdAt, "paste:${it.id}", pasteItem(it, uid)) } +
      FunctionsServer.posts.values.filter { it.ownerUid in followed }.map { Triple(it.createdAt, "post:${it.id}", postItem(it, uid)) }
    val sorted = items.sortedWith(compareByDescending<Triple<Long, String, *>> { it.first }.thenBy { it.second })
    @Suppress("UNCHECKED_CAST")
    val cursor = call.data["cursor"] as? Map<String, Any?>
    val after = if (cursor == null) sorted else {
      val at = (cursor["createdAt"] as Number).toLong()
      val key = cursor["itemKey"].toString()
      sorted.filter { it.first < at || (it.first == at && it.second > key) }
    }
    val limit = (call.data["limit"] as? Number)?.toInt() ?: 15
    val page = after.take(limit)
    val hasMore = after.size > limit
    return mapOf(
      "items" to page.map { it.third },
      "hasMore" to hasMore,
      "nextCursor" to page.lastOrNull()?.takeIf { hasMore }?.let { mapOf("createdAt" to it.first, "itemKey" to it.second) },
    )
  }

  private fun requirePremium(call: Call): String {
    val user = FunctionsServer.userOf(call)
    if (!user.isPremium) fail(Code.PERMISSION_DENIED, "Bookmarks are a premium feature.")
    return user.uid
  }

  private fun getProfileBookmarks(call: Call): Map<String, Any?> {
    val uid = requirePremium(call)
    val items = bookmarks[uid].orEmpty().reversed().mapNotNull { (type, id) ->
      if (type == "paste") FunctionsServer.pastes[id]?.let { pasteItem(it, uid) } else FunctionsServer.posts[id]?.let { postItem(it, uid) }
    }
    return mapOf("items" to items.take((call.data["limit"] as? Number)?.toInt() ?: 30))
  }

  private fun toggleProfileBookmark(call: Call): Map<String, Any?> {
    val uid = requirePremium(call)
    val target = call.string("targetType") to call.string("targetId")
    val saved = bookmarks.getOrPut(uid) { LinkedHashSet() }
    val bookmarked = saved.add(target) || !saved.remove(target)
    return mapOf("bookmarked" to bookmarked)
  }

  private fun toggleProfileReaction(call: Call): Map<String, Any?> {
    val uid = call.requireUid()
    val id = call.string("targetId")
    val reactions = if (call.string("targetType") == "post") {
      (FunctionsServer.posts[id] ?: fail(Code.NOT_FOUND, "Post not found.")).reactions
    } else {
      (FunctionsServer.pastes[id] ?: fail(Code.NOT_FOUND, "Paste not found.")).reactions
    }
    val emoji = call.string("emoji").trim().ifBlank { fail(Code.INVALID_ARGUMENT, "Pick a reaction.") }
    val uids = reactions.getOrPut(emoji) { HashSet() }
    if (!uids.add(uid)) uids.remove(uid)
    if (uids.isEmpty()) reactions.remove(emoji)
    return emptyMap()
  }

  private fun toggleProfileFollow(call: Call): Map<String, Any?> {
    val uid = call.requireUid()
    val profile = profileOf(call.string("username"))
    if (profile.uid == uid) fail(Code.INVALID_ARGUMENT, "You can't follow yourself.")
    val follow = uid to profile.uid
    val following = FunctionsServer.follows.add(follow) || !FunctionsServer.follows.remove(follow)
    return mapOf("following" to following)
  }

  private fun listProfileFollowing(call: Call): Map<String, Any?> {
    val uid = call.requireUid()
    val accounts = FunctionsServer.follows.filter { it.first == uid }.mapNotNull { ownerOf(it.second) }.sortedBy { it.username }
    return mapOf("accounts" to accounts.take((call.data["limit"] as? Number)?.toInt() ?: 50).map(::account))
  }

  /** Profiles whose username or display name holds the query. */
  private fun searchProfiles(call: Call): Map<String, Any?> {
    call.requireUid()
    val query = call.string("query").trim().removePrefix("@").lowercase(Locale.ROOT)
    if (query.length < 2) fail(Code.INVALID_ARGUMENT, "Type at least 2 letters.")
    val found = FunctionsServer.profiles.values.filter { query in it.username || query in it.displayName.lowercase(Locale.ROOT) }
    return mapOf("accounts" to found.sortedBy { it.username }.take(20).map(::account))
  }
}

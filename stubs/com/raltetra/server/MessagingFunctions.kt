// Stand-in for the back end's creator DM callables (part of the in-memory FunctionsServer).
package com.raltetra.server

import com.google.firebase.functions.FirebaseFunctionsException.Code
import java.util.UUID

/**
 * Creator DMs: a premium user (the "sender") starts a chat with a creator; each side has read the
 * messages up to its own mark. The app names no callable that sends a message.
 */
object MessagingFunctions {
  class Message(val id: String, val from: String, val body: String)

  class Chat(val id: String, val senderUid: String, val creatorUid: String) {
    val messages = ArrayList<Message>()
    /** How many messages each uid has read. */
    val read = HashMap<String, Int>()
    var lastMessageAt = System.currentTimeMillis()

    fun roleOf(uid: String) = if (uid == senderUid) "sender" else "creator"
    fun unreadFor(uid: String) = messages.drop(read[uid] ?: 0).count { it.from != roleOf(uid) }
  }

  /** Chats by id. */
  val chats = LinkedHashMap<String, Chat>()

  private fun profileOf(uid: String) = FunctionsServer.profiles.values.firstOrNull { it.uid == uid }

  private fun chatsOf(uid: String) = chats.values.filter { uid == it.senderUid || uid == it.creatorUid }

  val handlers: Map<String, (FunctionsServer.Call) -> Map<String, Any?>> = mapOf(
    "startCreatorDm" to { call ->
      val user = FunctionsServer.userOf(call)
      if (!user.isPremium) FunctionsServer.fail(Code.PERMISSION_DENIED, "DMs with creators need premium.")
      val creator = FunctionsServer.profiles[call.string("creatorUsername").removePrefix("@").lowercase()]
        ?: FunctionsServer.fail(Code.NOT_FOUND, "Creator not found.")
      val chat = chats.values.firstOrNull { it.senderUid == user.uid && it.creatorUid == creator.uid }
        ?: Chat(UUID.randomUUID().toString(), user.uid, creator.uid).also { chats[it.id] = it }
      mapOf("chatId" to chat.id)
    },
    "listCreatorDmThreads" to { call ->
      val uid = call.requireUid()
      mapOf("threads" to chatsOf(uid).map { chat ->
        val other = profileOf(if (uid == chat.senderUid) chat.creatorUid else chat.senderUid)
        mapOf(
          "chatId" to chat.id,
          "otherPublicName" to other?.displayName.orEmpty(),
          "otherUsername" to other?.username.orEmpty(),
          "otherAvatarUrl" to other?.avatarUrl.orEmpty(),
          "lastPreview" to chat.messages.lastOrNull()?.body.orEmpty(),
          "unreadCount" to chat.unreadFor(uid),
          "lastMessageAt" to chat.lastMessageAt,
        )
      })
    },
    "getCreatorDmUnreadCount" to { call ->
      val uid = call.requireUid()
      mapOf("unreadCount" to chatsOf(uid).sumOf { it.unreadFor(uid) })
    },
    "getCreatorDmMessages" to { call ->
      val uid = call.requireUid()
      val chat = chats[call.string("chatId")]?.takeIf { uid == it.senderUid || uid == it.creatorUid }
        ?: FunctionsServer.fail(Code.NOT_FOUND, "Chat not found.")
      if (call.data["markRead"] == true) chat.read[uid] = chat.messages.size
      val role = chat.roleOf(uid)
      val other = profileOf(if (role == "sender") chat.creatorUid else chat.senderUid)
      mapOf(
        "role" to role,
        "otherPublicName" to other?.displayName.orEmpty(),
        "otherUsername" to other?.username.orEmpty(),
        "otherAvatarUrl" to other?.avatarUrl.orEmpty(),
        "senderAvatarUrl" to profileOf(chat.senderUid)?.avatarUrl.orEmpty(),
        "creatorAvatarUrl" to profileOf(chat.creatorUid)?.avatarUrl.orEmpty(),
        "messages" to chat.messages.map { mapOf("id" to it.id, "from" to it.from, "body" to it.body) },
      )
    },
  )
}

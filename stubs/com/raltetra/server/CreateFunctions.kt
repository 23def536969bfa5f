// Stand-in for the app's Cloud Functions back end: the callables that change a paste or pin pastes and posts.
package com.raltetra.server

import com.google.firebase.functions.FirebaseFunctionsException.Code
import com.raltetra.server.FunctionsServer.Call
import com.raltetra.server.FunctionsServer.fail
import com.raltetra.server.FunctionsServer.pasteOf

object CreateFunctions {
  val handlers: Map<String, (Call) -> Map<String, Any?>> = mapOf(
    "updatePasteContent" to ::updatePasteContent,
    "updatePasteTimer" to ::updatePasteTimer,
    "toggleProfilePastePin" to ::toggleProfilePastePin,
    "toggleProfilePostPin" to ::toggleProfilePostPin,
  )

  /** The caller's own paste; anyone else's is refused. */
  fun ownPaste(call: Call): FunctionsServer.Paste =
    pasteOf(call).takeIf { it.ownerUid == call.requireUid() } ?: fail(Code.PERMISSION_DENIED, "You can only change your own pastes.")

  private fun updatePasteContent(call: Call): Map<String, Any?> {
    ownPaste(call).content = call.data["content"]
    return emptyMap()
  }

  private fun updatePasteTimer(call: Call): Map<String, Any?> {
    ownPaste(call).timer = (call.data["newTimer"] as? Number)?.toInt() ?: fail(Code.INVALID_ARGUMENT, "newTimer is required.")
    return emptyMap()
  }

  /** Pins go on the caller's own profile only. */
  private fun ownProfile(call: Call) {
    val profile = FunctionsServer.profiles[call.string("username").removePrefix("@").lowercase()]
    if (profile?.uid != call.requireUid()) fail(Code.PERMISSION_DENIED, "You can only pin on your own profile.")
  }

  private fun toggleProfilePastePin(call: Call): Map<String, Any?> {
    ownProfile(call)
    val paste = ownPaste(call)
    paste.pinned = !paste.pinned
    return mapOf("pinned" to paste.pinned)
  }

  private fun toggleProfilePostPin(call: Call): Map<String, Any?> {
    ownProfile(call)
    val post = FunctionsServer.posts[call.string("postId")]?.takeIf { it.ownerUid == call.requireUid() }
      ?: fail(Code.NOT_FOUND, "Post not found.")
    post.pinned = !post.pinned
    return mapOf("pinned" to post.pinned)
  }
}

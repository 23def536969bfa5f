// Stand-in for the app's Cloud Functions back end: the callables that delete a paste and publish a profile post.
package com.raltetra.server

import com.raltetra.server.FunctionsServer.Call
import java.util.UUID

object ManageFunctions {
  val handlers: Map<String, (Call) -> Map<String, Any?>> = mapOf(
    "deletePaste" to ::deletePaste,
    "createProfilePost" to ::createProfilePost,
  )

  /** Only the caller's own paste is deleted (CreateFunctions.ownPaste refuses anyone else's). */
  private fun deletePaste(call: Call): Map<String, Any?> {
    FunctionsServer.pastes.remove(CreateFunctions.ownPaste(call).id)
    return emptyMap()
  }

  /** A post on the caller's profile, which getPublicProfile lists. */
  private fun createProfilePost(call: Call): Map<String, Any?> {
    val post = FunctionsServer.Post(UUID.randomUUID().toString(), call.requireUid(), call.string("text"), call.string("imageUrl"), System.currentTimeMillis())
    FunctionsServer.posts[post.id] = post
    return mapOf("postId" to post.id)
  }
}

// Stand-in for the Realtime Database REST endpoint: a local HTTP server that keeps, and deletes, the JSON put at a path.
package com.raltetra.server

import com.google.firebase.auth.FirebaseAuth
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * PUT `<path>.json?auth=<idToken>` stores the body at the path (a `{".sv":"timestamp"}` value becomes the server's
 * time), DELETE removes it. Only the user whose uid is the path's second segment may write it (as the database's
 * rules allow a user their own `userPushTokens/<uid>`). [url] is the base the app's "raltetra.rtdb.url" setting takes.
 */
object RtdbServer {
  /** Values by path (without ".json"), e.g. "/userPushTokens/<uid>/<deviceId>". */
  val data = ConcurrentHashMap<String, JSONObject>()

  val url: String by lazy {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
      val path = exchange.requestURI.path.removeSuffix(".json")
      val token = exchange.requestURI.query.orEmpty().split('&').firstOrNull { it.startsWith("auth=") }?.substringAfter('=')
      val caller = token?.let { FirebaseAuth.getInstance().verifyIdToken(java.net.URLDecoder.decode(it, "UTF-8")) }
      val status = when {
        caller == null || path.split('/').getOrNull(2) != caller.uid -> 401
        exchange.requestMethod == "PUT" -> {
          val value = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
          value.keys().asSequence().toList().filter { value.optJSONObject(it)?.optString(".sv") == "timestamp" }
            .forEach { value.put(it, System.currentTimeMillis()) }
          data[path] = value
          200
        }
        exchange.requestMethod == "DELETE" -> 200.also { data.remove(path) }
        else -> 405
      }
      val body = (if (status == 200) (data[path]?.toString() ?: "null") else "{\"error\":\"Permission denied\"}").toByteArray()
      exchange.sendResponseHeaders(status, body.size.toLong())
      exchange.responseBody.use { it.write(body) }
    }
    server.start()
    "http://127.0.0.1:${server.address.port}"
  }
}

// Stand-in for Cloud Storage's download URLs: a local HTTP server that serves the objects the Storage stand-in keeps.
package com.raltetra.server

import com.google.firebase.storage.FirebaseStorage
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** GET `<url>/<path>` answers the object stored at the path (a query names the upload and is ignored), with its content type, or 404. */
object StorageServer {
  val url: String by lazy {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
      val stored = FirebaseStorage.getInstance().objects[exchange.requestURI.path.removePrefix("/")]
      if (stored == null) {
        exchange.sendResponseHeaders(404, -1)
      } else {
        stored.contentType?.let { exchange.responseHeaders.add("Content-Type", it) }
        exchange.sendResponseHeaders(200, stored.bytes.size.toLong())
        exchange.responseBody.use { it.write(stored.bytes) }
      }
      exchange.close()
    }
    server.start()
    "http://127.0.0.1:${server.address.port}"
  }
}

// Stand-in for Firebase Functions: sends each callable, in its wire form, to the in-memory FunctionsServer.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.raltetra.server.FunctionsServer
import java.util.concurrent.ConcurrentHashMap

/**
 * Runs each callable in this process, on the calling thread, so the returned Task is already
 * complete, unlike the real client's asynchronous HTTPS request; the region only picks an instance
 * and names no endpoint.
 */
class FirebaseFunctions private constructor() {
  fun getHttpsCallable(name: String): HttpsCallableReference = HttpsCallableReference(name)

  companion object {
    private val instances = ConcurrentHashMap<String, FirebaseFunctions>()

    @JvmStatic
    fun getInstance(region: String): FirebaseFunctions = instances.getOrPut(region) { FirebaseFunctions() }
  }
}

class HttpsCallableReference internal constructor(private val name: String) {
  fun call(data: Any?): Task<HttpsCallableResult> {
    // Like the real client, the signed-in user's id token goes with every call.
    val idToken = FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.result?.token
    return try {
      Tasks.forResult(HttpsCallableResult(FunctionsServer.call(name, encode(data), idToken)))
    } catch (e: FirebaseFunctionsException) {
      Tasks.forException(e)
    }
  }

  // The callable wire form: JSON values, with longs wrapped as Int64Value.
  private fun encode(value: Any?): Any? = when (value) {
    null, is String, is Boolean, is Int, is Short, is Byte, is Double, is Float -> value
    is Long -> mapOf("@type" to "type.googleapis.com/google.protobuf.Int64Value", "value" to value.toString())
    is Map<*, *> -> value.entries.associate { (key, item) -> key.toString() to encode(item) }
    is List<*> -> value.map { encode(it) }
    else -> throw IllegalArgumentException("Object cannot be encoded in JSON: $value")
  }
}

class HttpsCallableResult internal constructor(val data: Any?)

class FirebaseFunctionsException(message: String, val code: Code) : Exception(message) {
  enum class Code {
    OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS, PERMISSION_DENIED,
    RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED, INTERNAL, UNAVAILABLE,
    DATA_LOSS, UNAUTHENTICATED,
  }
}

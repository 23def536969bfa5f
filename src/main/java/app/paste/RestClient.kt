package app.paste

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Pair
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request

object RestClient {
  val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
  private val client = OkHttpClient()

  // Sends the request with the given headers and returns the HTTP status and the body text.
  suspend fun execute(builder: Request.Builder, headers: Map<String, String>): Pair<Int, String> =
    withContext(Dispatchers.IO) {
      for ((name, value) in headers) {
        builder.header(name, value)
      }
      client.newCall(builder.build()).execute().use { response -> response.code to response.body?.string().orEmpty() }
    }

  // SHA-1 of the app's signing certificate in upper-case hex without separators; "" when unavailable.
  @Suppress("DEPRECATION")
  fun certificateFingerprint(context: Context): String = runCatching {
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
    info.signatures?.firstOrNull()?.let { signature ->
      MessageDigest.getInstance("SHA-1").digest(signature.toByteArray()).joinToString("") { "%02X".format(it) }
    }
  }.getOrNull().orEmpty()
}

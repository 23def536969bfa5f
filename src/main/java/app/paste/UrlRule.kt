package app.paste

import java.util.regex.Pattern

/**
 * One allow-list entry of UrlAllowlist (a copy of Cordova's AllowList, whose URL pattern class no served jar has):
 * a null part matches anything; "*" as scheme or host, or a path of slash-star, is a null part; a host "*.example.com"
 * matches the domain and its subdomains.
 */
class UrlRule(scheme: String, host: String?, port: String?, path: String?) {
  @JvmField val schemePattern: Pattern? = if (scheme == "*") null else wildcard(scheme)
  @JvmField val hostPattern: Pattern? = when {
    host == null || host == "*" -> null
    host.startsWith("*.") -> Pattern.compile("([a-z0-9.-]*\\.)?" + Pattern.quote(host.substring(2)), Pattern.CASE_INSENSITIVE)
    else -> Pattern.compile(Pattern.quote(host), Pattern.CASE_INSENSITIVE)
  }
  @JvmField val port: Int? = port?.toInt()
  @JvmField val pathPattern: Pattern? = if (path == null || path == "/*") null else wildcard(path)

  private fun wildcard(text: String): Pattern =
    Pattern.compile(text.split("*").joinToString(".*") { if (it.isEmpty()) "" else Pattern.quote(it) }, Pattern.CASE_INSENSITIVE)
}

package app.paste

// Reads typed fields from the maps the callable functions return, a missing or mistyped field giving
// its default; and the text checks the Java files use.
object StringUtils {
  @JvmStatic fun trim(text: String): CharSequence = TextHelpers.trim(text)

  @JvmStatic fun getString(key: String, map: Map<*, *>): String = map[key]?.toString().orEmpty()

  @JvmStatic fun getOptionalString(key: String, map: Map<*, *>): String = (map[key] as? String).orEmpty()

  @JvmStatic fun getInt(key: String, map: Map<*, *>): Int = (map[key] as? Number)?.toInt() ?: 0

  @JvmStatic fun getLong(key: String, map: Map<*, *>): Long = (map[key] as? Number)?.toLong() ?: 0L

  @JvmStatic fun getDouble(key: String, map: Map<*, *>): Double = (map[key] as? Number)?.toDouble() ?: 0.0

  @JvmStatic fun getBoolean(key: String, map: Map<*, *>): Boolean = map[key] as? Boolean ?: false

  // createdAt in milliseconds, given as a number or as a serialized Firestore timestamp ({_seconds}).
  @JvmStatic fun getTimestamp(map: Map<*, *>): Long = when (val value = map["createdAt"]) {
    is Number -> value.toLong()
    is Map<*, *> -> getLong("_seconds", value) * 1000L
    else -> 0L
  }

  @JvmStatic fun getMapList(value: Any?): List<Map<*, *>> = (value as? List<*>)?.filterIsInstance<Map<*, *>>().orEmpty()

  @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

  @JvmStatic fun isNotBlank(text: CharSequence?): Boolean = !isBlank(text)

  @JvmStatic fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
  /** text.take(length) */
  @JvmStatic fun truncate(length: Int, text: String): String = text.take(length)
  /** substringAfter(delimiter, missing) and indexOf(char, start, ignoreCase) (ClassRef) */
  @JvmStatic fun replaceOr(text: String, delimiter: String, missing: String): String = text.substringAfter(delimiter, missing)
  @JvmStatic fun indexOfChar(text: String, c: Char, start: Int, ignoreCase: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int): Int = text.indexOf(c, start, ignoreCase)
}

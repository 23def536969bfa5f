package app.paste

/**
 * Kotlin's own checks and data-class helpers (kotlin.jvm.internal.Intrinsics and the compiler's
 * hashCode/toString outlines) under the names the decompiled Java gives them.
 */
object ComposeUtils {
  @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b
  @JvmStatic fun equal(a: Any?, b: Any?): Boolean = areEqual(a, b)
  @JvmStatic fun checkNotNullParameter(value: Any?, name: String) {
    if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
  }
  @JvmStatic fun checkParameter(value: Any?, name: String) = checkNotNullParameter(value, name)
  @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) { if (value == null) throw NullPointerException("$expression must not be null") }
}

/** A data class's hashCode step: (hash + field's hash) * multiplier. */
object HashCombiner {
  @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier
}

object Hashing {
  @JvmStatic fun combine(hash: Int, multiplier: Int, value: Any?): Int = HashCombiner.combine(hash, multiplier, value)
}

/** A data class's toString ending: appends the last value and the closing text. */
object ComposeIntrinsics {
  @JvmStatic fun finish(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
  @JvmStatic fun appendAndClose(builder: StringBuilder, value: Any?, end: String): String = finish(builder, value, end)
  @JvmStatic fun appendValueAndClose(builder: StringBuilder, value: Any?, end: String): String = finish(builder, value, end)
}

object StringBuilders {
  @JvmStatic fun endWithString(builder: StringBuilder, value: Any?, end: String): String = ComposeIntrinsics.finish(builder, value, end)
}

object ComposeSupport {
  @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = ComposeUtils.areEqual(a, b)
  @JvmStatic fun checkNotNullParameter(value: Any?, name: String) = ComposeUtils.checkNotNullParameter(value, name)
  @JvmStatic fun checkNotNullExpressionValue(value: Any?, expression: String) = ComposeUtils.checkNotNullExpressionValue(value, expression)
}

package app.paste

/** A data class's hashCode step for a Float field under the name TextLabel gives it: (hash + value's hash) * multiplier. */
object StringFormatter {
  @JvmStatic fun mixFloat(value: Float, hash: Int, multiplier: Int): Int = HashCombiner.combine(hash, multiplier, value)
}

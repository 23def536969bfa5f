package app.paste

object StringUtils {
  @JvmStatic fun isBlank(s: CharSequence?): Boolean = s.isNullOrBlank()
}

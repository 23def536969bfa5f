package app.paste

/**
 * PasteUi.kt's top-level values as the Java files reach them: through the name PasteUiKt, colours as
 * static long fields (Kotlin can't give a Color property a field). PasteUi.kt's own facade is PasteUi.
 */
object PasteUiKt {
  @JvmField val mutedColor: Long = app.paste.mutedColor.value.toLong()
  /** showQuickPanel's value (BackPressHandler) */
  @JvmStatic fun isPaywallShown(state: StateHolder<Boolean>): Boolean = state.value
  /** showEditor's value (BackPressHandler) */
  @JvmStatic fun isSignInPending(state: StateHolder<Boolean>): Boolean = state.value
  @JvmStatic fun getMutedColor(): Long = mutedColor
}

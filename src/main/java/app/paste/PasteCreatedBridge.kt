package app.paste

import android.content.Context
import androidx.compose.ui.Modifier as RealModifier

// The names PasteCreatedScreen (the "Paste created" card) gives Compose's API and its click actions.

/** A packed Color boxed as the project's Color (the gradient's stops); of = copy(alpha). */
class UiColor(value: Long) : Color(value) {
  companion object {
    @JvmStatic fun of(color: Long, alpha: Float): Long = Color.withAlpha(color, alpha)
  }
}

/** RectangleShape */
object BaseShapes {
  @JvmField val RECTANGLE = Shapes.rectangle
}

object RowScopeModifiers {
  /** RowScope.weight(weight) */
  @JvmStatic fun weight(m: RealModifier, weight: Float): ModifierBox = Bridge.rowWeight(m, weight)
}

/** Composer.Empty's holder: the project's empty marker. */
object EmptySlot {
  @JvmField val VALUE: EmptyMarker = EmptyMarker.INSTANCE
}

/** Copy: TaskRunnable case 2 (the link to the clipboard, then copied = true). */
class CopyClickAction(context: Context, paste: CreatedPaste, copied: StateHolder<*>, case: Int) : ClickCallback {
  private val task = TaskRunnable(context, paste, copied, case)
  override fun invoke(): Any? = task.invoke()
}

/** View Paste: hands the created paste's id on, then the click callback. */
class ViewClickAction(
  private val paste: CreatedPaste, private val onViewPaste: Callback?, private val onViewPasteClick: ClickCallback?,
  @Suppress("UNUSED_PARAMETER") navigator: StateHolder<*>?, @Suppress("UNUSED_PARAMETER") case: Int,
) : ClickCallback {
  override fun invoke(): Any? {
    onViewPaste?.invoke(paste.pasteId)
    return onViewPasteClick?.invoke()
  }
}

/** Create New Paste: clears the created paste, the form's text and its flags; the chosen settings stay. */
@Suppress("UNUSED_PARAMETER")
class CreateNewPasteAction(
  private val createPasteState: StateHolder<*>, private val linkState: StateHolder<*>, private val loadingState: StateHolder<*>,
  private val errorState: StateHolder<*>, private val pasteState: StateHolder<*>, private val titleState: StateHolder<*>,
  private val bodyState: StateHolder<*>, expiryState: StateHolder<*>?, private val onContentHeight: CounterHolder?,
  languageState: StateHolder<*>?, navigator: StateHolder<*>?, syntaxState: StateHolder<*>?, visibilityState: StateHolder<*>?,
  private val copied: StateHolder<*>, privacyState: StateHolder<*>?,
) : ClickCallback {
  @Suppress("UNCHECKED_CAST")
  private fun StateHolder<*>.set(value: Any?) { (this as StateHolder<Any?>).value = value }

  override fun invoke(): Any? {
    for (state in listOf(createPasteState, pasteState, errorState)) state.set(null)
    for (state in listOf(loadingState, copied)) state.set(false)
    for (state in listOf(titleState, bodyState, linkState)) state.set("")
    onContentHeight?.intValue = 0
    return Unit.INSTANCE
  }
}

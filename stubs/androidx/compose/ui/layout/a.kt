package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of OnGloballyPositionedModifierKt and OnRemeasuredModifierKt (merged) in the app. */
object a {
  /** onGloballyPositioned(onGloballyPositioned) */
  @JvmStatic
  fun d(m: Modifier, onGloballyPositioned: Function1<Any?, Any?>): ModifierBox =
    ModifierBox(Boxes.modifier(m).onGloballyPositioned { onGloballyPositioned.invoke(it) })

  /** layoutId(layoutId) */
  @JvmStatic
  fun c(m: Modifier, layoutId: Any): ModifierBox = ModifierBox(Boxes.modifier(m).layoutId(layoutId))

  /** onSizeChanged(onSizeChanged): the block gets the IntSize */
  @JvmStatic
  fun e(m: Modifier, onSizeChanged: Function1<Any?, Any?>): ModifierBox = ModifierBox(Boxes.modifier(m).onSizeChanged { onSizeChanged.invoke(it) })
}

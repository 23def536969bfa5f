package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of DrawModifierKt in the app. */
object a {
  /** drawBehind(onDraw): the block gets the DrawScope */
  @JvmStatic
  fun c(m: Modifier, onDraw: Function1<Any?, Any?>): ModifierBox = ModifierBox(Boxes.modifier(m).drawBehind { onDraw.invoke(this) })
}

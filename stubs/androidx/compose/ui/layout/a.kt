package androidx.compose.ui.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of the app's merged androidx.compose.ui.layout modifier functions. */
object a {
  /** onSizeChanged(onSizeChanged: (IntSize) -> Unit) */
  @JvmStatic
  fun e(m: Modifier, onSizeChanged: Function1<*, *>): ModifierBox {
    @Suppress("UNCHECKED_CAST")
    val block = onSizeChanged as (IntSize) -> Any?
    return ModifierBox(Boxes.modifier(m).onSizeChanged { block(it) })
  }
}

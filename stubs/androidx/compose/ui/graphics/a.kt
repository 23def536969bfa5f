package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of GraphicsLayerModifierKt in the app. */
object a {
  /** graphicsLayer(block) */
  @JvmStatic
  fun a(m: Modifier, block: Function1<Any?, Any?>): ModifierBox = ModifierBox(Boxes.modifier(m).graphicsLayer { block.invoke(this) })
}

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of the app's merged BackgroundKt + ClickableKt. Colours arrive as the Long of Color.value. */
object a {
  /** background(brush): shape and alpha defaulted */
  @JvmStatic
  fun a(m: Modifier, brush: Brush): ModifierBox = ModifierBox(Boxes.modifier(m).background(brush))

  /** background(color, shape) */
  @JvmStatic
  fun b(m: Modifier, color: Long, shape: Shape): ModifierBox =
    ModifierBox(Boxes.modifier(m).background(Color(color.toULong()), Boxes.unbox(shape) as Shape))

  /** background(color): shape defaulted (RectangleShape) */
  @JvmStatic
  fun c(m: Modifier, color: Long): ModifierBox = ModifierBox(Boxes.modifier(m).background(Color(color.toULong())))

  /**
   * clickable$default(enabled, onClickLabel, onClick, mask). The mask has 4 defaultable slots: enabled (1),
   * onClickLabel (2), role (4), interactionSource (8); R8 dropped role and interactionSource (always defaulted).
   */
  /** The same with a merged lambda class that the file holds as its one-argument face (AffiliateCard's close). */
  @JvmStatic
  fun e(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: app.paste.Callback, mask: Int): ModifierBox =
    e(m, enabled, onClickLabel, onClick as Function0<*>, mask)

  @JvmStatic
  fun e(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): ModifierBox {
    @Suppress("UNCHECKED_CAST")
    val click = onClick as () -> Unit
    return ModifierBox(
      Boxes.modifier(m).clickable(
        enabled = if (mask and 1 != 0) true else enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        onClick = click,
      )
    )
  }
}

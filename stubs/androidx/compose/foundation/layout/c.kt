package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of SizeKt in the app. Dp parameters arrive as raw floats. */
object c {
  /** size(dp) */
  @JvmStatic
  fun k(m: Modifier, size: Float): ModifierBox = ModifierBox(Boxes.modifier(m).size(size.dp))

  /** fillMaxSize(), kept in a field (MainScreen) */
  @JvmField val c: ModifierBox = ModifierBox(Modifier.fillMaxSize())
  /** fillMaxSize() */
  @JvmStatic
  fun c(m: Modifier): ModifierBox = ModifierBox(Boxes.modifier(m).fillMaxSize())

  /** fillMaxWidth() */
  @JvmStatic
  fun e(m: Modifier): ModifierBox = ModifierBox(Boxes.modifier(m).fillMaxWidth())

  /** height(dp) */
  @JvmStatic
  fun f(m: Modifier, height: Float): ModifierBox = ModifierBox(Boxes.modifier(m).height(height.dp))

  /** width(dp) */
  @JvmStatic
  fun n(m: Modifier, width: Float): ModifierBox = ModifierBox(Boxes.modifier(m).width(width.dp))
}

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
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

  /** fillMaxWidth(fraction) */
  @JvmStatic
  fun d(m: Modifier, fraction: Float): ModifierBox = ModifierBox(Boxes.modifier(m).fillMaxWidth(fraction))

  /** fillMaxWidth() */
  @JvmStatic
  fun e(m: Modifier): ModifierBox = ModifierBox(Boxes.modifier(m).fillMaxWidth())

  /** height(dp) */
  @JvmStatic
  fun f(m: Modifier, height: Float): ModifierBox = ModifierBox(Boxes.modifier(m).height(height.dp))

  /** heightIn$default(min, max, mask): bit 0 = min, bit 1 = max keeps Dp.Unspecified */
  @JvmStatic
  fun h(m: Modifier, min: Float, max: Float, mask: Int): ModifierBox = ModifierBox(
    Boxes.modifier(m).heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
  )

  /** width(dp) */
  @JvmStatic
  fun n(m: Modifier, width: Float): ModifierBox = ModifierBox(Boxes.modifier(m).width(width.dp))

  /** widthIn$default(min, max, mask): bit 0 = min, bit 1 = max keeps Dp.Unspecified */
  @JvmStatic
  fun o(m: Modifier, min: Float, max: Float, mask: Int): ModifierBox = ModifierBox(
    Boxes.modifier(m).widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
  )

  /** defaultMinSize(minWidth, minHeight) */
  @JvmStatic fun a(m: Modifier, minWidth: Float, minHeight: Float): ModifierBox = ModifierBox(Boxes.modifier(m).defaultMinSize(minWidth.dp, minHeight.dp))
}

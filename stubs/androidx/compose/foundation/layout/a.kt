package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.paste.Boxes
import app.paste.ModifierBox

/** R8 name of PaddingKt and OffsetKt (merged) in the app. Dp parameters arrive as raw floats. */
object a {
  /** aspectRatio(ratio) */
  @JvmStatic fun c(m: Modifier, ratio: Float): ModifierBox = ModifierBox(Boxes.modifier(m).aspectRatio(ratio))
  /** padding(all) */
  @JvmStatic
  fun k(m: Modifier, all: Float): ModifierBox = ModifierBox(Boxes.modifier(m).padding(all.dp))

  /** padding$default(start, top, end, bottom, mask): mask bit i set = side i keeps its default 0.dp */
  @JvmStatic
  fun o(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierBox =
    ModifierBox(
      Boxes.modifier(m).padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
      )
    )

  /** padding(horizontal, vertical) */
  @JvmStatic
  fun l(m: Modifier, horizontal: Float, vertical: Float): ModifierBox = ModifierBox(Boxes.modifier(m).padding(horizontal.dp, vertical.dp))

  /** padding$default(horizontal, vertical, mask): bit 0 horizontal, bit 1 vertical keep their default 0.dp */
  @JvmStatic
  fun m(m: Modifier, horizontal: Float, vertical: Float, mask: Int): ModifierBox =
    ModifierBox(Boxes.modifier(m).padding(if (mask and 1 != 0) 0.dp else horizontal.dp, if (mask and 2 != 0) 0.dp else vertical.dp))

  /** padding(start, top, end, bottom) */
  @JvmStatic
  fun n(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): ModifierBox =
    ModifierBox(Boxes.modifier(m).padding(start.dp, top.dp, end.dp, bottom.dp))

  /** offset(offset: Density.() -> IntOffset): the block gets the density and answers an IntOffset */
  @JvmStatic
  fun g(m: Modifier, offset: Function1<Any?, Any?>): ModifierBox = ModifierBox(Boxes.modifier(m).offset { offset.invoke(this) as IntOffset })

  /** offset(x, y) */
  @JvmStatic
  fun h(m: Modifier, x: Float, y: Float): ModifierBox = ModifierBox(Boxes.modifier(m).offset(x.dp, y.dp))

  /** offset$default(x, y, mask): bit 0 x, bit 1 y keep their default 0.dp */
  @JvmStatic
  fun i(m: Modifier, x: Float, y: Float, mask: Int): ModifierBox =
    ModifierBox(Boxes.modifier(m).offset(if (mask and 1 != 0) 0.dp else x.dp, if (mask and 2 != 0) 0.dp else y.dp))

  /** padding(paddingValues) */
  @JvmStatic fun j(m: Modifier, padding: PaddingValues): ModifierBox = ModifierBox(Boxes.modifier(m).padding(padding))
}

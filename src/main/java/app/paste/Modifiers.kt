package app.paste

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier as RealModifier

// Modifiers under the names the decompiled Java gives them (AboutScreen). Dp parameters arrive as raw
// floats, colours as the Long of Color.value; every helper unboxes and gives a ModifierBox.

/** The canonical implementations. */
object Modifiers {
  @JvmStatic fun border(m: RealModifier, width: Float, color: Long, shape: Shape) =
    ModifierBox(Boxes.modifier(m).border(Dp(width), Color(color.toULong()), Boxes.unbox(shape) as Shape))
  @JvmStatic fun clip(m: RealModifier, shape: Shape) = ModifierBox(Boxes.modifier(m).clip(Boxes.unbox(shape) as Shape))
  /** RowScope / ColumnScope weight(weight, fill = true) */
  @JvmStatic fun weight(m: RealModifier, weight: Float) = ComposeCalls.weight(m, weight)
  @JvmStatic fun verticalScroll(m: RealModifier, state: ScrollState) = ModifierBox(Boxes.modifier(m).verticalScroll(state))
  @JvmStatic fun horizontalScroll(m: RealModifier, state: ScrollState) = ModifierBox(Boxes.modifier(m).horizontalScroll(state))
  /** Modifier.Companion (ContentLambda) */
  @JvmField val EMPTY: EmptyModifier = EmptyModifier
}

/** Modifier.Companion under the names the files give it. */
object EmptyModifier : BoxBase(RealModifier), Modifier, UiModifier, RealModifier by RealModifier {
  override fun then(other: RealModifier) = ModifierBox(Boxes.modifier(other))
}

object BaseModifier : BoxBase(RealModifier), Modifier, UiModifier, RealModifier by RealModifier {
  override fun then(other: RealModifier) = ModifierBox(Boxes.modifier(other))
  @JvmField val instance: BaseModifier = this
}

object ModifierCompanion : BoxBase(RealModifier), Modifier, UiModifier, RealModifier by RealModifier {
  override fun then(other: RealModifier) = ModifierBox(Boxes.modifier(other))
  @JvmField val Default: ModifierCompanion = this
}

/** Modifier.Companion (R8 name). */
object vL {
  @JvmField val a: EmptyModifier = EmptyModifier
}

object Border {
  @JvmStatic fun border(m: RealModifier, width: Float, color: Long, shape: Shape) = Modifiers.border(m, width, color, shape)
  @JvmStatic fun titleWeight() = TextStyle2.bold
  @JvmStatic fun labelWeight() = TextStyle2.medium
  @JvmStatic fun emphasisWeight() = TextStyle2.semiBold
}

object ClipModifier {
  @JvmStatic fun clip(m: RealModifier, shape: Shape) = Modifiers.clip(m, shape)
}

object ClipModifiers {
  @JvmStatic fun clip(m: RealModifier, shape: Shape) = Modifiers.clip(m, shape)
}

object ClipHelpers {
  @JvmStatic fun clip(m: RealModifier, shape: Shape) = Modifiers.clip(m, shape)
}

object DrawModifiers {
  @JvmStatic fun clip(m: RealModifier, shape: Shape) = Modifiers.clip(m, shape)
  /** Canvas(modifier, onDraw) */
  @JvmStatic fun canvas(m: RealModifier, onDraw: Callback, composer: Any?, changed: Int) = ComposeCalls.canvas(m, onDraw, composer, changed)
}

object DrawingUi {
  @JvmStatic fun clip(m: RealModifier, shape: Shape) = Modifiers.clip(m, shape)
  @JvmStatic fun canvas(m: RealModifier, onDraw: Callback1, composer: Any?, changed: Int) = ComposeCalls.canvas(m, onDraw, composer, changed)
}

object WeightModifiers {
  @JvmStatic fun rowWeight(m: RealModifier, weight: Float) = Modifiers.weight(m, weight)
}

/** The window insets SourceHeader pads its page by (kind 3: the system bars). */
class InsetsProvider(@Suppress("UNUSED_PARAMETER") kind: Int)

/** Modifier.systemBarsPadding(), as the element the file chains with then(). */
class InsetsPaddingElement private constructor(real: RealModifier) : BoxBase(real), RealModifier by real {
  constructor(@Suppress("UNUSED_PARAMETER") provider: InsetsProvider) : this(RealModifier.systemBarsPadding())
}

package app.paste

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.lazy.LazyItemScope as UiLazyItemScope
import androidx.compose.ui.Modifier as UiModifier

// Value aliases. Real Compose objects can't be cast to project types, so each real type
// the files hold under alias types has ONE box class implementing every alias of it. Where the real
// type is an open interface the aliases extend it and the box delegates to the real value, so a box
// that reaches Compose still works; helpers nevertheless unbox (Boxes.unbox) before calling Compose.
// Equality is the real value's, so remember/changed comparisons are unchanged.

/** A project object standing for a real Compose value. */
interface Box {
  fun unboxed(): Any?
}

abstract class BoxBase(private val value: Any?) : Box {
  override fun unboxed(): Any? = value
  override fun equals(other: Any?): Boolean = other is BoxBase && other.javaClass == javaClass && other.value == value
  override fun hashCode(): Int = value.hashCode()
  override fun toString(): String = "${javaClass.simpleName}($value)"
}

object Boxes {
  /** Project boxes become the real Compose values, anything else passes. */
  @JvmStatic fun unbox(value: Any?): Any? = if (value is Box) value.unboxed() else value
  @JvmStatic fun modifier(value: Any): UiModifier = unbox(value) as UiModifier
  /** Box's measure policy (DestinationScreen) */
  @JvmStatic fun measurePolicy(alignment: Any, propagateMinConstraints: Boolean) = BoxFactory.boxMeasurePolicy(alignment, propagateMinConstraints)
  @JvmStatic fun box(modifier: Any?, composer: Any?, changed: Int) = ComposeCalls.box(modifier, composer, changed)
}

// ---- androidx.compose.ui.Modifier
interface Modifier : UiModifier
class ModifierBox(@JvmField val real: UiModifier) : BoxBase(real), Modifier, app.paste.UiModifier, FillElement, yL, ModifierChain, UiModifier by real {
  override fun then(other: UiModifier): ModifierBox = ModifierBox(real.then(Boxes.modifier(other)))
}

// ---- androidx.compose.ui.layout.MeasurePolicy
interface BoxMeasurePolicy : MeasurePolicy
class MeasurePolicyBox(@JvmField val real: MeasurePolicy) : BoxBase(real), BoxMeasurePolicy, LayoutPolicy, ColumnPolicy, ColumnMeasure, BoxPolicy, RowPolicy, Yk, cX, ColumnMeasurePolicy, RowMeasurePolicy,
  app.paste.MeasurePolicy, MeasurePolicy by real

// ---- androidx.compose.runtime.CompositionLocalMap (sealed for Kotlin: the alias is a marker)
interface CompositionContext
class LocalMapBox(@JvmField val real: CompositionLocalMap) : BoxBase(real), CompositionContext, LocalsMap, LocalValues, LocalMap, qS, LocalValueMap, CompositionLocals, app.paste.CompositionLocalMap

// ---- androidx.compose.foundation.layout.RowScope (receiver of Button content)
interface ButtonScope : RowScope
class RowScopeBox(@JvmField val real: RowScope) : BoxBase(real), ButtonScope, RowScope by real

// ---- androidx.compose.foundation.lazy.LazyItemScope (receiver of item content)
interface LazyItemScope : UiLazyItemScope
class LazyItemScopeBox(@JvmField val real: UiLazyItemScope) : BoxBase(real), LazyItemScope, ItemScope, UiLazyItemScope by real

// ---- @Composable () -> Unit handed to a Java block, which calls it with the composer wrapper
class ComposableBlockBox(@JvmField val real: (Any?, Any?) -> Any?) : BoxBase(real), BinaryBlock {
  override fun invoke(composer: Any?, changed: Any?): Any? = real(if (composer is ComposerImpl) composer.real else composer, changed)
}

// ---- androidx.compose.ui.text.font.FontWeight (a final class: the alias is the box)
class TextStyle2(real: FontWeight) : BoxBase(real), FontWeights, TextWeight, FontWeightValue {
  @JvmField val weight: Int = real.weight
  companion object {
    @JvmField val bold = TextStyle2(FontWeight.Bold)
    @JvmField val medium = TextStyle2(FontWeight.Medium)
    @JvmField val semiBold = TextStyle2(FontWeight.SemiBold)
    @JvmField val Bold = bold; @JvmField val Medium = medium
    @JvmField val BOLD = bold
    @JvmField val MEDIUM = medium; @JvmField val SEMI_BOLD = semiBold
  }
  /** The weight as FontWeight's saver reads it (CombineOp case 26). */
  @JvmField val value: Int = weight
}

// ---- more alias names of the types above (MainScreen)
interface LayoutPolicy : MeasurePolicy

// ---- androidx.compose.ui.input.nestedscroll.NestedScrollConnection (MainScreen's ScrollConnection)
interface ScrollConnection : androidx.compose.ui.input.nestedscroll.NestedScrollConnection
class ScrollConnectionBox(@JvmField val real: androidx.compose.ui.input.nestedscroll.NestedScrollConnection) :
  BoxBase(real), ScrollConnection, androidx.compose.ui.input.nestedscroll.NestedScrollConnection by real

// ---- more alias names of the types above (AboutScreen)
interface FillElement : UiModifier
interface yL : androidx.compose.ui.Modifier
interface RowPolicy : MeasurePolicy
interface Yk : MeasurePolicy
interface cX : MeasurePolicy
interface MeasurePolicy : androidx.compose.ui.layout.MeasurePolicy
interface LocalsMap
interface LocalMap
interface qS

// ---- androidx.compose.ui.Alignment and its Horizontal / Vertical parts
interface BoxAlign : Alignment
class AlignmentBox(@JvmField val real: Alignment) : BoxBase(real), BoxAlign, Alignment by real
interface HorizontalAlign : Alignment.Horizontal {
  fun align(size: Int, space: Int, direction: LayoutDir): Int = throw UnsupportedOperationException("library internal")
}
interface HorizontalAlignment : Alignment.Horizontal
interface Wg : Alignment.Horizontal
class HorizontalBox(@JvmField val real: Alignment.Horizontal) : BoxBase(real), VerticalArrangement, HorizontalAlign, HorizontalAlignment, Wg,
  Alignment.Horizontal by real
interface VerticalAlign : Alignment.Vertical
interface VerticalAlignment : Alignment.Vertical
interface Xg : Alignment.Vertical
class VerticalBox(@JvmField val real: Alignment.Vertical) : BoxBase(real), VerticalAlign, VerticalAlignment, Xg, ArrangementKey,
  Alignment.Vertical by real

// ---- androidx.compose.foundation.layout.Arrangement (Vertical, Horizontal or both; the helpers cast)
class ArrangementBox(real: Any) : BoxBase(real), ComposeToken, ComposeMarker, ConstantValue, LayoutToken, UiToken, EmptyMarker, HorizontalArrangement

// ---- androidx.compose.ui.graphics.Shape
interface RoundedShape : Shape
interface XW : Shape
interface BasicShape : Shape
interface UiShape : Shape
/** The Shape box, CornerShape as SearchNavContent makes it (four corners make a RoundedCornerShape). */
class CornerShape(@JvmField val real: Shape) : BoxBase(real), app.paste.Shape, RoundedShape, XW, BasicShape, UiShape, BodyShape, Shape by real {
  constructor(topStart: PercentCorner, topEnd: PercentCorner, bottomEnd: PercentCorner, bottomStart: PercentCorner) :
    this(androidx.compose.foundation.shape.RoundedCornerShape(topStart.real, topEnd.real, bottomEnd.real, bottomStart.real))
}
typealias ShapeBox = CornerShape

// ---- () -> Unit handed to Java as a ClickCallback
class ClickCallbackBox(@JvmField val real: () -> kotlin.Unit) : BoxBase(real), ClickCallback {
  override fun invoke(): Any? = real()
}

// ---- (String) -> Unit handed to Java as a Callback
class CallbackBox(@JvmField val real: (String) -> kotlin.Unit) : BoxBase(real), Callback {
  override fun invoke(value: Any?): Any? = real(value as String)
}

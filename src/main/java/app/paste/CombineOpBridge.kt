package app.paste

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

// What CombineOp.java (merged two-argument lambdas) names and nobody declares. Its app cases 2-6 draw the
// swatches below; the others are library code R8 merged in (Compose's alignment, savers, intrinsics, kotlin's
// CoroutineContext.plus fold, backdrop's default onDrawBackdrop): compile-only.

// ---- app cases 2-5: a colour swatch (square), chip (round, with its modifier), an empty place of the same size
@Composable
@JvmName("swatch")
fun Swatch(color: Long, shape: Shape, modifier: Modifier?) {
  Box((modifier ?: Modifier).size(16.dp).background(androidx.compose.ui.graphics.Color(color.toULong()), shape))
}

@Composable
@JvmName("placeholder")
fun SwatchPlaceholder() {
  Spacer(Modifier.size(16.dp))
}

object SwatchShapes {
  @JvmField val square: Shape = RectangleShape
  @JvmField val round: Shape = CircleShape
}

// ---- case 0: Alignment.Horizontal's align (LayoutDir: ActionHandler2Internals.kt)

// ---- cases 1, 7, 9, 10: CoroutineContext, its Element, plus's fold (CombinedContext.kt is the combined context)
/** CoroutineContext with minusKey narrowed; Alignment2.INTERCEPTOR_KEY stands for ContinuationInterceptor's key. */
interface Ro : CoroutineContext {
  override fun minusKey(key: CoroutineContext.Key<*>): Ro
  fun minusKey(key: Alignment2): Ro = minusKey(ContinuationInterceptor)
  operator fun get(key: Alignment2): Any? = get(ContinuationInterceptor)
}

interface ContextElement : Ro, CoroutineContext.Element {
  override fun minusKey(key: CoroutineContext.Key<*>): Ro = if (this.key == key) Empty else this
}

interface ContextInterceptor : ContextElement

/** CombinedContext as a Ro. */
class gl(private val element: ContextElement, private val left: Ro) : Ro, CoroutineContext by CombinedContext(element, left) {
  override fun minusKey(key: CoroutineContext.Key<*>): Ro {
    if (element[key] != null) return left
    val newLeft = left.minusKey(key)
    return if (newLeft === left) this else if (newLeft === Empty) element else gl(element, newLeft)
  }
}

// ---- case 11: PagerState's saver
interface PagePosition {
  fun fraction(): Float
}

// ---- case 12: backdrop's DefaultOnDrawBackdrop, { drawBackdrop -> drawBackdrop() } on the DrawScope
interface BackdropTarget

object DrawBackdropModifierKt {
  @JvmStatic fun c(scope: BackdropTarget, drawBackdrop: Callback): Any? = drawBackdrop(scope)
}

// ---- case 13: TextRange's saver
class Bounds(@JvmField val start: Any?, @JvmField val end: Any?) {
  companion object { val min: Any? get() = throw UnsupportedOperationException("library internal"); val max: Any? get() = min }
}
class RangeHolder(@JvmField val range: Bounds)

// ---- cases 14, 20: SaveableStateHolder's saver and its registry's table of children
interface SaveableEntry {
  fun saveValues(): Map<*, *>
}

interface SaveableChild {
  fun saveValues(): Map<*, *>
}

class ScatterTable(@JvmField val keys: Array<Any?>, @JvmField val values: Array<Any?>, @JvmField val metadata: LongArray)
class SaveRegistry(@JvmField val children: ScatterTable, @JvmField val savedStates: MutableMap<Any?, Any?>)

// ---- cases 22-29: ui-text's savers (AnnotatedString, TextGeometricTransform, TextIndent, FontWeight, links, spans)
interface CallbackCtx : SaverScope
interface SaverSpec : Saver<Any?, Any>
interface UnitSaverSpec : SaverSpec
interface SpanRange
class FloatPair(@JvmField val first: Float, @JvmField val second: Float)
class UnitPair(@JvmField val first: Long, @JvmField val second: Long)
class X60(@JvmField val value: Long)
class LabeledValue(@JvmField val label: Any?, @JvmField val value: Any?)
class Ag(@JvmField val a: Any?)

/** ui-text's internal save(value, saver, scope) and the savers it is given (internal to ui-text: not reached). */
object StateSavers {
  @JvmField val annotationListSaver: SaverSpec? = null
  @JvmField val unitSaver: UnitSaverSpec? = null
  @JvmField val labeledValueSaver: SaverSpec? = null
  @JvmField val spanRangeSaver: SaverSpec? = null
  @JvmStatic fun save(value: Any?, saver: SaverSpec?, scope: CallbackCtx): Any = value?.let { with(saver!!) { scope.save(it) } } ?: false
}

// ---- ValueBox.java (a plain holder, case 23)
interface ValueContainer
interface MutableValueContainer

package app.paste

import androidx.compose.ui.unit.dp

// Names the files brought in by one-line mends use and no other file declares.

/** TextRange's packed value (start in the high 32 bits, end in the low), boxed (LongHalfMapper). */
class PackedRange(@JvmField val packed: Long)

/** compose-ui's ViewConfiguration under the member names its Android implementation (ViewConfigWrapper) gives it. */
interface ViewConfigSource {
  fun doubleTapTimeout(): Long
  fun longPressTimeout(): Long
  fun maximumFlingVelocity(): Float
  fun touchSlop(): Float
  /** touchSlop (SettleAnimation) */
  fun slop(): Float = touchSlop()
  fun handwritingSlop(): Float
  fun handwritingGestureLineMargin(): Float
  fun minimumTouchTarget(): Long
}

/** DpSize's packed Long (width in the high 32 bits), as DpSize(width.dp, height.dp) packs it. */
object DpSizes {
  @JvmStatic fun pack(width: Float, height: Float): Long = androidx.compose.ui.util.packFloats(width, height)
}

/** What DelegatedInvoker forwards to: the owner's suspend invoker of (action, input). */
interface InvokerOwner {
  val invoker: suspend (Action, Any?) -> Any?
}

/** compose-runtime's internal ValueHolder as its computed kind (ComputedValueHolder) gives it: the value read from the locals. */
interface LocalValueHolder {
  fun compute(values: CompositionLocalValues): Any?
}

/** The CompositionLocal values a computed default reads (compose-runtime's PersistentCompositionLocalMap). */
interface CompositionLocalValues

// ---- OverscrollConfiguration.kt's R8 names: Color's equals/hashCode/toString on the packed Long, PaddingValues
fun Hk.Companion.d(a: Long, b: Long): Boolean = Color.isEqual(a, b)
fun Hk.Companion.j(color: Long): Int = Color.hashOf(color)

object Jv {
  @JvmStatic fun G(color: Long, sb: StringBuilder, text: String) = StringFormatter.appendColor(color, sb, text)
}

typealias wQ = androidx.compose.foundation.layout.PaddingValues
fun wQ(start: Float, top: Float, end: Float, bottom: Float): wQ =
  androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

// ---- ValueSetter.java (ClickableText's layout and pointer callbacks)
/** TextLayoutResult, boxed; widths is its MultiParagraph. */
class LineMetrics(@JvmField val real: androidx.compose.ui.text.TextLayoutResult) : BoxBase(real) {
  @JvmField val widths = ParagraphOffsets(real.multiParagraph)
}

/** MultiParagraph: offsetAt(position) = getOffsetForPosition(Offset(position)). */
class ParagraphOffsets(@JvmField val real: androidx.compose.ui.text.MultiParagraph) : BoxBase(real) {
  fun offsetAt(position: Long): Int = real.getOffsetForPosition(androidx.compose.ui.geometry.Offset(position))
}

/** The pointer position (an Offset, packed x and y), boxed. */
class PointerOffset(@JvmField val packedValue: Long)

/**
 * Modifier.Element under the member forms BooleanConstantElement writes (Callback/BinaryBlock, the project
 * Modifier): overloads beside the real defaults, which do the same (all = predicate(this), foldIn =
 * operation(initial, this)), so an implementation is a real Modifier.Element too.
 */
interface ModifierElement : androidx.compose.ui.Modifier.Element {
  fun all(predicate: Callback): Boolean
  fun foldIn(initial: Any?, operation: BinaryBlock): Any?
  fun then(other: Modifier): Modifier
  val self: Any?
}

package app.paste

// Names the files brought in by one-line mends use and no other file declares (DESIGN §3.4, §3.5).

/** TextRange's packed value (start in the high 32 bits, end in the low), boxed (LongHalfMapper). */
class PackedRange(@JvmField val packed: Long)

/** compose-ui's ViewConfiguration under the member names its Android implementation (ViewConfigWrapper) gives it. */
interface ViewConfigSource {
  fun doubleTapTimeout(): Long
  fun longPressTimeout(): Long
  fun maximumFlingVelocity(): Float
  fun touchSlop(): Float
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

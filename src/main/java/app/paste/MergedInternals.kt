package app.paste

import android.graphics.PathMeasure
import java.lang.reflect.Field
import kotlin.coroutines.Continuation

// Compile-only declarations for library code that R8 merged into app classes
// (TaskRunnable, CompositionLocalDefault) or that the first commit copied (ScopeUpdater.kt): only the
// members those paths name. On the real runtime these paths are never taken; members are abstract, and
// the few static ones that need a body throw.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal, not reached on the real runtime")

// ---- Compose runtime: ScopeUpdater.kt (RecomposeScopeImpl), TaskRunnable case 4 (ComposerImpl internals)
abstract class Visitor {
  var released = false
  abstract val observations: MutableCollection<Any?>
  abstract fun invalidate(scope: ScopeUpdater, value: Any?): InvalidationResult?
  /** DispatchLambda case 26 */
  open fun visit(value: Any?): kotlin.Unit = notReached()
  /** WrappedComposition.dispose */
  open fun release(): kotlin.Unit = notReached()
  /** ControlledComposition, as RecomposeFrameTask calls it */
  abstract fun observesAnyOf(values: Set<*>): Boolean
  abstract fun applyChanges()
  abstract fun applyLateChanges()
  abstract fun changesApplied()
}

interface ScopeToken {
  fun isActive(): Boolean
}

interface Tracker

interface Reader {
  fun read(flow: Flow): Any?
}

enum class InvalidationResult { IGNORED }

class ChangeRecorder {
  @JvmField var changes: ChangeList? = null
  @JvmField var deferred = false
}

class ChangeList {
  /** OperationArgContainer.getObject (SpringApplier). */
  fun get(index: Int): Any? = throw UnsupportedOperationException("library internal")
}

class SlotReader {
  // DispatchLambda case 10
  @JvmField var groups = IntArray(0)
  @JvmField var groupsSize = 0
  @JvmField var slotsSize = 0
  fun isNode(group: Int): Boolean = notReached()
  fun node(group: Int): Any? = notReached()
  fun slotAt(group: Int, index: Int): Any? = notReached()
  fun readSlot(slot: Any?): Any? = notReached()
  fun close(): kotlin.Unit = notReached()
}

class ProviderTable

class ContentReference

// ---- foundation bring-into-view: TaskRunnable cases 3 and 5
interface RectRequest

interface BoundsRequest

interface ScrollSpec

interface Rect2 {
  fun translate(offset: Long): Rect2
  fun intersect(other: Rect2): Rect2 = throw UnsupportedOperationException("library internal")
}

abstract class Owner2(@JvmField val requester: Requester) {
  companion object {
    @JvmStatic fun resolveBounds(owner: Owner2, rect: RectRequest, bounds: BoundsRequest): Rect2? = notReached()
  }
  val node: Requester get() = requester
}

abstract class Requester(@JvmField val requests: RequestQueue) {
  @JvmField var viewportSize = 0L
  @JvmField var trackingFocused = false
  abstract fun relocationOffset(bounds: Rect2, viewportSize: Long): Long
  abstract fun isInView(bounds: Rect2, viewportSize: Long): Boolean
  abstract fun focusedBounds(): Rect2?
  @JvmField val directionPositive = false
  @JvmField val scrollLogic: PointerConfig? = null

  companion object {
    @JvmStatic fun computeScrollDelta(requester: Requester, spec: ScrollSpec): Float = notReached()
  }
  /** BringIntoViewRequester: bringIntoViewRequests, isAnimationRunning, launchAnimation (foundation internal) */
  val requestQueue: RequestQueue get() = requests
  @JvmField var isAnimating = false
  open fun startAnimation(): kotlin.Unit = notReached()
}

class RequestQueue(@JvmField val entries: EntryVector) {
  val requests: EntryVector get() = entries
}

/** A MutableVector of RequestEntry. */
abstract class EntryVector(@JvmField var content: Array<Any?>) {
  @JvmField var size = 0
  abstract fun removeAt(index: Int): Any?
  open fun add(index: Int, element: Any?): kotlin.Unit = notReached()
}

class RequestEntry(@JvmField val bounds: () -> Any?, @JvmField val continuation: Continuation<Any?>) {
  @Suppress("UNCHECKED_CAST")
  constructor(bounds: () -> Any?, continuation: kotlinx.coroutines.CancellableContinuation<kotlin.Unit>) : this(bounds, continuation as Continuation<Any?>)
  val currentBounds: () -> Any? get() = bounds
}

/** A packed size. */
class Spacing() {
  /** MagnifierLambda's rounded size */
  constructor(packed: Long) : this() { packedValue = packed }
  companion object {
    @JvmStatic fun packedEquals(a: Long, b: Long): Boolean = a == b
    /** DispatchLambda's last case */
    @JvmStatic fun equalsPacked(a: Long, b: Long): Boolean = packedEquals(a, b)
  }
  @JvmField var packedValue = 0L
}

// ---- TaskRunnable case 7
class Value(val content: ItemContent, val key: Callback?, val count: Int)

// ---- coil: TaskRunnable case 8
interface LoadRequest

interface LoadListener

/** coil's size here; PaddingValues in OverscrollConfig and EdgeEffectNode (the glow padding: top, bottom, left, right). */
abstract class Dimensions(@JvmField val top: Float, @JvmField val bottom: Float) {
  abstract fun left(layoutDirection: LayoutDirection): Float
  abstract fun right(layoutDirection: LayoutDirection): Float
}

abstract class Loader(@JvmField val config: Config) {
  class Config(@JvmField val sizeSource: Any?)
}

class LoadKey(val size: Dimensions, val request: LoadRequest)

class LoadTask(val loader: Loader, val request: LoadRequest, val listener: LoadListener, val key: LoadKey)

// ---- TaskRunnable case 9
abstract class Timeline {
  @JvmField var position = 0
  abstract fun positionOf(anchor: Anchor): Int
  abstract fun scrollBy(delta: Int)
}

interface Anchor : BaseAnchor

interface EntrySource {
  fun entriesAfter(key: Int?): List<Any?>
}

class Entry(@JvmField val item: Any?, @JvmField val key: Int?)

object Collections {
  @JvmStatic fun entriesOf(timeline: Timeline, from: Any?, position: Int, to: Any?): List<Any?> = notReached()
  /** DispatchLambda case 10 */
  @JvmStatic fun traceOf(reader: SlotReader, group: Int, slotIndex: Int?): List<Any?> = notReached()
  /** coroutineScope(block) (ResultRunner) */
  suspend fun runScoped(block: AsyncBlock): Any? = kotlinx.coroutines.coroutineScope { block.invoke(this) }
}

// ---- TaskRunnable case 10
interface ResultSink {
  fun deliver(value: Any?)
}

class Holder {
  @JvmField var value: Any? = null
}

interface Outcome

class SuccessOutcome(@JvmField val payload: Any?) : Outcome

// ---- values built by CompositionLocalDefault's variants
object LocalsKey {
  @JvmField val density: LocalKey = Locals.DENSITY
  /** A composition local read without a provider and without a default. */
  @JvmStatic fun error(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}

class ReflectiveServedView(val handler: Field, val servedView: Field, val nextServedView: Field)

object FallbackServedView

class HandleState(val kind: Int, val visible: Boolean, val offset: Int)

class PathMeasureWrapper(val measure: PathMeasure)


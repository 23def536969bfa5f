package app.paste

import java.util.concurrent.locks.ReentrantLock

// What the first commit's loose library copies name where the name already meant another thing in the
// build (one-line mends point the Java at these) or nobody declares it. No job reaches
// these files: compile-only declarations with only the members used.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// ---- BlankRoute: a decompiled enum entry with a body; its base takes the entry's (name, ordinal)
abstract class RouteEntry(@JvmField val entryName: String?, @JvmField val ordinal: Int)

// ---- Globals: compositionLocalWithComputedDefaultOf (a local whose default its builder computes)
class ComputedLocal(@JvmField val builder: ConfigBuilder) : Config
/** The computed default: kind 17 of a merged lambda class whose body no file holds. */
class ConfigBuilder(@JvmField val kind: Int)

// ---- SpecHolder: one spec chosen by API level (kind 1 from API 24, kind 8 below)
interface SpecBase
class Api24Spec(@JvmField val kind: Int) : SpecBase
class LegacySpec(@JvmField val kind: Int) : SpecBase

// ---- TaskQueueThread: okio's AsyncTimeout watchdog (the queue's lock, its head, awaitTimeout, timedOut)
abstract class TimeoutNode {
  abstract fun execute()
  companion object {
    @JvmField val LOCK = ReentrantLock()
    @JvmField var current: TimeoutNode? = null
    @JvmStatic @Throws(InterruptedException::class) fun poll(): TimeoutNode? = notReached()
  }
}

// ---- StateCheckFunction: compose-runtime's snapshot long state and its record
abstract class LongStateHolder(@JvmField val firstRecord: Any?)
open class LongStateRecord(snapshotId: Long, @JvmField var value: Long) : SnapshotRecord(snapshotId) {
  @JvmField var next: SnapshotRecord? = null
  override fun assign(value: SnapshotRecord) = notReached()
  override fun create(begin: Long): SnapshotRecord = notReached()
}
abstract class CheckOwner(@JvmField val phase: StateHolder<Any?>, @JvmField val record: LongStateHolder, @JvmField val pending: StateHolder<Any?>) {
  abstract fun currentPhase(): Any?
  abstract fun evaluate(): Any?
}
object SnapshotAccess {
  @JvmStatic fun readCurrent(record: Any?, state: Any?): Any? = notReached()
  /** StateRecord.readable(state) over the project's record types (Transition2) */
  @JvmStatic fun readable(record: Any?, state: Any?): Any? = notReached()
}

// ---- StatsFlowCollector: snapshotFlow collected into a merged FlowCollector class whose emit body no file holds
fun MutableStateFactory.create(block: () -> Any?): kotlinx.coroutines.flow.Flow<Any?> = androidx.compose.runtime.snapshotFlow(block)
class StatsCollector(@JvmField val layout: Layout, @JvmField val refresh: Any, @JvmField val error: Any, @JvmField val holder: Any) :
  kotlinx.coroutines.flow.FlowCollector<Any?> {
  override suspend fun emit(value: Any?): kotlin.Unit = notReached()
}
/** The static the collector's finally calls on the layout (a library function no file holds). */
fun ComposeContext.handleFailure(layout: Layout): kotlin.Unit = notReached()

// ---- ScopedRunner: foundation's MutatorMutex.mutate body (MutatePriority, Mutator, the mutex's slot and lock)
typealias MutateBlock = suspend (SuspendInput) -> Any?
interface SuspendInput
interface JobFactory
interface JobHandle : kotlinx.coroutines.Job
class TrackedJob(@JvmField val priority: JobFactory, @JvmField val job: JobHandle)
class MutateLock {
  private val real = kotlinx.coroutines.sync.Mutex()
  suspend fun acquire(owner: Any?) = real.lock(owner)
  fun release(owner: Any?) = real.unlock(owner)
}
abstract class JobRegistry {
  @JvmField val current = java.util.concurrent.atomic.AtomicReference<TrackedJob?>(null)
  @JvmField val lock = MutateLock()
  /** tryMutateOrCancel (foundation internal) */
  abstract fun publish(mutator: TrackedJob)
}
/** The scope's coroutine context (ScopedRunner, DragLoop). */
fun CoroutineScope.context(): kotlin.coroutines.CoroutineContext = coroutineContext

// ---- NodeIterator: androidx.arch.core SafeIterableMap's Entry (its links)
abstract class TreeNode {
  @JvmField var next: TreeNode? = null
  @JvmField var previous: TreeNode? = null
  // SwitchFunction case 0 (compile-only)
  open fun isActive(): Boolean = notReached(); open fun getState(): TreeNodeState = notReached(); open fun clear(): kotlin.Unit = notReached(); open fun getRoot(): Node = notReached()
}

// ---- DialogProperties: compose-ui's SecureFlagPolicy (a real enum Java can't alias; nothing hands this one to Compose)
enum class SecurePolicy { Inherit, SecureOn, SecureOff }

// ---- StartSync: Kotlin's Ref.ObjectRef is ValueBox.java's holder, made empty
fun ValueBox(): ValueBox = ValueBox(null)
interface SyncOwner {
  val store: SyncStore
}
interface SyncStore {
  val updates: kotlinx.coroutines.flow.SharedFlow<Any?>
}
/** Kind 2 of a merged FlowCollector class: what each update does with the three boxes no file holds. */
class StreamCollector(@JvmField val first: ValueBox, @JvmField val second: ValueBox, @JvmField val third: ValueBox, @JvmField val owner: SyncOwner, @JvmField val kind: Int) :
  kotlinx.coroutines.flow.FlowCollector<Any?> {
  override suspend fun emit(value: Any?): kotlin.Unit = notReached()
}
object SharedStream {
  suspend fun collectInto(updates: kotlinx.coroutines.flow.SharedFlow<Any?>, collector: StreamCollector): Nothing = updates.collect(collector)
}

// ---- ActionRunner: what it hands its Action to (no file implements it)
interface ActionSource {
  suspend fun perform(action: Action)
}

// ---- LaunchCoroutine: a provider's dispatcher and the merged action class it is sent (kind 1); no file holds either
interface EntryProvider {
  val dispatcher: EntryDispatcher
}
interface EntryDispatcher {
  companion object {
    fun dispatch(dispatcher: EntryDispatcher, action: EntryAction): kotlin.Unit = notReached()
  }
}
class EntryAction(@JvmField val request: Entries, @JvmField val kind: Int)

// ---- ListLoader: pages of kotlinx-serialization-json's JsonElement
typealias JsonElement = kotlinx.serialization.json.JsonElement
interface PageSource {
  val items: kotlinx.coroutines.flow.Flow<List<JsonElement>>
}

// ---- FocusRequester.java (compose-ui's FocusRequester copied; the program's is Compose's own, FocusRequesterBox):
// R8 names of compose-ui's focus internals it walks
/** compose-runtime's MutableVector: a the content, c the size, b add, k removeAt. */
class PM(@JvmField var a: Array<Any?>) {
  @JvmField var c = 0
  fun b(element: Any?): Boolean = notReached()
  fun k(index: Int): Any? = notReached()
}
/** FocusRequesterModifierNode */
interface wx
/** Modifier.Node with its internal child chain and kind sets */
abstract class xL {
  abstract fun getNode(): xL
  abstract fun isAttached(): Boolean
  abstract fun `getChild$ui_release`(): xL?
  abstract fun `getKindSet$ui_release`(): Int
  abstract fun `getAggregateChildKindSet$ui_release`(): Int
}
/** FocusTargetNode; U() its focus properties (a = canFocus) */
abstract class Cx : xL() {
  abstract fun U(): FocusFlags
}
class FocusFlags(@JvmField val a: Boolean)
/** DelegatingNode; b its first delegate */
abstract class Oq : xL() {
  @JvmField var b: xL? = null
}
/** requestFocus's lambda (kind 7 of a merged class, with the focus direction 3) */
class J2(@JvmField val kind: Int, @JvmField val direction: Int) : Dz {
  override fun invoke(p1: Any?): Any? = notReached()
}

// ---- ReceiverPropertyRef: kotlin.jvm.internal.Reflection's factory (the real one; the file reads it only to null-check)
object Reflection {
  @JvmField val factory = kotlin.jvm.internal.ReflectionFactory()
}
/** A bound property reference's getter (KProperty0.get/invoke, both given by PropertyReference0). */
interface PropertyGetter {
  fun get(): Any?
  fun invoke(): Any?
}

// ---- HorizontalScrollModifier (foundation's text-field HorizontalScrollLayoutModifier) and ComposeLambda (kind 0
// compose-runtime's derived-state read observer, kind 1 that modifier's placement, kind 2 Column's placement):
// nothing makes either (the program's text fields and columns are Compose's own)
/** LayoutModifier as a Modifier.Element (mangled measure-3p2s80s) */
interface MeasureModifier {
  fun all(predicate: Callback): Boolean
  fun foldIn(initial: Any?, operation: BinaryBlock): Any?
  fun maxIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicChild, width: Int): Int
  fun maxIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicChild, height: Int): Int
  fun minIntrinsicHeight(scope: IntrinsicScope, measurable: IntrinsicChild, width: Int): Int
  fun minIntrinsicWidth(scope: IntrinsicScope, measurable: IntrinsicChild, height: Int): Int
  fun measure_3p2s80s(measure: MeasuringScope, measurable: MeasurableChild, constraints: Long): MeasureOutcome
  fun then(modifier: ModifierChain): ModifierChain
}
interface IntrinsicScope
interface IntrinsicChild
interface MeasuringScope {
  fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Callback): MeasureOutcome
  fun isLookingAhead(): Boolean
}
interface MeasurableChild {
  fun maxIntrinsicWidth(height: Int): Int
  fun measure(constraints: Long): PlaceableItem
}
/** Placeable (size and offset as the Column's placement reads them) */
abstract class PlaceableItem {
  @JvmField var width = 0
  @JvmField var height = 0
  @JvmField var size = 0
  @JvmField var offset = 0
  abstract fun getParentData(): Any?
}
/** Placeable.PlacementScope (placeRelative / place) */
abstract class MeasureScopeImpl {
  companion object {
    @JvmStatic fun placeAt(scope: MeasureScopeImpl, item: PlaceableItem, x: Int, y: Int): kotlin.Unit = notReached()
    @JvmStatic fun placeChild(scope: MeasureScopeImpl, item: PlaceableItem, x: Int, y: Int): kotlin.Unit = notReached()
  }
}
/** Constraints' packed Long: maxHeight, maxWidth, copy$default */
object ConstraintBits {
  @JvmStatic fun maxHeight(constraints: Long): Int = notReached()
  @JvmStatic fun maxWidth(constraints: Long): Int = notReached()
  @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long = notReached()
}
/** MeasureScope.layout's alignment lines: none */
object AlignmentLines {
  @JvmField val NONE: Map<*, *> = emptyMap<Any?, Any?>()
}
interface TransformedText
/** foundation's Orientation (an enum Java can't alias) */
enum class Orientation { Vertical, Horizontal }
/** TextFieldScrollerPosition: update(orientation, cursorRect, containerSize, textFieldSize) and its offset */
abstract class ScrollController(@JvmField val position: androidx.compose.runtime.MutableFloatState) {
  abstract fun update(orientation: Orientation, cursorRect: Rect2, containerSize: Int, textFieldSize: Int)
}
abstract class ScrollerPosition(position: androidx.compose.runtime.MutableFloatState) : ScrollController(position)
/** the cursor's rect in the text field (foundation's getCursorRectInScroller) */
object BitMaskUtil {
  @JvmStatic fun wrapContext(context: kotlin.coroutines.CoroutineContext): Any? = notReached(); @JvmStatic fun interpolate(start: Any?, stop: Any?, fraction: Float): Any? = notReached()
  @JvmStatic fun computeRect(scope: MeasureScopeImpl, cursor: Int, text: TransformedText, layout: LineMetrics?, rtl: Boolean, width: Int): Rect2 = notReached()
  /** PointerEventType.equals on its packed value (StateNotifier: Enter 4, Exit 5) */
  @JvmStatic fun hasFlag(type: Int, other: Int): Boolean = type == other
  /** Compile-only: AnimateSnapshot, AnimationState.animate(animation, startTimeNanos, block) (animation-core internal). */
  suspend fun animate(state: MotionFrame, animation: MotionAnimation, startTimeNanos: Long, block: FrameHandler): kotlin.Unit = notReached()
}
interface LayoutDirectionProvider {
  fun getLayoutDirection(): LayoutDir
}
/** a state object (StateObjectImpl) */
interface MutableSnap
/** the derived-state calculation's nesting depth (an IntRef) */
abstract class ComposeCounter {
  @JvmField var count = 0
}
/** MutableObjectIntMap of the states read and their depth */
abstract class IndexMap {
  @JvmField var values = IntArray(0)
  abstract fun indexOf(key: Any?): Int
  abstract fun put(value: Int, key: Any?)
}
/** RowColumnParentData and its cross-axis alignment */
class ParentDataWrapper(@JvmField val alignment: Alignment1D?)
interface Alignment1D {
  fun align(size: Int, layoutDirection: LayoutDir): Int
}
/** ColumnMeasurePolicy as its placement reads it (ColumnMeasure is the boxed policy) */
abstract class ColumnPlacement(@JvmField val arrangement: VerticalArrange)
interface VerticalArrange {
  fun arrange(start: Int, size: Int): Int
}

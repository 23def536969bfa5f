package app.paste

// Compose-internal copies brought in compile-only (nothing constructs them): the names they use.

// ---- SpringApplier (compose-runtime's change-list Operation InsertSlots-style down() walk)
typealias SlotWriter = SlotEditor
typealias RememberManager = RememberTracker
typealias Collector = ErrorContext
/** Operation(ints, objects) and its execute, as SpringApplier names it. */
abstract class AbstractSpringNode(@Suppress("UNUSED_PARAMETER") ints: Int, @Suppress("UNUSED_PARAMETER") objects: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
  abstract fun applyChanges(args: ChangeList, applier: Applier<Any?>, slots: SlotWriter, rememberManager: RememberManager, errors: Collector)
}

// ---- ProgressDrawer (compose-runtime's Operation.AdvanceSlotsBy under drawer names)
abstract class DrawerBase(@Suppress("UNUSED_PARAMETER") ints: Int, @Suppress("UNUSED_PARAMETER") objects: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
  abstract fun drawProgress(progressState: ProgressState, brush: Brush, dimensions: ValueConsumer, offset: Bounds, drawingScope: DrawingScope)
}
/** OperationArgContainer.getInt. */
interface ProgressState { fun getValue(index: Int): Int }
/** SlotWriter.advanceBy. */
interface ValueConsumer { fun accept(value: Int) }

// ---- MapValuesCollection (compose-runtime's copy of kotlinx.collections.immutable PersistentHashMapValues)
abstract class ValueCollectionBase : AbstractCollection<Any?>()
abstract class ValueMap(@JvmField val root: TrieNode, @JvmField val size: Int) {
  abstract fun containsValue(value: Any?): Boolean
}
abstract class TrieNode
abstract class TrieNodeIteratorBase
class TrieNodeIterator(@Suppress("UNUSED_PARAMETER") kind: Int) : TrieNodeIteratorBase()
class MapValuesIterator(@Suppress("UNUSED_PARAMETER") root: TrieNode, @Suppress("UNUSED_PARAMETER") path: Array<TrieNodeIteratorBase>) : Iterator<Any?> {
  override fun hasNext(): Boolean = throw UnsupportedOperationException("library internal")
  override fun next(): Any? = throw UnsupportedOperationException("library internal")
}

// ---- TransitionTable (ui-graphics' ColorSpaces Connector table; ColorSpace.id and Connector's constructors are internal)
abstract class ColorPalette(@JvmField val count: Int)
object ColorMatrices {
  @JvmField val basePalette: ColorPalette = throw UnsupportedOperationException("library internal")
  @JvmField val otherPalette: ColorPalette = throw UnsupportedOperationException("library internal")
}
class ForwardTransform(@Suppress("UNUSED_PARAMETER") source: ColorPalette, @Suppress("UNUSED_PARAMETER") destination: ColorPalette, @Suppress("UNUSED_PARAMETER") intent: Int) {
  init { throw UnsupportedOperationException("library internal") }
}
class InverseTransform(@Suppress("UNUSED_PARAMETER") source: ColorPalette, @Suppress("UNUSED_PARAMETER") destination: ColorPalette, @Suppress("UNUSED_PARAMETER") intent: Int) {
  init { throw UnsupportedOperationException("library internal") }
}
class TransitionMap : java.util.HashMap<Int, Any?>()
object TransitionMaps {
  @JvmField val defaultMap = TransitionMap()
}

// ---- AnimatedValueSuspend (foundation's DefaultFlingBehavior.performFling; FlingStep is its per-frame scrollBy lambda)
/** The fling behaviour, holding its DecayAnimationSpec. */
interface FlingConfig { val animationSpec: Any? }
/** ScrollScope. */
interface Host
/** Kotlin's Ref.FloatRef. */
class FloatHolder {
  private var value = 0f
  fun getValue(): Float = value
  fun setValue(value: Float) { this.value = value }
}
/** AnimationState<Float, AnimationVector1D>: its value. */
interface FlingState { fun get(): Any? }
@Suppress("UNUSED_PARAMETER")
class FlingStep(lastValue: FloatHolder, scope: Host, velocityLeft: FloatHolder, behavior: FlingConfig, kind: Int) {
  init { throw UnsupportedOperationException("library internal") }
}

// ---- TransferFunction (ui-graphics' Rgb transfer functions; HLG/PQ are private to ColorSpaces/Rgb)
/** colorspace.DoubleFunction. */
interface DoubleTransform { fun transform(x: Double): Double }
/** colorspace.TransferParameters(gamma, a, b, c, d, e, f) with its fields named for their use. */
class TransferParams(@JvmField val gamma: Double, @JvmField val scale: Double, @JvmField val offset: Double, @JvmField val linearSlope: Double,
  @JvmField val threshold: Double, @JvmField val powerOffset: Double, @JvmField val linearOffset: Double)
object TransferMath {
  @JvmField val table: FloatArray = throw UnsupportedOperationException("library internal")
  @JvmStatic fun hlgOetf(params: TransferParams, x: Double): Double = throw UnsupportedOperationException("library internal")
  @JvmStatic fun hlgEotf(params: TransferParams, x: Double): Double = throw UnsupportedOperationException("library internal")
  @JvmStatic fun pqOetf(params: TransferParams, x: Double): Double = throw UnsupportedOperationException("library internal")
  @JvmStatic fun pqEotf(params: TransferParams, x: Double): Double = throw UnsupportedOperationException("library internal")
}

// ---- AnimateSnapshot (animation-core's Animatable.runAnimation; its state and endAnimation are internal)
/** Animatable: internalState, typeConverter, targetValue and isRunning states, endAnimation as finish. */
abstract class MotionValue {
  abstract val current: MotionState
  abstract val converter: MotionConverter
  abstract val targetValue: androidx.compose.runtime.MutableState<Any?>
  abstract val running: androidx.compose.runtime.MutableState<Boolean>
  companion object { fun finish(value: MotionValue): kotlin.Unit = throw UnsupportedOperationException("library internal") }
}
/** AnimationState: velocityVector (var), typeConverter, value state, lastFrameTimeNanos, isRunning. */
abstract class MotionState {
  abstract var vector: MotionVector
  abstract val spec: Any?
  abstract val state: androidx.compose.runtime.State<Any?>
  abstract val frameTime: Long
  abstract val active: Boolean
}
/** TwoWayConverter.convertToVector. */
interface MotionConverter { val toVector: (Any?) -> Any? }
/** AnimationVector. */
interface MotionVector
object Vectors { fun copy(vector: MotionVector): MotionVector = throw UnsupportedOperationException("library internal") }
/** Animation: its targetValue. */
interface MotionAnimation { val target: Any? }
/** AnimationState(typeConverter, value, velocityVector, lastFrameTimeNanos, finishedTimeNanos, isRunning). */
@Suppress("UNUSED_PARAMETER")
class MotionFrame(spec: Any?, value: Any?, vector: MotionVector, frameTime: Long, finishedTime: Long, running: Boolean) {
  init { throw UnsupportedOperationException("library internal") }
}
/** Kotlin's Ref.BooleanRef (clampingNeeded). */
class BoundFlag { @JvmField var reached = false }
/** runAnimation's per-frame lambda (internal to animation-core). */
@Suppress("UNUSED_PARAMETER")
class FrameHandler(value: MotionValue, frame: MotionFrame, onFrame: Callback, bounded: BoundFlag, kind: Int) {
  init { throw UnsupportedOperationException("library internal") }
}
/** AnimationEndReason. */
enum class EndReason { BoundReached, Finished }
/** AnimationResult(endState, endReason). */
class MotionResult(@JvmField val endState: MotionFrame, @JvmField val endReason: EndReason)

// ---- GroupMeasurer (compose-runtime's Operation.DetermineMovableContentNodeIndex under R8 names)
typealias Rz = OperationArgs
typealias N00 = SlotEditor
typealias LV = RememberTracker
typealias NP = ErrorContext
/** Operation(ints, objects) and its execute as a. */
abstract class MP(@Suppress("UNUSED_PARAMETER") ints: Int, @Suppress("UNUSED_PARAMETER") objects: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
  abstract fun a(reader: Rz, applier: qd, slots: N00, rememberManager: LV, pending: NP)
}
/** Applier: down as d. */
interface qd { fun d(node: Any?) }
/** Kotlin's Ref.IntRef. */
class VC { @JvmField var a = 0 }
/** Anchor. */
interface h2
/** composeImmediateRuntimeError. */
object Dm { fun c(message: String): Nothing = throw IllegalStateException(message) }
/** positionToInsert(slots, applier, index) (compose-runtime internal). */
object hG { fun K(slots: N00, applier: qd, index: Int): kotlin.Unit = throw UnsupportedOperationException("library internal") }

package app.paste

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.Unit

// Compile-only names for library code merged into first-commit files no job reaches (ParcelableLongState,
// LookaheadSize, Animatable): only the members called; bodies throw or are abstract.
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// ---- ParcelableLongState: compose-runtime's SnapshotMutableLongStateImpl and its snapshot machinery
/** StateObject: the head of the record chain and the merge of two writes. */
abstract class StateRecordBase {
  abstract fun getFirstRecord(): SnapshotRecord
  abstract fun setFirstRecord(record: SnapshotRecord)
  abstract fun mergeRecords(previous: SnapshotRecord, current: SnapshotRecord, applied: SnapshotRecord): SnapshotRecord?
  /** the head of the record chain, as Transition2 reads it */
  val record: SnapshotRecord get() = getFirstRecord()
}
/** SnapshotMutableState<Long>: its policy. */
interface LongValueState : androidx.compose.runtime.MutableState<Long> {
  fun getPolicy(): MutationPolicy<Long>
  override fun component1(): Long = value
  override fun component2(): (Long) -> Unit = { value = it }
  /** MutableLongState.longValue's setter under its JVM name (Transition2) */
  fun setLongValue(value: Long) { this.value = value }
}
typealias MutationPolicy<T> = SnapshotMutationPolicy<T>
object Policies {
  @JvmField val defaultPolicy: MutationPolicy<Long> = structuralEqualityPolicy()
}
abstract class SnapshotHandle {
  abstract fun id(): Long
}
abstract class RootSnapshot : SnapshotHandle()
object SnapshotRuntime {
  @JvmField val lock = Any()
  @JvmStatic fun current(): SnapshotHandle = notReached()
  @JvmStatic fun readRecord(record: SnapshotRecord, state: StateRecordBase): SnapshotRecord = notReached()
  @JvmStatic fun currentRecord(record: SnapshotRecord): SnapshotRecord = notReached()
  @JvmStatic fun writableRecord(record: SnapshotRecord, state: StateRecordBase, snapshot: SnapshotHandle, current: SnapshotRecord): SnapshotRecord = notReached()
  @JvmStatic fun notifyWrite(snapshot: SnapshotHandle, state: StateRecordBase): Unit = notReached()
}
/** The parcel creator shared by the parcelable snapshot states, kind telling which one it makes. */
class ParcelableCreator<T>(@Suppress("UNUSED_PARAMETER") kind: Int) : Parcelable.ClassLoaderCreator<T> {
  override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): T = notReached()
  override fun createFromParcel(parcel: Parcel): T = notReached()
  override fun newArray(size: Int): Array<T?> = notReached()
}

// ---- LookaheadSize: compose-animation's SizeAnimationModifierNode (a Modifier.Node that is a LayoutModifierNode)
abstract class ModifierNodeBase {
  abstract fun measure_3p2s80s(scope: MeasuringScope, measurable: MeasurableChild, constraints: Long): MeasureOutcome
  open fun onReset() {}
}
/** Transition.Deferred animation of the size: animate(transitionSpec, targetValueByState) */
abstract class SizeAnimation {
  abstract fun animate(transitionSpec: Callback, targetValueByState: Callback): AnimatedValue
}
/** the node's animateTo lambdas (kind 0 its spec, 1 its target) */
class TargetSizeBlock(@JvmField val node: LookaheadSize, @JvmField val size: Long, @JvmField val kind: Int) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}
/** the node's placement lambda */
class LookaheadPlaceBlock(@JvmField val node: LookaheadSize, @JvmField val placeable: PlaceableItem, @JvmField val size: Long) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}

// ---- Animatable: foundation's UpdatableAnimationState (R8 names of its animation internals)
/** AnimationSpec: vectorize(converter) */
abstract class C6 { abstract fun a(converter: Any?): S90 }
/** VectorizedAnimationSpec */
abstract class S90
/** AnimationVector1D */
class E6(@JvmField val value: Float)
/** the frame's value update */
interface k9
/** afterFrame */
interface e9 : () -> Unit
/** error(message) */
object mC { @JvmStatic fun c(message: String): Unit = notReached() }
/** MotionDurationScale: scaleFactor */
interface GL : kotlin.coroutines.CoroutineContext.Element { fun j(): Float }
/** the per-frame step (kind 3) and the settling frame (kind 7) */
class t3(@JvmField val state: Animatable, @JvmField val scale: Float, @JvmField val action: k9, @JvmField val kind: Int)
class d60(@JvmField val kind: Int, @JvmField val state: Animatable, @JvmField val action: k9)
/** the context's MonotonicFrameClock and its withFrameNanos */
object eH { @JvmStatic fun y(context: kotlin.coroutines.CoroutineContext): FrameAwait = notReached() }
abstract class FrameAwait { abstract suspend fun c(onFrame: Any?): Any? }

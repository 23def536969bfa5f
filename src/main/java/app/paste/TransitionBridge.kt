package app.paste

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableFloatState
import kotlin.Unit

// Compile-only names for library code merged into first-commit files no job reaches (Transition2: compose-animation's
// Transition; SettleAnimation: foundation's detectTransformGestures loop): only the members called; bodies hand on to
// Compose's public API where it has one, else throw.
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// ---- Transition2: compose-animation's Transition
/** TransitionState: its currentState and isRunning, as snapshot states. */
interface TransitionStateHolder {
  val currentFlag: MutableSnapshotState
  val transitionFlag: MutableSnapshotState
}
/** Transition.Segment; TransitionPair(initialState, targetState) is its SegmentImpl. */
typealias TransitionSegment = androidx.compose.animation.core.Transition.Segment<Any?>
class TransitionPair(override val initialState: Any?, override val targetState: Any?) : TransitionSegment
/** The composer as Transition2 casts it. */
typealias GroupComposer = ComposerImpl
/** Transition's derivedStateOf blocks (kind 0: whether animateTo must run its frame loop, 1: totalDurationNanos). */
class TransitionValueProvider(@JvmField val transition: Transition2, @JvmField val kind: Int) : ClickCallback {
  override fun invoke(): Any? = notReached()
}
/** animateTo's DisposableEffect block (kind 3): launches the frame loop over Transition.onFrame (internal). */
class TransitionEffect(@JvmField val kind: Int, @JvmField val scope: TaskScope, @JvmField val transition: Transition2) : Callback {
  override fun invoke(p1: Any?): Any? = notReached()
}
/** Transition.TransitionAnimationState: durationNanos (a long state), isFinished, its TargetBasedAnimation, value,
 *  velocityVector, resetSnapshotValue and onTargetChanged. */
interface TransitionAnimation {
  val playTime: StateRecordBase
  val segmentFlag: MutableSnapshotState
  fun animation(): TargetBasedAnimation<Any?, AnimationVector>
  val valueState: MutableSnapshotState
  var velocity: AnimationVector
  val resetValue: MutableFloatState
  fun onTargetChanged()
}
/** TargetBasedAnimation's durationNanos, getValueFromNanos, getVelocityVectorFromNanos under the names Transition2 calls. */
fun <T, V : AnimationVector> TargetBasedAnimation<T, V>.durationNanos(): Long = durationNanos
fun <T, V : AnimationVector> TargetBasedAnimation<T, V>.valueAt(playTimeNanos: Long): T = getValueFromNanos(playTimeNanos)
fun <T, V : AnimationVector> TargetBasedAnimation<T, V>.velocityAt(playTimeNanos: Long): V = getVelocityVectorFromNanos(playTimeNanos)
/** floatValue's setter under its JVM name. */
fun MutableFloatState.setFloatValue(value: Float): Unit { floatValue = value }

// ---- SettleAnimation: foundation's detectTransformGestures loop
/** AwaitPointerEventScope (CacheHolder: its config() is viewConfiguration). */
typealias SessionState = CacheHolder
/** detectTransformGestures' onGesture(centroid, pan, zoom, rotation). */
interface TransformCallback {
  fun onTransform(centroid: Offset, pan: Offset, zoom: Float, rotation: Float)
}
/** awaitFirstDown$default(scope, mask 2: requireUnconsumed = false, the pass its default) over the project's scope. */
object PointerWaits {
  @JvmStatic suspend fun awaitFirstDown(scope: SessionState, mask: Int): CacheEntry = notReached()
}
/** PointerInputChange.positionChange(), as an Offset. */
object PointerChanges {
  @JvmStatic fun positionChange(change: CacheEntry, ignoreConsumed: Boolean): Offset = Offset(change.positionChange(ignoreConsumed))
}

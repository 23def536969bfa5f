package app.paste

// Compose foundation internals that group A's copies name (compile-only: no job reaches them).

private fun libraryInternal(): Nothing = throw UnsupportedOperationException("library internal")

// ---- DragEventCollector: DragGestureNode's event loop (foundation internal DragEvent classes)
typealias InputPriority = androidx.compose.foundation.MutatePriority
interface DragEvent
class DragStarted(@JvmField val startPoint: Long) : DragEvent
object DragCancelled : DragEvent
interface DragScopeX
interface DragMutator {
  suspend fun mutate(priority: InputPriority, block: suspend DragScopeX.() -> kotlin.Unit)
}
abstract class DragOwner {
  abstract val eventChannel: kotlinx.coroutines.channels.ReceiveChannel<DragEvent>?
  abstract val dragState: DragMutator
  abstract suspend fun trackDrag(scope: DragScopeX): DragEvent?
  abstract fun onDragStarted(event: DragStarted)
  abstract fun onDragStopped(event: DragStopped)
  abstract fun onDragCancelled()
}

// ---- MeasureCoroutine: ContentInViewNode.launchAnimation (UpdatableAnimationState, calculateScrollDelta)
interface ScopeValue
abstract class AnimatableValue {
  abstract var value: Float
  abstract suspend fun animate(launch: AnimationLaunch, onEnd: ClickCallback)
}
abstract class MeasureController {
  companion object {
    @JvmStatic fun computeOffset(controller: MeasureController, target: Target): Float = libraryInternal()
  }
}
/** The scroll block launchAnimation hands the animation (a library lambda no file holds). */
fun AnimationLaunch(controller: MeasureController, animatable: AnimatableValue, animation: MotionSpec, scope: ScopeValue): AnimationLaunch =
  libraryInternal()

// ---- ScopeCollector: selectionGestureInput's block (foundation internal)
/** A pointer-input block: suspend AwaitPointerEventScope.() -> Unit (EffectFunction already means a coroutine body). */
interface PointerEffect {
  suspend fun invoke(holder: CacheHolder)
}
interface SnapshotFilter

// ---- AttachFunction: FocusableNode.onFocusStateChange (foundation internal)
abstract class ReceiverFunction(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
  FunctionReferenceBase(arity, flags, owner, receiver, name, signature)
interface AttachState
abstract class AttachStateImpl : AttachState {
  abstract fun attached(): Boolean
}
interface AttachHandle {
  fun attach()
  fun detach()
}
interface AttachOwner {
  fun flush()
}
class AttachJob(@JvmField val input: Input, @Suppress("UNUSED_PARAMETER") continuation: Any?) : EffectLambda() {
  override suspend fun run(scope: kotlinx.coroutines.CoroutineScope): kotlin.Unit = libraryInternal()
}
class TokenWrapper(@JvmField val token: Token)
object Dispatch {
  @JvmStatic fun dispatch(input: Input, block: ClickCallback): kotlin.Unit = libraryInternal()
}

// ---- AnchoredDragSnapper: the pager's snap position (PagerState, foundation internal)
abstract class SnapState {
  @JvmField var density: DensityScope? = null
  abstract fun layoutInfo(): SnapLayoutInfo
  abstract fun viewportSize(): Float
}
class SnapLayoutInfo(@JvmField val orientation: Orientation, @JvmField val itemCount: Int, @JvmField val beforeContentPadding: Int, @JvmField val afterContentPadding: Int)
/** MinFlingVelocityDp (foundation internal) */
object DragDefaults {
  @JvmField val VelocityThreshold: Float = libraryInternal()
}
/** DefaultPositionalThreshold (foundation internal) */
object SnapDefaults {
  @JvmField val PositionalThreshold: Float = libraryInternal()
}

// ---- ScrollFlingBehavior: the pager's default NestedScrollConnection (its members under their unmangled names)
interface NestedScrollConnection {
  fun onPreScroll(source: Int, available: Long): Long
  fun onPostScroll(source: Int, consumed: Long, available: Long): Long
  fun onPreFling(available: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any?
  fun onPostFling(consumed: Long, available: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any?
}
/** PagerState's scroll members (foundation internal) */
abstract class PagerScrollState : SnapState() {
  @JvmField var scrollPosition: ScrollPosition? = null
  @JvmField var scrollDelegate: androidx.compose.foundation.gestures.ScrollableState? = null
  abstract fun pageSizeWithSpacing(): Int
}
class ScrollPosition(@JvmField val offsetFraction: androidx.compose.runtime.MutableFloatState)
/** androidx.compose.ui.unit.Velocity, packed; limit is its copy$default (mask bit 0 keeps x, bit 1 keeps y). */
class Velocity(@JvmField val packedValue: Long) {
  companion object {
    @JvmStatic fun limit(velocity: Long, x: Float, y: Float, mask: Int): Long {
      val nx = if (mask and 1 != 0) Float.fromBits((velocity shr 32).toInt()) else x
      val ny = if (mask and 2 != 0) Float.fromBits(velocity.toInt()) else y
      return (nx.toRawBits().toLong() shl 32) or (ny.toRawBits().toLong() and 0xffffffffL)
    }
  }
}

// ---- MagnifierLambda: foundation's Modifier.magnifier internals (MagnifierElement's constructor takes a
// DefaultConstructorMarker in its jar, and PlatformMagnifierFactory is internal)
object MagnifierSupport {
  @JvmStatic fun isSupported(): Boolean = libraryInternal()
}
interface MagnifierFactory
object LegacyMagnifierFactory : MagnifierFactory
object DefaultMagnifierFactory : MagnifierFactory
class MagnifierElement(
  sourceCenter: ClickCallback, magnifierCenter: Callback?, onSizeChanged: Callback?, zoom: Float, useTextDefault: Boolean, size: Long,
  cornerRadius: Float, elevation: Float, clippingEnabled: Boolean, factory: MagnifierFactory,
) {
  init { libraryInternal() }
}

// ---- BringIntoViewRequester: ContentInViewNode.bringChildIntoView (foundation internal)
/** The request's current bounds: the owner's resolved rect. */
class RequestAction(private val owner: Owner2, private val bounds: RectRequest, private val request: BoundsRequest) : () -> Any? {
  override fun invoke(): Any? = Owner2.resolveBounds(owner, bounds, request)
}
class QueueCallback(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") queue: RequestQueue, @Suppress("UNUSED_PARAMETER") entry: RequestEntry) :
  (Throwable?) -> kotlin.Unit {
  override fun invoke(cause: Throwable?): kotlin.Unit = libraryInternal()
}
/** The queued request's continuation is a CancellableContinuation. */
fun kotlin.coroutines.Continuation<*>.cancel(cause: Throwable?): Boolean = (this as kotlinx.coroutines.CancellableContinuation<*>).cancel(cause)

/*
 * Declares the types that merged callback and thunk code refers to: small holders with public
 * fields, callback interfaces and abstract bases. Members that would need library internals call
 * notReached, which throws UnsupportedOperationException, so reaching one fails at run time. A few
 * pieces do delegate to real library objects. The lab colour space wraps Compose's Oklab,
 * ExceptionFactory builds a kotlinx CancellationException, and HostObserver is a genuine
 * LifecycleEventObserver. TranslationCache and StartGuard are process-wide singletons, so their
 * state is shared by every caller.
 */
package app.paste

import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

// SwitchFunction (merged callbacks of compose-ui internals). Only case 17 has a constructor in the
// files (ClippedInsetNode, itself out); the rest is library code that need only compile: members
// abstract or throwing. Lab colours hand on to the real Oklab colour space.
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

/** Kotlin's Lambda base (SwitchFunction's superclass). */
abstract class AbstractFunction(arity: Int) : LambdaBase(arity)

interface Key
class TreeNodeState(@JvmField val dirty: Boolean, @JvmField val counts: Any?)
class SlotHolder(@JvmField val slot: Any?)
interface ElementHolder
interface Provider { fun get(): Any? }
class ProviderValue(@JvmField val provider: Provider, @JvmField val kind: Int)
interface DensityHolder { fun onDensityChanged(density: DensityScope) }
interface Measurable
interface RangeCallback { fun invoke(measurable: Measurable) }
class RgbaComponents(@JvmField val red: Float, @JvmField val green: Float, @JvmField val blue: Float, @JvmField val alpha: Float)
class ColorSpace(@JvmField val real: androidx.compose.ui.graphics.colorspace.ColorSpace)
object ColorSpaceConstants { @JvmField val lab = ColorSpace(androidx.compose.ui.graphics.colorspace.ColorSpaces.Oklab) }
/**
 * A WeakHashMap holds its keys weakly, so an entry disappears once its key is otherwise
 * unreachable. It is not synchronized, so concurrent use needs an outside lock.
 */
object TranslationCache { @JvmField val instances = WeakHashMap<Any?, Any?>() }
/**
 * Throws on every call.
 */
object ViewKeyFactory { @JvmStatic fun keyOf(view: android.view.View): Any? = notReached() }
/**
 * Both links start null, so a new node is detached until a caller sets child and parent.
 */
abstract class TraversableNode {
  abstract fun getNode(): androidx.compose.ui.Modifier.Node
  @JvmField var child: TraversableNode? = null
  @JvmField var parent: TraversableNode? = null
}
/**
 * The ordinals are 0 for continue, 1 for skip subtree and 2 for cancel, in declaration order.
 */
enum class TraversalAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }
class Wrapper(@JvmField val value: Any?)
interface PathResult
interface PathResultHandler { fun onPathResult(result: PathResult, name: String): Any? }
/**
 * The flag is false until set, and because it is atomic, a compareAndSet on it succeeds for only
 * one caller.
 */
object StartGuard { @JvmField val started = AtomicBoolean() }
interface Starter { fun start(unit: Any?) }
class PathBuilder
/**
 * A new painter has no clip path and both flags false; draw is left to subclasses.
 */
abstract class LayerPainter {
  @JvmField var clipPath: PathBuilder? = null
  @JvmField var clipEnabled = false
  @JvmField var active = false
  abstract fun draw(context: DrawContext2)
}
interface CanvasContext {
  /**
   * These default bodies throw, so an implementer must override any member it expects to be
   * called.
   */
  fun save(): Long = notReached()
  fun getClipState(): ClipStack = notReached()
  /**
   * Both companion constants are null.
   */
  companion object { @JvmField val value: Any? = null; @JvmField val layer: Any? = null }
}
interface ClipStack { fun flush(); fun clipPath(path: PathBuilder, op: Int) }
class DrawBlockHolder(@JvmField val block: BinaryBlock?)
abstract class Listener(@JvmField val callback: AbstractFunction?) { abstract fun onEvent(event: Event) }
/**
 * The no-argument form gives a token that is not cancelled.
 */
class Token(@JvmField val cancelled: Boolean) { constructor() : this(false) }
/**
 * record stays null until assigned; release receives the record explicitly rather than reading the
 * field.
 */
abstract class Subscription { @JvmField var record: java.lang.Record? = null; abstract fun release(record: java.lang.Record) }
class SubscriberRegistry(@JvmField val list: ObjectList, @JvmField val onEmpty: () -> kotlin.Unit)
/**
 * Both arrays start empty and size starts at 0.
 */
abstract class ObjectList {
  @JvmField var items: Array<Any?> = arrayOf()
  /** MutableObjectList.content as RecomposeFrameTask reads it (the Recomposer's compositionInvalidations) */
  @JvmField var content: Array<Any?> = arrayOf()
  /**
   * size is its own field and is not derived from either array's length, so code that fills the
   * arrays has to keep it in step.
   */
  @JvmField var size = 0
  abstract fun removeAt(index: Int): Any?
  abstract fun add(change: Change): Boolean
  abstract fun clear()
}
interface Subscriber
interface Change
interface DrawListener { fun onDraw(context: DrawContext2) }
object DrawUtils { @JvmStatic fun drawWith(receiver: DrawReceiver, value: Any?): kotlin.Unit = notReached() }
class ReaderBox(@JvmField val value: Any?)
/**
 * Because it extends a Kotlin function type, an implementation can be invoked directly as a
 * function returning Any?.
 */
interface FloatProvider : () -> Any?
interface GraphicsLayerScope : DensityScope {
  fun setShadowElevation(value: Float); fun setShape(shape: Any?); fun setClip(clip: Boolean)
  fun setAmbientShadowColor_8_81llA(color: Long); fun setSpotShadowColor_8_81llA(color: Long)
  fun setScaleX(value: Float); fun setScaleY(value: Float); fun setAlpha(value: Float)
  fun setTranslationX(value: Float); fun setTranslationY(value: Float)
  fun setRotationX(value: Float); fun setRotationY(value: Float); fun setRotationZ(value: Float)
  fun setCameraDistance(value: Float); fun setTransformOrigin___ExYCQ(origin: Long)
  fun setRenderEffect(effect: Any?); fun setCompositingStrategy_aDBOjCE(strategy: Int)
  fun setBlendMode_s9anfk8(mode: Int); fun setColorFilter(filter: Any?)
}
/** Compose's shadow element (elevation, shape, clip, ambient and spot colours) as the merged code reads it. */
class ShadowGraphicsLayerElement(@JvmField val a: Float, @JvmField val b: Any?, @JvmField val c: Boolean, @JvmField val d: Long, @JvmField val e: Long)
/**
 * One immutable field for each GraphicsLayerScope setter: colours and the transform origin are
 * Long, and the compositing strategy and blend mode are Int.
 */
class LayerProperties(
  @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float,
  @JvmField val translationX: Float, @JvmField val translationY: Float, @JvmField val shadowElevation: Float,
  @JvmField val rotationX: Float, @JvmField val rotationY: Float, @JvmField val rotationZ: Float,
  @JvmField val cameraDistance: Float, @JvmField val transformOrigin: Long, @JvmField val shape: Any?, @JvmField val clip: Boolean,
  @JvmField val renderEffect: Any?, @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long,
  @JvmField val compositingStrategy: Int, @JvmField val blendMode: Int, @JvmField val colorFilter: Any?)
interface ResumeTarget { fun fail(throwable: Throwable) }
/**
 * continuation is null until assigned, so callers must check it before calling fail.
 */
class PendingHolder { @JvmField var continuation: ResumeTarget? = null }

// ThunkDispatcher (merged Kotlin thunks: Recomposer frame awaiters, coil decoders, haze nodes, overscroll).
// Only case 6 has a constructor in the files (KeyRepeatHandler, itself out); the rest need only compile.
// Nodes invalidate through the real invalidateDraw; the shutdown error is the Recomposer's real one.
/** coil's decoder as the merged code names it (its companion is internal, its decode thunk private). */
abstract class BitmapFactoryDecoder { companion object { @JvmStatic fun a(decoder: BitmapFactoryDecoder): Any? = notReached() } }
/**
 * An extension on GifDecoder's companion; it throws on every call.
 */
fun coil.decode.GifDecoder.Companion.a(decoder: coil.decode.GifDecoder): Any? = notReached()
interface PaintNode : androidx.compose.ui.node.DrawModifierNode
interface DensitySource { fun compute(): Any? }
interface AlignmentRule
interface ActionNode { val onAction: (() -> Any?)? }
class WeightedEntry(@JvmField val source: EntrySource, @JvmField val weight: Float)
interface LayoutSource { fun resolve(): Any? }
interface PasteWebView { val host: Any? }
interface LazyLayoutItemNode { val j: androidx.compose.ui.node.DrawModifierNode? }
interface InputHost { val view: android.view.View }
interface SuspendSource { fun state(): Any? }
class ClosedMarker
interface ResultValue
interface ProgressSource { fun fraction(): Float }
class SizeValue(@JvmField val value: Any?)
/**
 * RecomposeLoop.state exposes values of this type as a StateFlow, so readers see the latest state
 * and its changes.
 */
typealias LoopState = androidx.compose.runtime.Recomposer.State
interface PendingResume
typealias ResumableTask = kotlin.coroutines.Continuation<kotlin.Unit>
/**
 * stateLock is an object to synchronize on, and closeCause is null when no failure was recorded.
 */
interface RecomposeLoop {
  val stateLock: Any
  val state: kotlinx.coroutines.flow.StateFlow<LoopState>
  val closeCause: Throwable?
  fun takeAwaiter(): PendingResume?
}
/**
 * Builds a kotlinx CancellationException from the message and the cause, which may be null.
 */
object ExceptionFactory { @JvmStatic fun create(message: String, cause: Throwable?): Throwable = kotlinx.coroutines.CancellationException(message, cause) }
interface SaverNode { fun save(entry: SavedEntry, value: Any): Any? }
interface SavedEntry { val saver: SaverNode; val value: Any? }
/**
 * A string key paired with any value, null included.
 */
typealias BundleEntry = kotlin.Pair<String, Any?>
interface StateRegistryOwner { val registry: StateRegistry }
interface StateRegistry { fun saveInto(bundle: android.os.Bundle) }
interface OwnerRef
interface LifecycleSource { val lifecycle: androidx.lifecycle.Lifecycle }
interface RestorableHost : LifecycleSource
/**
 * Adding this observer to a lifecycle would deliver events to onStateChanged, which throws.
 */
class HostObserver(@JvmField val host: LifecycleSource, @JvmField val kind: Int) : androidx.lifecycle.LifecycleEventObserver {
  override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event): kotlin.Unit = notReached()
}
interface OverscrollNode { var config: OverscrollConfig?; var effect: Any? }
/**
 * The getter throws on every read.
 */
object OverscrollLocals { val factoryKey: Any? get() = notReached() }
class EdgeEffectOverscroll(@JvmField val context: android.content.Context, @JvmField val density: DensityScope, @JvmField val tint: Long, @JvmField val padding: Dimensions)
interface ReadableValue<T> { val value: T }
class PackedValue(@JvmField val packed: Long)
/**
 * The packed value is stored as given, and isInvalid throws whenever it is called.
 */
class PackedPosition(@JvmField val packed: Long) { companion object { @JvmStatic fun isInvalid(packed: Long): Boolean = notReached() } }
interface PositionTransform { fun apply(packed: Long): Any? }
interface PositionHolder { val position: ReadableValue<Any?>; val transform: PositionTransform }
interface ResettableNode : androidx.compose.ui.node.DrawModifierNode { var target: Any? }
interface TreeOwner { fun update(); fun commit() }
object NodeTree {
  @JvmStatic fun readLocal(node: Any?, key: Any?): Any? = notReached()
  @JvmStatic fun ownerOf(node: Any?): TreeOwner = notReached()
}
/**
 * Both storages start empty; clear is left to subclasses.
 */
abstract class ChangedSet { @JvmField var elements: Array<Any?> = arrayOf(); @JvmField var metadata = LongArray(0); abstract fun clear() }
class ObserverEntry(@JvmField val changed: ChangedSet, @JvmField val callback: (Any?) -> Any?)
/**
 * draining starts false, and the lock and pending list are fixed at construction.
 */
abstract class ObserverRegistry(@JvmField val lock: Any, @JvmField val pending: ObjectList) {
  @JvmField var draining = false
  abstract fun hasPending(): Boolean
}

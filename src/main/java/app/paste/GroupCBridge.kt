/*
 * Declares project-side shapes of library internals: coroutine job children and semaphore
 * segments, a play-services connector, window-inset consumers and system-bar styling, collection
 * iterators, okio buffers and file handles, inset animation callbacks, word boundaries and
 * colour-appearance values. Most of them are abstract members, plain fields with fixed starting
 * values, or bodies that call notReached and throw UnsupportedOperationException. The parts that
 * do run are these: InsetsControllerBase writes light-bar flags through to the WindowCompat
 * controller, ThemeConfig mirrors its two colours, ArrayStore.isEmpty reads count, and
 * BreakIteratorWrapper forwards to java.text.BreakIterator.
 */
package app.paste

import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.core.view.WindowCompat
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

// Library internals copied into the first commit (androidx activity/core/collection, kotlinx-coroutines,
// play-services). Nothing constructs those copies: where the library publishes the piece it is used, the
// rest is compile-only.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// kotlinx-coroutines JobSupport.children (StateCollector.kt)
typealias Scope2 = SequenceScope<Any?>
/**
 * Forwards to SequenceScope.yield, which suspends the sequence builder until the consumer asks for
 * the next element.
 */
suspend fun Scope2.yieldValue(value: Any?) = yield(value)
abstract class LinkedNode {
  abstract fun nextNode(): LinkedNode
  // The getter calls notReached, so any read of nextUpdater throws instead of returning an
  // updater.
  companion object { val nextUpdater: AtomicReferenceFieldUpdater<LinkedNode, Any?> get() = notReached() }
}
abstract class ChildEntry : LinkedNode() { abstract val child: Any? }
interface StateRef { fun nodeList(): LinkedNode? }

// kotlinx-coroutines Segment (SemaphoreSegment.java)
abstract class SegmentBase(@JvmField val id: Long, prev: SegmentBase?, pointers: Int) {
  abstract val maxSlots: Int
  abstract fun cancelSlot(index: Int, cause: CancelCause)
  /**
   * Throws UnsupportedOperationException whenever it is called, so subclasses only get slot
   * handling through cancelSlot.
   */
  fun cleanUp(): Unit = notReached()
}
object SemaphoreConstants {
  const val MAX_SLOTS = 16
  /**
   * A fresh Any that only equals itself by identity, so a slot holding it cannot be mistaken for
   * any real slot value.
   */
  @JvmField val CANCELLED = Any()
}

// play-services service connection (ServiceConnectTask.java)
abstract class ServiceTask(@JvmField val source: TaskCompletionSource<*>?) { abstract fun execute() }
/**
 * pending starts empty and connectCount starts at zero, and lock is a bare object with no
 * behaviour of its own; the class reads none of them.
 */
abstract class ServiceConnector(@JvmField val logger: ServiceLogger) {
  @JvmField val lock = Any()
  @JvmField val pending = ArrayList<TaskCompletionSource<*>>()
  @JvmField val connectCount = AtomicInteger()
  /**
   * Throws on every call, whatever owner and task are passed.
   */
  companion object { @JvmStatic fun bindTask(owner: ServiceConnector, task: ServiceTask): Unit = notReached() }
}
interface ServiceLogger { fun warn(message: String) }
/**
 * owner and source are plain constructor parameters that the class does not store, and onComplete
 * throws.
 */
class TaskCompleteListener(owner: ServiceConnector, source: TaskCompletionSource<*>) : com.google.android.gms.tasks.OnCompleteListener<Any?> {
  override fun onComplete(task: com.google.android.gms.tasks.Task<Any?>): Unit = notReached()
}

// androidx.core WindowInsetsCompat.Impl30 (Api30WindowInsetsConsumer.java)
abstract class AnimationState {
  companion object { @JvmStatic fun of(source: AnimationState?, insets: WindowInsets): AnimationState = notReached() }
}
/**
 * All four sides default to zero, so a subclass constructed with no arguments, such as
 * InsetsCompat, is an all-zero inset.
 */
abstract class Insets(@JvmField val left: Int = 0, @JvmField val top: Int = 0, @JvmField val right: Int = 0, @JvmField val bottom: Int = 0) {
  companion object { @JvmStatic fun fromPlatform(insets: android.graphics.Insets): Insets = notReached() }
}
object WindowInsetsTypes { @JvmStatic fun toPlatform(type: Int): Int = notReached() }
/**
 * Both constructors ignore state; the second takes the other consumer's platformInsets reference,
 * so the two consumers share one WindowInsets object.
 */
abstract class WindowInsetsConsumerBase {
  @JvmField val platformInsets: WindowInsets
  constructor(state: AnimationState, insets: WindowInsets) { platformInsets = insets }
  constructor(state: AnimationState, source: WindowInsetsConsumerBase) { platformInsets = source.platformInsets }
  abstract fun getInsets(type: Int): Insets
  abstract fun getInsetsIgnoringVisibility(type: Int): Insets
  abstract fun isVisible(type: Int): Boolean
  /**
   * An empty default, so subclasses that do not override it ignore the root view.
   */
  open fun setRootView(view: View) {}
}

// androidx.activity EdgeToEdgeImpl (EdgeToEdgeApi26.java, EdgeToEdgeBase.java)
open class EdgeToEdgeImpl {
  open fun applySystemBarStyle(statusBarStyle: ThemeConfig, navigationBarStyle: ThemeConfig, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean): Unit = notReached()
  /**
   * Passes all six arguments unchanged to applySystemBarStyle, so overriding that one method
   * changes both entry points; in this base class both throw.
   */
  open fun applySystemBars(statusBarStyle: ThemeConfig, navigationBarStyle: ThemeConfig, window: Window, view: View, statusBarDark: Boolean, navigationBarDark: Boolean) =
    applySystemBarStyle(statusBarStyle, navigationBarStyle, window, view, statusBarDark, navigationBarDark)
}
/** SystemBarStyle: the scrim for light (primaryColor) and dark (secondaryColor) bars. */
class ThemeConfig(@JvmField val light: Int, @JvmField val dark: Int) {
  /**
   * Copied once from the val constructor parameters, so primaryColor always equals light and
   * secondaryColor always equals dark.
   */
  @JvmField val primaryColor = light
  @JvmField val secondaryColor = dark
}
/**
 * The property initializer calls notReached, so constructing a ViewWrapper throws before target is
 * ever set.
 */
class ViewWrapper(view: View, flags: Int) { @JvmField var target: View? = notReached() }
/**
 * As with ViewWrapper, the initializer throws, so no instance is created.
 */
class SystemBarImeAnimation(view: View, flags: Int) { @JvmField var view: View? = notReached() }
/** WindowInsetsControllerCompat's light-bar appearance. */
open class InsetsControllerBase(window: Window) {
  /**
   * Fetched once per instance for the window's decorView; each setter below writes straight
   * through to this controller.
   */
  private val real = WindowCompat.getInsetsController(window, window.decorView)
  fun setLightStatusBars(light: Boolean) { real.isAppearanceLightStatusBars = light }
  fun setLightNavigationBars(light: Boolean) { real.isAppearanceLightNavigationBars = light }
  /**
   * Sets only the status-bar appearance; the navigation-bar appearance keeps whatever value it
   * had.
   */
  fun setLightBars(light: Boolean) = setLightStatusBars(light)
}
/**
 * This subclass and the two below add nothing, so all three behave exactly like
 * InsetsControllerBase.
 */
class InsetsControllerApi26(window: Window) : InsetsControllerBase(window)
class InsetsControllerApi30(window: Window) : InsetsControllerBase(window)
class InsetsControllerApi35(window: Window) : InsetsControllerBase(window)

// androidx.collection ScatterMap iterators (LongArrayScanner.kt, SlotIterator.kt)
abstract class ScatterSource { abstract val map: ScatterTable }
abstract class MapHolder { abstract val table: ScatterTable }
class SlotCursor { @JvmField var index = 0 }
class Emission(@JvmField val kind: Int, @JvmField val key: Any?, @JvmField val value: Any?)
/**
 * A fun interface, so a suspend lambda converts to it directly; ValueSink below works the same way
 * for a bare value.
 */
fun interface EmissionSink { suspend fun emit(value: Emission) }
fun interface ValueSink { suspend fun emit(value: Any?) }

// androidx.collection ArrayMap/ArraySet collection view (ArraySetCollection.java)
abstract class ArrayStore {
  /**
   * Subclasses must keep count in step with removeAt and clear, because isEmpty reads nothing
   * else; for example, a clear that leaves count at 3 still reports non-empty.
   */
  @JvmField var count = 0
  abstract fun indexOf(key: Any?): Int
  abstract fun entryAt(index: Int): Any?
  abstract fun removeAt(index: Int): Any?
  abstract fun clear()
  fun isEmpty() = count == 0
}
abstract class IndexedArrayMap : ArrayStore()
/**
 * The constructor parameters are not stored, and all three iterator methods throw when called.
 */
class ArrayIterator(map: IndexedArrayMap, kind: Int) : MutableIterator<Any?> {
  override fun hasNext(): Boolean = notReached()
  override fun next(): Any? = notReached()
  override fun remove(): Unit = notReached()
}

// androidx.lifecycle ClassesInfoCache.CallbackInfo (ObserverCallbackRegistry.java)
/** androidx.lifecycle's LifecycleOwner as a project type. */
interface LifecycleOwner : androidx.lifecycle.LifecycleOwner
/** An observer holding annotated handler methods. */
interface LifecycleHandler
/**
 * Pairs a kind code with the reflected handler Method, and holds both as immutable fields.
 */
class ObserverMethod(@JvmField val kind: Int, @JvmField val method: java.lang.reflect.Method)

// okio Source, Buffer, Segment, Timeout (FileHandleSource.java, InflaterSource.java, SourceWrapper.java)
interface ByteSource : java.io.Closeable {
  fun read(sink: Buffer, byteCount: Long): Long
  fun timeout(): Timeout
}
class Buffer {
  @JvmField var head: Segment? = null
  /**
   * An empty buffer has a null head and a size of 0.
   */
  @JvmField var size = 0L
  fun writableSegment(minimumCapacity: Int): Segment = notReached()
}
class Segment {
  /**
   * Each segment gets its own byte array, and pos and limit both start at 0.
   */
  @JvmField val data = ByteArray(8192)
  @JvmField var pos = 0
  @JvmField var limit = 0
  fun pop(): Segment? = notReached()
  fun unlink(): Segment? = notReached()
}
object SegmentPool { @JvmStatic fun recycle(segment: Segment): Unit = notReached() }
/**
 * NONE is one shared instance, created once with the companion object.
 */
open class Timeout { companion object { @JvmField val NONE = Timeout() } }
open class TimeoutHolder : Timeout() { fun throwIfReached(): Unit = notReached() }
open class AsyncTimeout : TimeoutHolder() {
  fun enter(): Unit = notReached()
  fun exit(): Boolean = notReached()
  fun newTimeoutException(cause: java.io.IOException?): java.io.IOException = notReached()
}
abstract class BufferedSource(@JvmField val upstream: ByteSource) {
  /**
   * Each BufferedSource creates its own empty Buffer next to the upstream it wraps.
   */
  @JvmField val buffer = Buffer()
  abstract fun close()
  abstract fun exhausted(): Boolean
  abstract fun skip(byteCount: Long)
}
abstract class FileHandle {
  /**
   * A ReentrantLock guards nothing by itself; a new handle starts with openStreamCount at 0 and
   * closeRequested false.
   */
  @JvmField val lock = java.util.concurrent.locks.ReentrantLock()
  @JvmField var openStreamCount = 0
  @JvmField var closeRequested = false
  abstract fun readAt(fileOffset: Long, array: ByteArray, arrayOffset: Int, byteCount: Int): Int
  abstract fun release()
}

// androidx.core WindowInsetsAnimationCompat.Impl21 (InsetsAnimationDispatcher.java)
abstract class InsetsAnimationCallbackBase(typeMask: Int, interpolator: android.view.animation.Interpolator?, durationMillis: Long)
/** LookupTableInterpolator over its value table. */
class InterpolatorHolder(@JvmField val values: FloatArray) : android.view.animation.Interpolator {
  override fun getInterpolation(input: Float): Float = notReached()
  /**
   * A lateinit property: reading it before anything assigns it throws
   * UninitializedPropertyAccessException.
   */
  companion object { @JvmStatic lateinit var DEFAULT_VALUES: FloatArray }
}
/** The running WindowInsetsAnimationCompat. */
abstract class AnimationCallback
/** WindowInsetsAnimationCompat.BoundsCompat: TextBoundsIterator (kind 1) is it, through WordBoundaries. */
interface AnimationBounds
/** WindowInsetsAnimationCompat.Callback. */
abstract class InsetsListener(@JvmField val dispatchMode: Int) {
  /**
   * Starts as null until something assigns the last seen insets.
   */
  @JvmField var lastInsets: WindowInsets? = null
  abstract fun onPrepare(animation: AnimationCallback)
  abstract fun onApply()
  abstract fun onProgress(insets: AnimationState, running: List<*>): AnimationState
  abstract fun onEnd(animation: AnimationCallback, bounds: AnimationBounds)
}
class InsetsApplyListener(@JvmField val callback: InsetsListener)

// Compose text word boundaries and WindowInsetsAnimationCompat.BoundsCompat (TextBoundsIterator.java)
interface WordBoundaries : AnimationBounds {
  fun nextWordEnd(offset: Int): Int
  fun previousWordStart(offset: Int): Int
  fun previousWordEnd(offset: Int): Int
  fun nextWordStart(offset: Int): Int
}
/** java.text.BreakIterator's moves. */
class BreakIteratorWrapper(@JvmField val real: java.text.BreakIterator) {
  /**
   * BreakIterator.following returns BreakIterator.DONE when no boundary lies after offset, and
   * throws IllegalArgumentException when offset is outside the text; preceding behaves the same
   * way before the offset.
   */
  fun following(offset: Int) = real.following(offset)
  fun preceding(offset: Int) = real.preceding(offset)
}
/** The bounds' Insets (Insets.fromPlatform). */
abstract class InsetsCompat : Insets() { companion object { lateinit var NONE: InsetsCompat } }
/** compose-runtime's MutableVector over its content array. */
class ReferenceVector(@JvmField val content: Array<Any?>)

// androidx.core ColorStateListInflaterCompat and its CAM/HCT colour internals (ColorStateListInflater.java)
object StyleableAttrs { @JvmField val ITEM_ATTRS: IntArray = com.raltetra.app.R.styleable.ColorStateListItem }
/**
 * A lateinit property, so DEFAULT must be assigned before toArgb callers read it.
 */
abstract class ViewingConditions { companion object { @JvmStatic lateinit var DEFAULT: ViewingConditions } }
/** CamColor: hue, chroma, J and its J*a*b* coordinates. */
abstract class SDRColor {
  /**
   * hue, chroma, j and the three starred coordinates all start at 0f, and they stay there until a
   * caller sets them.
   */
  @JvmField var hue = 0f
  @JvmField var chroma = 0f
  @JvmField var j = 0f
  @JvmField var jstar = 0f
  @JvmField var astar = 0f
  @JvmField var bstar = 0f
  abstract fun toArgb(conditions: ViewingConditions): Int
  companion object {
    /**
     * Both factories throw, so an SDRColor only comes from a subclass.
     */
    @JvmStatic fun fromColor(argb: Int): SDRColor = notReached()
    @JvmStatic fun fromJch(j: Float, chroma: Float, hue: Float): SDRColor = notReached()
  }
}
object HctColorUtilsKt {
  /**
   * A lateinit matrix that throws UninitializedPropertyAccessException if it is read before it is
   * assigned; the two conversion functions below always throw.
   */
  @JvmStatic lateinit var RGB_TO_XYZ: Array<FloatArray>
  @JvmStatic fun linearized(component: Int): Float = notReached()
  @JvmStatic fun lstarToArgb(lStar: Float): Int = notReached()
}

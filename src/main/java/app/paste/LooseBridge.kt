package app.paste

import android.view.Window

// Types that the first commit's loose pieces and library copies name as a supertype, a parameter or
// an element and nobody declares. No job reaches these files: they only need to compile,
// so each type has only what its one user names (mostly nothing), and no behaviour is made up.

abstract class SentinelBase
abstract class BaseState
abstract class ChannelState
abstract class Subjob
abstract class IdKeyBase
abstract class ComposerMarker(@Suppress("UNUSED_PARAMETER") value: Any?)
abstract class Layer(@Suppress("UNUSED_PARAMETER") value: Any?)
abstract class WindowHostBase(@JvmField val window: Window)
abstract class ComponentBase(@JvmField val owner: ComponentOwner, @JvmField val name: String)
abstract class ThreadBase {
  abstract fun getThread(): Thread
}

interface ContentLike
interface ErrorHandlerBase
interface PasteCallbackBase
interface Placeholder
interface ScopeBase
interface DispatchFunction
interface ComposeHolder
interface LayerMarker
interface ReadAccess
interface WriteAccess
interface ComponentOwner
interface Observer
interface ObserverGroup
interface CharProgressionBase
interface ProfileInfoHolder
interface ActivityHandle
interface ActivityRequest
interface CallerFrame {
  fun getCallerFrame(): CallerFrame?
}
interface BinaryFunction : kotlin.jvm.functions.Function2<Any?, Any?, Any?>

/** UiDefaults' shared instance. */
class DefaultsFactory(@JvmField val kind: Int)

/** PathDataNode: Arrays.copyOf. */
object ArrayUtils {
  @JvmStatic fun copyOf(array: FloatArray, size: Int): FloatArray = array.copyOf(size)
}

// ---- what the small suspend wrappers call (DelayedInvoker, TimedFlush, TimedRepeat, OutputAwaiter,
// PreloadSuspendAction, ProcessCoroutine): only the called members, nothing implements them.
/** An interaction source, as KeyRepeatHandler and AttachFunction hand it to clickable/focusable: Compose's own. */
interface DataSource : androidx.compose.foundation.interaction.MutableInteractionSource
/** What DelayedInvoker emits into it. */
interface Target : androidx.compose.foundation.interaction.Interaction
interface FlushHost {
  val flusher: Flusher
}
interface Flusher {
  suspend fun flush(delayMillis: Long, now: Boolean)
}
interface RepeatTimer {
  val delay: DelaySchedule
}
interface DelaySchedule {
  suspend fun schedule(period: Long, delay: Long)
}
interface SharedViewModel {
  val output: ReadySignal
  val pending: PendingValue
}
interface ReadySignal {
  suspend fun awaitReady()
}
interface PendingValue {
  suspend fun awaitValue()
}
interface ItemProcessor {
  suspend fun process(item: ProcessItem)
}
interface ProcessItem

// ---- library copies: lifecycle's event switch map, Kotlin function references, insets, emoji2's
// match callback, fragment's SavedState
/** androidx.lifecycle's Lifecycle.Event, its constants in their order (LifecycleEventSwitchMap). */
enum class LifecycleEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

/** A function reference's description, as kotlin.jvm.internal.FunctionReferenceImpl takes it (MatchNextReference,
 * ViewWrapperFactory); not that class, whose raw Function supertype clashes with the Callback these implement. */
abstract class FunctionReferenceBase(
  @JvmField val arity: Int, @JvmField val owner: Class<*>, @JvmField val name: String, @JvmField val signature: String, @JvmField val flags: Int
) {
  /** The bound receiver, in R8's argument order (FunctionRefAdapter). */
  @JvmField var receiver: Any? = null
  constructor(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) : this(arity, owner, name, signature, flags) { this.receiver = receiver }
}
interface MatchResult : kotlin.text.MatchResult
/** What ViewWrapperFactory makes from a view (androidx.activity's edge-to-edge default). */
open class EdgeToEdgeDefault(@JvmField val view: android.view.View)

interface InsetsSnapshot
interface InsetsTransformer {
  fun transform(insets: InsetsSnapshot): InsetsSnapshot
}
interface MatchState
interface MatchFinder {
  fun getResult(): Any?
  fun matches(text: CharSequence, start: Int, end: Int, match: MatchState): Boolean
}

/** SavedState.CREATOR: reads a SavedState back with the class loader it is given. */
class SavedStateCreator(@JvmField val kind: Int) : android.os.Parcelable.ClassLoaderCreator<SavedState> {
  override fun createFromParcel(parcel: android.os.Parcel, loader: ClassLoader?) = SavedState(parcel, loader)
  override fun createFromParcel(parcel: android.os.Parcel) = SavedState(parcel, null)
  override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
}

// ---- FlowCollectCoroutine
interface WorkScope
interface ValueCollector
interface TransformFn {
  suspend operator fun invoke(scope: WorkScope, collector: ValueCollector)
}

/** androidx.activity's Api34Impl: the parts of a platform BackEvent (BackEventCompat). */
object BackEventHelper {
  fun getTouchX(event: android.window.BackEvent): Float = event.touchX
  fun getTouchY(event: android.window.BackEvent): Float = event.touchY
  fun getProgress(event: android.window.BackEvent): Float = event.progress
  fun getSwipeEdge(event: android.window.BackEvent): Int = event.swipeEdge
}

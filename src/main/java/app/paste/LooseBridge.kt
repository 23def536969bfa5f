package app.paste

import android.view.Window

// Types that the first commit's loose pieces and library copies name as a supertype, a parameter or
// an element and nobody declares (issue 15). No job reaches these files: they only need to compile,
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
interface TreeItem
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

// ---- what the small suspend wrappers call (ActionRunner, DelayedInvoker, TimedFlush, TimedRepeat,
// OutputAwaiter, PreloadSuspendAction, ProcessCoroutine): only the called members, nothing implements them.
interface DataSource {
  suspend fun perform(action: Action)
  suspend fun emit(target: Target)
}
interface Target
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

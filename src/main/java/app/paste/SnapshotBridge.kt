package app.paste

import android.content.Context
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import java.util.WeakHashMap
import kotlin.Unit

// Compile-only names for library code merged into first-commit files no job reaches: SnapshotUtil (compose-runtime's
// snapshot helpers, foundation's WindowInsetsHolder, okhttp's IPv4-first Dns, datatransport's clocks),
// SchedulerConfig and ServiceFactory (datatransport's scheduler config and component factories). Only the members
// called; bodies that only the libraries' internals hold throw.
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

// ---- SnapshotUtil's capabilities
interface RuntimeStrategy
interface SourceProvider
/** TextUtils' marked text (SnapshotUtil.contains) */
interface MarkedText
/** a component's option set (SnapshotUtil's kind-14 constructor) */
interface OptionSet

// ---- compose-runtime's Snapshot and its kinds (internal to compose-runtime)
// (Snapshot, MutableSnapshot and the transparent snapshots are RecomposeBridge.kt's.)
/** the global snapshot's modified state objects (a ScatterSet) */
interface ModifiedSet { fun isNotEmpty(): Boolean }
/** the apply observer SnapshotUtil.addObserver registers */
interface ApplyObserver
class ObserverHandle(@JvmField val observer: Any?, @JvmField val kind: Int)
object Snapshots {
  @JvmField val lock = Any()
  @JvmField val threadSnapshot = ThreadLocal<Snapshot>()
  @JvmField var observers: List<Any?> = emptyList()
  @JvmField val emptyLambda: Callback? = null
  lateinit var globalSnapshot: MutableSnapshot
  @JvmStatic fun advanceGlobalSnapshot(): Unit = notReached()
  @JvmStatic fun advanceGlobalSnapshotWith(block: Callback?): Unit = notReached()
  @JvmStatic fun createTransparentSnapshot(previous: Snapshot?, readObserver: Callback?, ownsPrevious: Boolean): Snapshot = notReached()
  @JvmStatic fun mergedReadObserver(readObserver: Callback?, parentObserver: Callback?, mergeReadObserver: Boolean): Callback? = notReached()
  @JvmStatic fun mergedWriteObserver(writeObserver: Callback?, parentObserver: Callback?): Callback? = notReached()
}
object RuntimeHelpers {
  @JvmStatic fun currentThreadId(): Long = Thread.currentThread().id
  @JvmStatic fun toInsetsValues(insets: InsetsCompat): Any = notReached()
}

// ---- foundation's WindowInsetsHolder and its insets (internal to compose-foundation)
class WindowInsetsHolder(view: View) {
  companion object { @JvmField val viewMap = WeakHashMap<View, WindowInsetsHolder>() }
}
class WindowInsetsEntry(@JvmField val type: Int, @JvmField val name: String)
class ValueInsets(@JvmField val insets: Any, @JvmField val name: String)
/** a static-initialiser read R8 left in SnapshotUtil.unpack */
object PackedQuad { @JvmField val value = 0 }
/** a ProvidableCompositionLocal held under the files' alias */
interface ProvidableLocal
class LocalBox(real: ProvidableCompositionLocal<*>) : BoxBase(real), ProvidableLocal
/** DisposableEffect's effect lambdas (SnapshotUtil kind 9: the holder's accessor count on the view) */
class PairLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Callback {
  override fun invoke(scope: Any?): Any? = notReached()
}

// ---- Google datatransport: SchedulerConfig's keys and values, ServiceFactory's providers
/** a Priority */
interface RetryKey
/** a ConfigValue: its delta and maximum delay */
abstract class BackoffSpec {
  @JvmField var delta: Long = 0
  @JvmField var maxDelay: Long = 0
}
interface ServiceSettings
interface ServiceSettingsProvider { fun get(): Any? }
interface SchedulerConfigProvider { fun get(): Any? }
interface DispatcherProvider { fun get(): Any? }
interface ClockProvider { fun get(): Any? }
interface LoggerProvider { fun get(): Any? }
abstract class ContextHolder(@JvmField val context: Context)
interface ClockValue
interface LoggerValue
class ServiceAdapter(context: Context, settings: ServiceSettings, config: SchedulerConfig)
class WorkScheduler(wallClock: SnapshotUtil, monotonicClock: SnapshotUtil, dispatcher: Dispatcher, clock: ClockValue, logger: LoggerValue)

// ---- compose-ui's PointerHoverIconModifierNode (ClippedInsetNode)
/** Modifier.Node: attach state and onDetach are the served library's own. */
abstract class NodeBase : androidx.compose.ui.Modifier.Node()
/** the node's density hook (PointerInputModifierNode.onDensityChange) */
interface DensityAware { fun onDensityChange() }
/** CompositionLocalConsumerModifierNode */
interface DetachAware
/** the owner the node's icon is set on */
interface BaseAnchor
/** PointerEventPass */
class FramePhase private constructor() {
  companion object { @JvmField val Main = FramePhase() }
}
class EntryVisitor(@JvmField val ref: EntryRef<*>, @JvmField val kind: Int)
class ResultHolder { @JvmField var value = false }
class LayoutNodeHandle(@JvmField val density: DensityScope)
/** TouchBoundsExpansion.None and an unset Int (library internal) */
object SpecialSizes {
  @JvmField val UNSPECIFIED: Long = 0L
  @JvmField val UNSPECIFIED_INT: Int = Int.MIN_VALUE
}

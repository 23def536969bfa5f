package app.paste

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope

// More of what the first commit's loose pieces and library copies name and nobody declares
// (beside LooseBridge.kt). No job reaches these files; each type has only the members its user calls, and a
// merged lambda class the smallest body its caller and names imply.

// ---- CallbackTask (androidx.core RequestExecutor.ReplyRunnable)
interface CallableTask {
  fun call(): Any?
}
fun interface ResultCallback {
  fun accept(value: Any?)
}
/** Case 12 of a merged runnable: hands the result to the callback (posted on the callback's handler). */
class ResultMessage(@Suppress("UNUSED_PARAMETER") kind: Int, private val callback: ResultCallback, private val result: Any?, @Suppress("UNUSED_PARAMETER") flag: Boolean) : Runnable {
  override fun run() = callback.accept(result)
}

/** Case 9 of a merged runnable: HandlerExecutor's wrapper around a command it hands to an executor service. */
class WrappedRunnable(private val command: Runnable, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
  override fun run() = command.run()
}

// ---- DelayedRun
interface NetworkListener
fun interface QueueRunnable {
  suspend fun run(listener: NetworkListener)
}
/** The queued suspend block: runs the queue's runnable with its listener. */
class QueuedTask(private val sync: QueueRunnable, private val config: NetworkListener, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = sync.run(config)
}
object ScopeRunner {
  suspend fun runScoped(block: suspend CoroutineScope.() -> Unit) = coroutineScope(block)
}

// ---- AnimateThenRunTask
interface ScopeUpdate2 {
  val animatable: Animatable<Float, AnimationVector1D>
  val flag: ScopeFlag
}
interface ScopeFlag {
  val state: Any?
}
/** A snapshot MutableState (ValueStateBox is the box). */
interface MutableSnapshotState : androidx.compose.runtime.MutableState<Any?>

// ---- CompositionContextCleaner (WindowRecomposer's cleanup)
/** The Recomposer, as far as the cleanup reads it: its effectCoroutineContext. */
interface RecomposeController {
  val effectContext: CoroutineContext
}
/** The block run in the Recomposer's effect context: suspends until that context's job ends. */
class ViewTask(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope): Unit = awaitCancellation()
}
object ViewCompositionUtils {
  fun compositionContextOf(view: android.view.View): Any? = view.getTag(com.raltetra.app.R.id.androidx_compose_ui_view_composition_context)
}

// ---- SpringAnimationTask: a float state (FloatStateBox) springing to a stage
/** The float state SpringAnimationTask springs (FloatStateBox). */
interface ScrollState
interface FloatValueState : androidx.compose.runtime.MutableFloatState {
  fun floatValue(): Float = floatValue
}
object SpringHelper {
  suspend fun springTo(current: Float, target: Float, spec: androidx.compose.animation.core.AnimationSpec<Float>, deposit: (Float, Float) -> Unit) =
    androidx.compose.animation.core.animate(current, target, 0f, spec, deposit)
  /** the change's move, packed (PageSnapIndexTracker) */
  fun positionChange(change: PointerChange, ignoreConsumed: Boolean): Long = change.move(ignoreConsumed)
}
object MotionUtils {
  fun spring(dampingRatio: Float, stiffness: Float) = androidx.compose.animation.core.spring<Float>(dampingRatio, stiffness)
  suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
/** Case 0 of a merged frame callback: writes each animated value into the state. */
class FloatStateUpdater(private val state: ScrollState, @Suppress("UNUSED_PARAMETER") kind: Int) : (Float, Float) -> Unit {
  override fun invoke(value: Float, velocity: Float) {
    (state as FloatValueState).floatValue = value
  }
}

/** compose-ui's ViewLayer as OutlineProvider reads it (the layer's clip outline); ViewLayer is internal. */
interface OutlinedView {
  val clipOutline: android.graphics.Outline?
}

// ---- ValueHolderAccessor (compose-ui's SingleLocalMap: ModifierLocalMap is sealed there), R8 names
/** A modifier-local key. */
interface SU
/** A modifier-local value. */
interface hc0
/** ModifierLocalMap: contains (i) and get (v). */
abstract class XG(@Suppress("UNUSED_PARAMETER") kind: Int) {
  abstract fun i(key: SU): Boolean
  abstract fun v(key: SU): Any?
}
/** The map's value state. */
class HC(@JvmField val c: androidx.compose.runtime.State<Any?>)
/** check(...) failing: "Check failed." */
object jC {
  @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}

// ---- ClipCornerSet (androidx.core WindowInsetsCompat.BuilderImpl), R8 names
/** androidx.core's Insets. */
class EdgeSet(@JvmField val real: androidx.core.graphics.Insets) {
  companion object {
    /** Insets.max */
    @JvmStatic fun combine(a: EdgeSet, b: EdgeSet) = EdgeSet(androidx.core.graphics.Insets.max(a.real, b.real))
  }
}
/** WindowInsetsCompat; [a] its Impl. */
class Dc0(@JvmField val real: androidx.core.view.WindowInsetsCompat) {
  constructor(source: Dc0?) : this(androidx.core.view.WindowInsetsCompat(source?.real))
  @JvmField val a = Dc0Impl(real)
}
/** WindowInsetsCompat.Impl: getInsets(type) (g). */
class Dc0Impl(private val insets: androidx.core.view.WindowInsetsCompat) {
  fun g(type: Int) = EdgeSet(insets.getInsets(type))
}

// ---- StateHolder2, SuspendAction (origin unclear; no caller): the supertypes and parameter types they name
abstract class StateBase
interface StateOwner
interface ActionBase
interface ActionRequest { fun isValid(): Boolean = throw UnsupportedOperationException("library internal") }
interface ActionContext

// ---- ZIndexModifier (compose-ui's ZIndexNode copy; nothing makes it: Modifier.zIndex is Compose's own)
/** Modifier.Node */
abstract class BaseNode
/** LayoutModifierNode: its intrinsics and measure (mangled measure-3p2s80s). */
interface MeasuringNode {
  fun maxIntrinsicHeight(scope: DensityLayout, measurable: IntrinsicNode, width: Int): Int
  fun maxIntrinsicWidth(scope: DensityLayout, measurable: IntrinsicNode, height: Int): Int
  fun minIntrinsicHeight(scope: DensityLayout, measurable: IntrinsicNode, width: Int): Int
  fun minIntrinsicWidth(scope: DensityLayout, measurable: IntrinsicNode, height: Int): Int
  fun measure_3p2s80s(scope: MeasureContext, measurable: MeasurableNode, constraints: Long): MeasureOutcome
}
/** IntrinsicMeasurable */
interface IntrinsicNode {
  fun minWidth(height: Int): Int
  fun maxWidth(height: Int): Int
  fun minHeight(width: Int): Int
  fun maxHeight(width: Int): Int
}
/** MeasureResult */
interface MeasureOutcome
/** MeasureScope.layout(width, height, alignmentLines, placementBlock) */
interface MeasureContext {
  fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: LayoutLambda): MeasureOutcome
}
/** Measurable.measure(constraints) */
interface MeasurableNode {
  fun measure(constraints: Long): PlacedItem
}
/** Placeable */
abstract class PlacedItem {
  @JvmField var width = 0
  @JvmField var height = 0
}
/** Placeable.PlacementScope.place(placeable, x, y, zIndex) */
interface PlacementArea {
  fun place(item: PlacedItem, x: Int, y: Int, zIndex: Float)
}
/** Case 16 of a merged placement block: places the measured child at the origin with the node's zIndex. */
class LayoutLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val item: PlacedItem, private val node: ZIndexModifier) : Callback {
  override fun invoke(scope: Any?): Any? {
    (scope as PlacementArea).place(item, 0, 0, node.zIndex)
    return Unit
  }
}

/** Placeable, as ModifierLayout (R8's empty placeables) extends it: its measured size (packed) and placeAt as layout. */
abstract class LayoutBase {
  @JvmField var packed = 0L
  fun setPacked(size: Long) {
    packed = size
  }
  abstract fun layout(position: Long, zIndex: Float, layerBlock: Callback?)
}

// ---- SnapSpec, Defaults2 (foundation's BringIntoViewSpec copies; nothing hands them to Compose)
/** BringIntoViewSpec: scrollAnimationSpec (animationSpec) and calculateScrollDistance (snapOffset). */
interface ScrollIntoViewSpec {
  fun animationSpec(): MotionSpec
  fun snapOffset(offset: Float, size: Float, containerSize: Float): Float
  /** BringIntoViewSpec's default (ActionLambda 17; not reached) */
  companion object { val Default: ScrollIntoViewSpec get() = throw UnsupportedOperationException("library internal") }
}
/** An animation spec. */
interface MotionSpec
/** spring()'s spec as Defaults2 holds it. */
interface BorderSpec : MotionSpec
class SpringSpecBox(real: androidx.compose.animation.core.AnimationSpec<Any?>) : BorderSpec, androidx.compose.animation.core.AnimationSpec<Any?> by real

// ---- MergeFunction (compose-ui's semantics merge policies and traversal-index order)
/** AccessibilityAction(label, action) */
class AccessibilityAction(@JvmField val label: String?, @JvmField val action: ActionFunction?)
interface ActionFunction
/** A semantics node as the order comparison reads it: its configuration's properties. */
abstract class SemanticsEntry(@JvmField val config: SemanticsEntryConfig)
class SemanticsEntryConfig(@JvmField val props: Map<Any?, Any?>)
object SemanticsKeys {
  /** SemanticsProperties.TraversalIndex */
  @JvmField val ORDER = ColorKey("TraversalIndex")
}

// ---- Waiter (guava/androidx.concurrent AbstractFuture.Waiter): the atomic helper's thread write
object WaiterSupport {
  @JvmField val ATOMIC_HELPER = WaiterHelper()
}
class WaiterHelper {
  fun setThread(waiter: Waiter, thread: Thread?) {
    waiter.thread = thread
  }
}

// ---- NodeCallback (compose-ui's BackwardsCompatNode callbacks)
interface ModifierNode {
  val element: Any?
  fun refresh()
}
interface ModifierLocalConsumer {
  fun updateLocals(node: ModifierNode)
}

/** A snapshot state record (FloatStateRecord): its snapshot id, assign and create(snapshotId). */
abstract class SnapshotRecord(@JvmField var snapshotId: Long) {
  abstract fun assign(value: SnapshotRecord)
  abstract fun create(begin: Long): SnapshotRecord
}

// ---- DelayedSetter (foundation clickable's delayed press)
object DelayDefaults {
  /** TapIndicationDelay: the platform tap timeout. */
  @JvmField val EMIT_DELAY: Long = android.view.ViewConfiguration.getTapTimeout().toLong()
}
interface TargetHolder {
  var currentTarget: Target?
}

// ---- LayoutApplier (compose-runtime's change-list Operation EndMovableContentPlacement)
typealias Applier<T> = androidx.compose.runtime.Applier<T>
/** Operation(ints, objects) and its execute. */
abstract class ApplierBase(@Suppress("UNUSED_PARAMETER") ints: Int, @Suppress("UNUSED_PARAMETER") objects: Int, @Suppress("UNUSED_PARAMETER") flags: Int) {
  abstract fun apply(args: OperationArgs, applier: Applier<*>, editor: SlotEditor, slots: RememberTracker, rememberObserver: ErrorContext)
}
interface OperationArgs {
  /** getObject (GroupMeasurer's R8 name). */
  fun d(index: Int): Any?
}
/** SlotWriter: closeGroup (endGroup). */
interface SlotEditor {
  fun closeGroup()
  // GroupMeasurer's R8 names: currentGroup, groupSize, parent, groups, currentGroupEnd, inGroup, anchorIndex, isNode, parent(groups, index), groupIndexToAddress, node, startGroup, skipGroup
  val t: Int; fun t(index: Int): Int; val v: Int; val b: IntArray; val u: Int; fun u(group: Int, index: Int): Boolean; fun c(anchor: h2): Int
  fun x(index: Int): Boolean; fun D(groups: IntArray, index: Int): Int; fun r(index: Int): Int; fun C(index: Int): Any?; fun O(); fun K(): Int
}
interface RememberTracker
interface ErrorContext

// ---- ArityLambda2 (kotlin-stdlib's SuspendLambda): FunctionBase and Reflection.renderLambdaToString
interface FunctionBase : kotlin.jvm.internal.FunctionBase<Any?>
object LambdaRenderer {
  @JvmStatic fun renderLambdaToString(lambda: FunctionBase): String = kotlin.jvm.internal.Reflection.renderLambdaToString(lambda)
}

/** compose-ui's AndroidComposeViewTranslationCallback: each callback goes to AndroidComposeView's internal
 * contentCaptureManager (ViewTranslationHelper; nothing installs it here, so not reached). */
class TranslationCallback private constructor() : android.view.translation.ViewTranslationCallback {
  override fun onShowTranslation(view: android.view.View): Boolean = throw UnsupportedOperationException("library internal")
  override fun onHideTranslation(view: android.view.View): Boolean = throw UnsupportedOperationException("library internal")
  override fun onClearTranslation(view: android.view.View): Boolean = throw UnsupportedOperationException("library internal")
  companion object {
    @JvmField val instance = TranslationCallback()
  }
}

// ---- SelectionRange (ui-text's SetSelectionCommand)
/** EditCommand: applyTo(EditingBuffer). */
interface EventListener {
  fun applyTo(editor: Editor)
}
/** EditingBuffer: its text and setSelection (internal to ui-text) as select. */
abstract class Editor(@JvmField val buffer: CharSequence) {
  abstract fun select(start: Int, end: Int)
}

// ---- ProvidedValue (compose-runtime's ProvidedValue copy)
/** CompositionLocal, as a provided value's key. */
interface ValueKey
/** SnapshotMutationPolicy, as a provided value's policy. */
interface ValuePolicy
object Logger {
  /** composeImmediateRuntimeError: compose-runtime's ComposeRuntimeError (internal) is an IllegalStateException. */
  @JvmStatic fun logAllUnhandledErrors(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
/** The error the copy throws after it (not reached: the call above throws). */
class RuntimeStateError(@Suppress("UNUSED_PARAMETER") kind: Int) : RuntimeException()

/** BasicText's color: a ColorProducer (PasteSectionContent). */
interface ColorSpec : androidx.compose.ui.graphics.ColorProducer

// ---- SuspendRouteState (the frame of foundation's private mouseSelection step, which no served jar exposes)
object ViewRootOwners {
  @JvmStatic fun run(scope: Any?, observer: Any?, counter: Any?, down: Any?, frame: Continuation2): Any? = throw UnsupportedOperationException("library internal")
  /** ScopeCollector: awaitDown, isPrecisePointer, mouseSelection, touchSelection (foundation private) */
  @JvmStatic suspend fun snapshotEntry(holder: CacheHolder): EntrySnapshot = throw UnsupportedOperationException("library internal")
  @JvmStatic fun isReady(entry: EntrySnapshot): Boolean = throw UnsupportedOperationException("library internal")
  @JvmStatic suspend fun resolve(holder: CacheHolder, owner: PlayerHandle, handler: Mapper, entry: EntrySnapshot): kotlin.Unit = throw UnsupportedOperationException("library internal")
  @JvmStatic suspend fun store(holder: CacheHolder, filter: SnapshotFilter, entry: EntrySnapshot): kotlin.Unit = throw UnsupportedOperationException("library internal")
}

package app.paste

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableFloatState

// What the loose suspend and animation pieces (ChartAnimator, DelayedIndexAdvance, ShakeAnimation, ...) name.
// Where no file holds a body, the declaration is compile-only and says so.

private fun noBody(name: String): Nothing = throw UnsupportedOperationException("no file holds $name's body")

/** Compose's animate(initialValue, targetValue, 0f, spec, block): block gets (value, velocity) each frame; no spec is spring(). */
suspend fun animateTo(initial: Float, target: Float, spec: AnimationSpec<Float>?, block: (Any?, Any?) -> Any?) =
  androidx.compose.animation.core.animate(initial, target, 0f, spec ?: spring()) { value, velocity -> block(value, velocity) }

/** ChartAnimator's chart: the value an animation of the given delay runs to (no file implements it). */
interface ChartScroller {
  fun targetFor(delayMillis: Long): Float
}

/** Case 2 of a merged frame lambda over (valueHolder, chart, value): no file holds the case's body. */
class AnimationStep(private val valueHolder: Any, private val chart: ChartScroller, private val value: Any, private val kind: Int) : BinaryBlock {
  override fun invoke(p1: Any?, p2: Any?): Any? = noBody("AnimationStep case $kind")
}

/** DelayedIndexAdvance's owner: a carousel's slides (empty: nothing advances) and the shown slide's index. */
class SlideSource(@JvmField val pageCountFlag: List<*>, @JvmField val currentIndexState: StateHolder<Any?>)

object SlideHelper {
  /** Shows the slide at index. */
  @JvmStatic fun advance(owner: SlideSource, index: Int) { owner.currentIndexState.value = index }
}

/** Compose's MutableFloatState under ShakeAnimation's name. */
interface FloatValue : MutableFloatState {
  fun current(): Float = floatValue
}

/** A merged frame lambda (kind 3): writes each animated value into the state. */
class HoldValue(private val state: FloatValue, @Suppress("UNUSED_PARAMETER") kind: Int) : BinaryBlock {
  override fun invoke(p1: Any?, p2: Any?): Any? { state.floatValue = p1 as Float; return kotlin.Unit }
}

object Easings {
  /** Material's standard easing. */
  @JvmField val standard = FastOutSlowInEasing
}

/** Compose's Alignment under ComposableCallWrapper2's name (the sized layout is Box). */
interface SizeSpec : androidx.compose.ui.Alignment

/** kotlinx's Deferred under the names DashboardStatsLoader gives it (DeferredBox is all three). */
interface AwaitableTask : kotlinx.coroutines.Deferred<Any?>
interface AwaitableValue : kotlinx.coroutines.Deferred<Any?>
interface StateHolder3 : kotlinx.coroutines.Deferred<Any?> {
  suspend fun awaitCompletion(): Any? = await()
  companion object { val stateUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<StateHolder3, Any?> get() = throw UnsupportedOperationException("library internal") }
}

class DeferredBox(real: kotlinx.coroutines.Deferred<Any?>) : AwaitableTask, AwaitableValue, StateHolder3, kotlinx.coroutines.Deferred<Any?> by real

/** A compiled suspend lambda (scope, continuation) as async runs it. */
interface AsyncBlock {
  suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any?
}

/** The dashboard's three loads (DashboardStatsLoader): its stats, its earnings, the affiliate stats. */
class ViewsLoader(private val repository: PasteRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) : AsyncBlock {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = (repository as PasteBackend).fetchDashboardStats()
}

class EarningsLoader(private val repository: PasteRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) : AsyncBlock {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = (repository as PasteBackend).fetchEarnings()
}

class BalanceLoader(private val repository: PasteRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) : AsyncBlock {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = (repository as PasteBackend).fetchAffiliateStats()
}

/** ParallelAwaitSuspend's two backend tasks: which calls they make, no file holds. */
class BackendPrepareTask(@Suppress("UNUSED_PARAMETER") backend: PasteBackend, @Suppress("UNUSED_PARAMETER") continuation: Any?) : AsyncBlock {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = noBody("BackendPrepareTask")
}

class BackendResultTask(@Suppress("UNUSED_PARAMETER") backend: PasteBackend, @Suppress("UNUSED_PARAMETER") continuation: Any?) : AsyncBlock {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = noBody("BackendResultTask")
}

object JsonValues {
  @JvmStatic fun intOf(key: String, map: Map<*, *>): Int = StringUtils.getInt(key, map)
  @JvmStatic fun doubleOf(key: String, map: Map<*, *>): Double = StringUtils.getDouble(key, map)
}

object Formatters {
  @JvmStatic fun formatAmount(amount: Double): String = formatDollars(amount)
}

/** The affiliate balance: what the referrals earned in all (the code pays no affiliate earnings out). */
val AffiliateStats.balance: Double get() = totalEarnings

/** state.value = value, as the Kotlin files spell it. */
fun <T> StateHolder<T>.setValue(value: T) { this.value = value }

// ---- CancelableCoroutine: a library's animation session R8 merged into the app (nothing constructs it); compile-only
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal, not reached on the real runtime")

interface OuterScope
interface SessionConfig
interface StateSlot
interface AnimationLaunch
enum class SessionStatus { cancelled }

interface SessionStatusListener {
  fun update(status: SessionStatus)
}

abstract class Session {
  abstract val target: Any?
  abstract val statusListener: SessionStatusListener?
  /** AttachFunction: the pinned session's request (library internal) */
  open fun bind(request: ActionRequest?): kotlin.Unit = throw UnsupportedOperationException("library internal")
}

class SessionBlock(
  secondState: StateSlot, holder: Holder, target: Any?, config: SessionConfig, options: PasteActionLambda, firstState: StateSlot, callbacks: AnimationLaunch,
)

object ScopeUtils {
  @JvmStatic fun isActive(scope: WorkScope): Boolean = notReached()
}

/** ResultRunner's task over the repository and its result: which backend call it makes, no file holds. */
interface TaskOutput

class RepositoryTask(@Suppress("UNUSED_PARAMETER") repository: PasteRepository, @Suppress("UNUSED_PARAMETER") continuation: Any?) : AsyncBlock {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = noBody("RepositoryTask")
}

// ---- LaunchPairCoroutine's two launches (a provider no file declares) and FunctionRefAdapter's page load: which work the
// suspend lambdas do, no file holds; compile-only
interface DataHolder

class LoadDataCoroutine(provider: DataHolder, loadingState: Loader, requester: Observer, @Suppress("UNUSED_PARAMETER") continuation: Any?) : BinaryBlock {
  override fun invoke(p1: Any?, p2: Any?): Any? = noBody("LoadDataCoroutine")
}

class HandleClickCoroutine(provider: DataHolder, uiState: MoreClickAction, @Suppress("UNUSED_PARAMETER") continuation: Any?) : BinaryBlock {
  override fun invoke(p1: Any?, p2: Any?): Any? = noBody("HandleClickCoroutine")
}

/** A boxed inline-class Long (FunctionRefAdapter's page argument). */
class InlineLong(@JvmField val value: Long)

interface ScopeProvider {
  fun getScope(): kotlinx.coroutines.CoroutineScope
}

abstract class ListViewModel(@JvmField val scopeProvider: ScopeProvider)

class LoadPageCoroutine(viewModel: ListViewModel, page: Long, @Suppress("UNUSED_PARAMETER") continuation: Any?) : BinaryBlock {
  override fun invoke(p1: Any?, p2: Any?): Any? = noBody("LoadPageCoroutine")
}

// ---- LaunchCollector: a collection that never returns, run in a child scope; its owner's types are named only there.
// CollectorBody's body no file holds: compile-only
interface ActorScope
interface SourceConfig
interface StoreHolder
interface ErrorHandler

class CollectorBody(scope: ActorScope, config: SourceConfig, store: StoreHolder, callback: ErrorHandler, @Suppress("UNUSED_PARAMETER") continuation: Any?) {
  suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Nothing = noBody("CollectorBody")
}

object ScopeBuilders {
  /** coroutineScope(block) for a block that never returns. */
  suspend fun withChildScope(block: CollectorBody): Nothing = kotlinx.coroutines.coroutineScope { block.invoke(this) }
}

// ---- DragGestureCoroutine and DragLoop: a library's drag gesture internals R8 merged into the app (nothing constructs
// either); the animation frame block's body and the edge distances no file gives: compile-only
interface DragCallback
interface DragReceiver

interface GestureEvents {
  suspend fun next(): Any?
}

interface GestureDensity {
  fun toPx(dp: Float): Float
}

abstract class GestureSession {
  abstract val events: GestureEvents
  abstract val density: GestureDensity
  abstract val target: Any?
  abstract var dragState: Any?
  abstract fun handleDrag(target: Any?, event: Any?, activationDistance: Float, cancelDistance: Float)
}

object EdgeConfig {
  val activationDistance: Float get() = notReached()
  val cancelDistance: Float get() = notReached()
}


package app.paste

// LifecycleEffectObserver (WindowRecomposer's lifecycle observer) under the names the file gives them. Nothing
// constructs it (the app's window recomposer is compose-ui's own): the latch and the launch hand on as the
// library does; the ON_CREATE body no file holds is compile-only.

/** androidx.lifecycle's LifecycleEventObserver under the copy's names. */
interface StateObserver {
  fun onStateChanged(ownerRef: OwnerRef, event: StateEvent)
}
/** Lifecycle.Event as the Java switches over it (a second enum beside LooseBridge's LifecycleEvent: Java sees no alias). */
enum class StateEvent { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }
/** The window's coroutine scope. */
interface CoroutineScopeRef : TaskScope
object StartMode {
  @JvmField val UNDISPATCHED: kotlinx.coroutines.CoroutineStart = kotlinx.coroutines.CoroutineStart.UNDISPATCHED
}
/** The recomposer's pausable frame clock (its latch) and what follows the lifecycle (resume, pause, cancel). */
class PendingTask(@JvmField val queue: Any?)
interface LifecycleHost {
  fun onStart()
  fun onStop()
  fun onDestroy()
}
/** PausableMonotonicFrameClock's Latch: waiters queue in pending until it opens. */
class TaskQueue {
  @JvmField val lock = Any()
  @JvmField var pending: Any? = ArrayList<Any?>()
  @JvmField var spare: Any? = ArrayList<Any?>()
  @JvmField var done = false
  fun isDone() = done
}
/** The ON_CREATE body (Recomposer.runRecomposeAndApplyChanges with the animation-scale job, then removeObserver):
 *  no file holds it; compile-only. */
class LifecycleEffectBody(
  @Suppress("UNUSED_PARAMETER") entry: EntryRef<*>, @Suppress("UNUSED_PARAMETER") host: LifecycleHost,
  @Suppress("UNUSED_PARAMETER") owner: OwnerRef, @Suppress("UNUSED_PARAMETER") observer: LifecycleEffectObserver,
  @Suppress("UNUSED_PARAMETER") view: android.view.View, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : EffectLambda() {
  override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) { throw UnsupportedOperationException("library internal") }
}

package app.paste

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// ObserveUpdatesCoroutine (a press gesture's awaitPointerEventScope block: wait for the first down, call
// onPressStart, wait while that pointer stays pressed, call onPressEnd) under the R8 names of foundation/ui
// internals. Nothing constructs it: compile-only, except the id comparison the library publishes.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

/** What the gesture reports to. */
interface PressCallbacks {
  fun onPressStart()
  fun onPressEnd()
}
/** kotlin's RestrictedSuspendLambda of arity 2 (internal in the stdlib): compile-only. */
abstract class sW(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : Continuation<Any?> {
  override val context: CoroutineContext get() = notReached()
  override fun resumeWith(result: kotlin.Result<Any?>) { notReached() }
  abstract fun create(receiver: Any?, continuation: Continuation<*>?): Continuation<Unit>
  protected abstract fun invokeSuspend(obj: Any?): Any?
}
/** AwaitPointerEventScope */
interface D30
/** PointerInputChange: its id (a) and pressed (d). */
interface ET {
  val a: Long
  val d: Boolean
}
/** PointerEvent: its changes. */
interface yT {
  val a: List<ET>
}
/** PointerId.equals on the packed ids. */
object KG {
  @JvmStatic fun n(id: Long, other: Long): Boolean = id == other
}
/** awaitFirstDown$default(scope, continuation, mask) */
object s40 {
  @JvmStatic fun c(scope: D30, continuation: Continuation<*>, mask: Int): Any? = notReached()
}

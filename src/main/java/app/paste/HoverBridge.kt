package app.paste

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// StateNotifier (a copy of foundation's HoverableNode) and its coroutines under the names the files give them.
// Nothing constructs StateNotifier (the app's hoverable is foundation's own): where the library publishes the
// piece it is used, the rest is compile-only.

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

/** The node's interaction source: emit (suspending) and tryEmit. */
class Sink(@JvmField val real: MutableInteractionSource) {
  suspend fun send(interaction: Interaction) = real.emit(interaction)
  fun post(interaction: Interaction) { real.tryEmit(interaction) }
}
/** The hover interaction the node holds while hovered, and the one that ends it. */
typealias Queue = HoverInteraction.Enter
typealias QueueRequest = HoverInteraction.Exit
/** The pointer event pass the node reacts in. */
typealias ThreadType = androidx.compose.ui.input.pointer.PointerEventPass

/** Modifier.Node (coroutineScope, onDetach) with the PointerInputModifierNode callbacks under the copy's names. */
abstract class AbstractStateNotifier : androidx.compose.ui.Modifier.Node()
interface LifecycleListener {
  fun shouldKeepAlive(): Boolean
  fun onRelease()
  fun onPause()
  fun onSave()
  fun onEvent(entry: EntrySnapshot, thread: ThreadType, timeMillis: Long)
  fun priority(): Long
  fun onDensityChange()
}
/** The node's traversal key (library internal). */
object SnapshotCollector {
  val priority: Long get() = notReached()
}

/** launch$default with a block in its JVM form Function2(scope, continuation). */
object CoroutineLauncher {
  @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Hz, mask: Int): Job =
    scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!) {
      suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) }
    }
}

/** kotlin's SuspendLambda (internal in the stdlib): compile-only. */
abstract class y30(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?) : Continuation<Any?> {
  override val context: CoroutineContext get() = notReached()
  override fun resumeWith(result: kotlin.Result<Any?>) { notReached() }
  abstract fun create(value: Any?, continuation: Continuation<*>?): Continuation<Unit>
  protected abstract fun invokeSuspend(obj: Any?): Any?
}
/** kotlin.coroutines.intrinsics' marker. */
object bp {
  @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** HoverableNode's emitEnter coroutine: its body (awaitPending, private to StateNotifier) no file holds. */
class SyncOnStart(@Suppress("UNUSED_PARAMETER") owner: StateNotifier, completion: Continuation<Any?>?) : y30(2, completion), Hz {
  override fun create(value: Any?, continuation: Continuation<*>?): Continuation<Unit> = notReached()
  override fun invoke(p1: Any?, p2: Any?): Any? = notReached()
  override fun invokeSuspend(obj: Any?): Any? = notReached()
}

/** A suspend member in its JVM form (receiver, continuation), as ResetCoroutine calls clearPendingAsync. */
fun StateNotifier.clearPendingAsync(continuation: Continuation<Any?>): Any? =
  @Suppress("UNCHECKED_CAST") (StateNotifier::clearPendingAsync as (StateNotifier, Continuation<Any?>) -> Any?)(this, continuation)

package app.paste

import androidx.compose.runtime.RememberObserver
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// kotlinx.coroutines under the names the files give it.

/** kotlinx CoroutineScope under the project's name (files in app.paste use it without an import). */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope

class CoroutineScopeBox(@JvmField val real: kotlinx.coroutines.CoroutineScope) :
  BoxBase(real), CoroutineScope, ap, kotlinx.coroutines.CoroutineScope by real

/** A coroutine body: what a suspend lambda `suspend CoroutineScope.() -> Unit` runs. */
interface EffectFunction {
  suspend fun invoke(scope: CoroutineScope)
}

/** kotlin.coroutines.intrinsics.CoroutineSingletons (internal in Kotlin) under the name the files give it. */
enum class CoroutineSingletons { COROUTINE_SUSPENDED }

object BuildersKt {
  /** launch$default(scope, context, start, block, mask): bit 0 = context (EmptyCoroutineContext), bit 1 = start (DEFAULT). */
  @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: EffectFunction, mask: Int): Job =
    scope.launch(if (mask and 1 != 0) EmptyCoroutineContext else context!!, if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!) {
      block.invoke(CoroutineScopeBox(this))
    }
}

/** launch$default on a kotlinx scope (PasteBackend's), as DelayedLoad calls it. */
object JobLauncher {
  @JvmStatic fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: EffectFunction, mask: Int): Job =
    BuildersKt.launch(CoroutineScopeBox(scope), context, start, block, mask)
}

/** A suspend block as the Java holds it: Function2(scope, continuation), the form LaunchedEffect takes. */
interface SuspendBlock : (Any?, Any?) -> Any?

interface EffectBlock : (Any?, Any?) -> Any?

/** The app's effect lambdas: run is the body; invoke runs it on the continuation LaunchedEffect gives. */
abstract class EffectLambda : BinaryBlock, SuspendBlock, EffectBlock {
  abstract suspend fun run(scope: kotlinx.coroutines.CoroutineScope)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(scope: Any?, continuation: Any?): Any? =
    suspend { run(scope as kotlinx.coroutines.CoroutineScope) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
}

/** The composition's coroutine scope (rememberCoroutineScope's remembered value), forgotten with the composition. */
interface UiScope : kotlinx.coroutines.CoroutineScope

class UiScopeBox(observer: RememberObserver, scope: kotlinx.coroutines.CoroutineScope) :
  UiScope, CoroutineScope, TaskScope, RememberObserver by observer, kotlinx.coroutines.CoroutineScope by scope

/** LaunchedEffect(key, block) */
object Effects {
  @JvmStatic fun disposableEffect(key: Any?, effect: Callback, composer: Any?) = ComposeCalls.disposableEffect(key, effect, composer)
  @JvmStatic fun launch(composer: Any?, block: EffectBlock, key: Any?) = ComposeCalls.launchedEffect(key, block, composer)
}

package app.paste

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// kotlinx.coroutines under the names the files give it.

/** kotlinx CoroutineScope under the project's name (files in app.paste use it without an import). */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope

class CoroutineScopeBox(@JvmField val real: kotlinx.coroutines.CoroutineScope) :
  BoxBase(real), CoroutineScope, kotlinx.coroutines.CoroutineScope by real

/** A coroutine body: what a suspend lambda `suspend CoroutineScope.() -> Unit` runs. */
interface EffectFunction {
  suspend fun invoke(scope: CoroutineScope)
}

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

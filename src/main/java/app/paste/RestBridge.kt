package app.paste

// What the first commit's loose library copies name and nobody declares, beside LooseBridge.kt and
// LooseBridge2.kt. Nothing reaches these files; a body that would re-enter a library's own compiled code throws.

/** kotlinx-coroutines' joinAll(vararg jobs) state machine (SuspendStateMachine2 is its frame: array, index, size),
 * re-entered with that frame; the library's compiled joinAll takes only its own frame class (not reached: nothing
 * makes this frame). */
object SuspendOps {
  @JvmStatic fun resume(jobs: Array<Any?>?, frame: Continuation2): Any? = throw UnsupportedOperationException("library internal")
}

/** androidx.core's TypefaceCompatApi26Impl (LegacyTypefaceFactory is its Api28 subclass, copied): the reflected
 * FontFamily class and createFromFamiliesWithDefault method, and the two hooks, under the copy's names. */
abstract class TypefaceFactory : androidx.core.graphics.TypefaceCompatApi26Impl() {
  @JvmField protected val elementType: Class<*>? = mFontFamily
  @JvmField protected val createFromFamilies: java.lang.reflect.Method? = mCreateFromFamiliesWithDefault
  abstract fun createTypeface(family: Any?): android.graphics.Typeface?
  @Throws(NoSuchMethodException::class)
  abstract fun findCreateMethod(cls: Class<*>): java.lang.reflect.Method
  override fun createFromFamiliesWithDefault(family: Any?) = createTypeface(family)
  override fun obtainCreateFromFamiliesWithDefaultMethod(fontFamily: Class<*>) = findCreateMethod(fontFamily)
}

// ---- HandlerDispatcher (kotlinx-coroutines' SchedulerCoroutineDispatcher)
/** kotlin.coroutines.CoroutineContext, boxed, as the copy's dispatch receives it. */
class CoroutineContext(@JvmField val real: kotlin.coroutines.CoroutineContext)
/** kotlinx-coroutines' CoroutineDispatcher; its dispatch hands the context on boxed. */
abstract class CoroutineDispatcher : kotlinx.coroutines.CoroutineDispatcher() {
  abstract fun dispatch(context: CoroutineContext, block: Runnable)
  override fun dispatch(context: kotlin.coroutines.CoroutineContext, block: Runnable) = dispatch(CoroutineContext(context), block)
}
/** kotlinx-coroutines' CoroutineScheduler (internal): schedule is its dispatch$default(block, taskContext, tailDispatch, mask). */
abstract class CoroutineDispatcherHolder {
  companion object {
    @JvmStatic fun schedule(scheduler: CoroutineDispatcherHolder?, block: Runnable, tailDispatch: Boolean, mask: Int): Nothing = throw UnsupportedOperationException("library internal")
  }
}

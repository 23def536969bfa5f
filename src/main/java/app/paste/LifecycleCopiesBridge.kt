package app.paste

// Compile-only names for compose-runtime/compose-ui/lifecycle copies nothing reaches (ComposeNode.java,
// WrappedComposition.java, LifecycleObserverAdapter.java): members only as those files use them.

/** ComposeNode's lambda (EmptyLambda.java is another, excluded, file). */
abstract class NodeLambda
/** CompositionContext's empty local map. */
object LocalDefaults {
  @JvmField val empty: CompositionLocalMap = object : CompositionLocalMap {}
}
abstract class NodeInfo
abstract class ResultBox
abstract class CreateParams

/** compose-runtime's Composition (DispatchInternals' Composition is another thing). */
interface UiComposition {
  fun dispose()
}
/** androidx.lifecycle's LifecycleEventObserver as WrappedComposition implements it. */
interface LifecycleObserver {
  fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent)
}
abstract class Lifecycle {
  abstract fun removeObserver(observer: LifecycleObserver)
}
/** compose-ui's AndroidComposeView as WrappedComposition holds it. */
abstract class ComposeViewHost {
  abstract fun getView(): android.view.View
  abstract fun setOnViewTreeOwnersAvailable(callback: ViewOwnersCallback)
}
/** WrappedComposition.setContent's view-tree-owners callback; no file holds its body. */
class ViewOwnersCallback(
  @Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") owner: WrappedComposition,
  @Suppress("UNUSED_PARAMETER") content: ComposableLambda,
) {
  init { throw UnsupportedOperationException("library internal") }
}
object ComposableSingletons {
  lateinit var defaultContent: ComposableLambda
}

/** androidx.lifecycle's FullLifecycleObserver (DefaultLifecycleObserver) as LifecycleObserverAdapter calls it. */
interface LifecycleCallbacks {
  fun onCreate(owner: LifecycleOwner)
  fun onStart(owner: LifecycleOwner)
  fun onResume(owner: LifecycleOwner)
  fun onPause(owner: LifecycleOwner)
  fun onStop(owner: LifecycleOwner)
  fun onDestroy(owner: LifecycleOwner)
}
/** An observer with annotated handler methods (ReflectiveGenericLifecycleObserver's wrapped object). */
interface EventHandler : LifecycleHandler
/** androidx.lifecycle's ClassesInfoCache (ThunksBridge's ObserverRegistry is another thing). */
object ClassesInfoCache {
  @JvmField val instance = this
  @JvmField val classToInfo = HashMap<Class<*>, ObserverCallbackRegistry>()
  fun createInfo(@Suppress("UNUSED_PARAMETER") cls: Class<*>, @Suppress("UNUSED_PARAMETER") methods: Array<java.lang.reflect.Method>?): ObserverCallbackRegistry =
    throw UnsupportedOperationException("library internal")
}

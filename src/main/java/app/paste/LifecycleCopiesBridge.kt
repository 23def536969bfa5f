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

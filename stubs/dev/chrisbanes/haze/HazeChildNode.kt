package dev.chrisbanes.haze

import app.paste.StyleSpec

/**
 * The app's R8 copy of haze's child (effect) node, whose lambdas R8 merged into DispatchLambda
 * (cases 18-21). The served haze 1.7 has no such class; the app never takes these paths: compile-only.
 */
abstract class HazeChildNode {
  companion object {
    @JvmStatic fun Z(node: HazeChildNode, areas: List<*>): Any? = notReached()
    @JvmStatic fun d0(node: HazeChildNode, tint: HazeTint): Any? = notReached()
    @JvmStatic fun f0(node: HazeChildNode, progressive: HazeProgressive): Any? = notReached()
    @JvmStatic fun n0(node: HazeChildNode, style: StyleSpec): Any? = notReached()
    /** HazeChildLambda's two cases. */
    @JvmStatic fun Y(node: HazeChildNode): Any? = notReached()
    @JvmStatic fun m0(node: HazeChildNode): Any? = notReached()
    /** ThunkDispatcher case 12. */
    @JvmStatic fun h0(scope: app.paste.Scope): Any? = notReached()
  }
}

/** The app's R8 copy of haze's source node (DispatchLambda case 22); compile-only. */
abstract class HazeNode {
  companion object {
    @JvmStatic fun V(scope: app.paste.Scope, node: HazeNode): Any? = notReached()
  }
}

private fun notReached(): Nothing = throw UnsupportedOperationException("library internal, not reached on the real runtime")

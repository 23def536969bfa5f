package app.paste

import android.graphics.RenderNode
import android.widget.EdgeEffect
import kotlin.Unit

// Compile-only names for library code merged into first-commit files no job reaches (EdgeEffectNode: foundation's
// GlowOverscrollNode (mode 0) and StretchOverscrollNode (mode 1)): only the members called; bodies hand on to
// Android/AndroidX where the library does, else throw or are abstract.
// Beside these, EdgeEffectNode uses Owner, Dimensions, DrawScope, PackedSize, CanvasProvider, Resolver, Orientation,
// LayoutDirection, DensityScope and DrawTransform, declared with the bridge files that first needed them.
private fun notReached(): Nothing = throw UnsupportedOperationException("library internal")

/** DelegatingNode: delegate(node) */
abstract class DrawNodeBase {
  fun setOwner(owner: Owner): Unit = notReached()
}
/** DrawModifierNode */
interface DrawModifier {
  fun draw(scope: DrawableScope)
  fun onMeasureResultChanged()
}
/** ContentDrawScope as draw is given it (the file casts it to DrawScope) */
interface DrawableScope : androidx.compose.ui.unit.Density
/** the DrawScope's holder of its draw context */
abstract class NodeCoordinator(@JvmField val layer: GraphicsLayer)
/** DrawContext: density, layout direction, canvas, size, graphics layer (owner) and transform */
abstract class GraphicsLayer {
  @JvmField var owner: Any? = null
  @JvmField var transform: Any? = null
  abstract fun getSize(): Long
  abstract fun setSize(size: Long)
  abstract fun getDensityScope(): DensityScope
  abstract fun setDrawScope(density: androidx.compose.ui.unit.Density)
  abstract fun getLayoutDirection(): LayoutDirection
  abstract fun setLayoutDirection(layoutDirection: LayoutDirection)
  abstract fun getGraphicsContext(): GraphicsContext
  abstract fun setGraphicsContext(context: GraphicsContext)
}
/** compose-ui-graphics' Canvas */
abstract class GraphicsContext
/** AndroidCanvas around the render node's recording canvas: save and restore */
class CanvasWrapper : GraphicsContext() {
  @JvmField var canvas: android.graphics.Canvas? = null
  fun begin() { canvas!!.save() }
  fun end() { canvas!!.restore() }
}
/** compose-ui-graphics' GraphicsLayer (DrawContext.graphicsLayer) */
interface LayerOwner

/** AndroidEdgeEffectOverscrollEffect: updateSize, redrawSignal, invalidateOverscroll, displacement */
abstract class EdgeState(@JvmField val sizeState: androidx.compose.runtime.State<Unit>) {
  abstract fun setSize(size: Long)
  abstract fun invalidate()
  abstract fun getPullDelta(): Long
}
/** EdgeEffectWrapper: the edge effects, their negations (fallbacks) and getOrCreate */
abstract class EdgeEffects {
  @JvmField var leftEffect: EdgeEffect? = null
  @JvmField var topEffect: EdgeEffect? = null
  @JvmField var rightEffect: EdgeEffect? = null
  @JvmField var bottomEffect: EdgeEffect? = null
  @JvmField var leftFallback: EdgeEffect? = null
  @JvmField var topFallback: EdgeEffect? = null
  @JvmField var rightFallback: EdgeEffect? = null
  @JvmField var bottomFallback: EdgeEffect? = null
  abstract fun createLeft(): EdgeEffect
  abstract fun createTop(): EdgeEffect
  abstract fun createRight(): EdgeEffect
  abstract fun createBottom(): EdgeEffect
  abstract fun createEffect(orientation: Orientation): EdgeEffect
  companion object {
    /** the wrapper's isAnimating: not finished */
    @JvmStatic fun isPulled(effect: EdgeEffect?): Boolean = effect != null && !effect.isFinished
    /** the wrapper's isStretched: a distance pulled */
    @JvmStatic fun isAnimating(effect: EdgeEffect?): Boolean =
      effect != null && androidx.core.widget.EdgeEffectCompat.getDistance(effect) != 0f
  }
}
/** foundation's EdgeEffectCompat: getDistanceCompat, onPullDistanceCompat */
object EdgeEffectCompat {
  @JvmStatic fun getDistance(effect: EdgeEffect): Float = androidx.core.widget.EdgeEffectCompat.getDistance(effect)
  @JvmStatic fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float =
    androidx.core.widget.EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
}
/** foundation's MaxSupportedElevation: 30.dp (internal in ClipScrollableContainer.kt) */
object OverscrollMetrics {
  @JvmField val maxElevation = 30f
}
/** StretchOverscrollNode's render node and its setPosition */
object RenderNodeFactory {
  @JvmStatic fun create(): RenderNode = RenderNode("AndroidEdgeEffectOverscrollEffect")
  @JvmStatic fun setSize(node: RenderNode, width: Int, height: Int): Boolean = node.setPosition(0, 0, width, height)
}

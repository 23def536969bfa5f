package app.paste

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Density

// The names ChartDrawer (the dashboard's chart) gives Compose's drawing.

/** DrawScope's drawContext as ChartDrawer reads it: its canvas. */
interface DrawArea {
  fun canvas(): androidx.compose.ui.graphics.Canvas
}

/**
 * Compose's DrawScope as DrawContext2 (the first commit's copy of it). ChartDrawer draws through its size, density,
 * canvas and the ComposeNodeHelper statics; DrawContext2's own draw members have no caller in the build (ArcSweepAction
 * and SwitchFunction, which call them, are left out), so they refuse.
 */
class DrawScopeBox(@JvmField val real: DrawScope) : DrawContext2, DrawArea, Density by real {
  override fun getSize_NH_jbRc(): Long = DrawBridge.packed(real.size)
  override fun getCenter(): Long = real.center.packedValue
  override fun drawContext(): DrawArea = this
  override fun canvas() = real.drawContext.canvas
  override fun getLayoutDirection(): LayoutDirection = unsupported()
  override fun getCanvas(): Canvas2 = unsupported()
  override fun drawRect(color: Long, left: Float, top: Float, right: Long, bottom: Long, size: Float, style: DrawStyle?, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, alpha: Float, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawCircle(color: Long, radius: Float, center: Long, size: Float, style: DrawStyle?, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawPath(path: PathShape?, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawImage(image: ImageBitmap?, topLeft: PathShape?, size: Float, style: DrawStyle?, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawImageAt(image: ImageBitmap?, color: Long, alpha: Float, style: DrawStyle?, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawImageRect(image: GradientBrush?, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyle?, colorFilter: ImageFilter?, blendMode: Int, filterQuality: Int) = unsupported()
  override fun drawArc(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawPoints(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, alpha: Float, colorFilter: ImageFilter?, blendMode: Int) = unsupported()
  override fun drawLayer(size: Long, block: Callback?, layer: LayerBlock?) = unsupported()

  private fun unsupported(): Nothing = throw UnsupportedOperationException("DrawContext2's draw members: no caller in the build")
}

/** Color(argb), packed. */
object ColorKt {
  @JvmStatic @JvmName("fromArgb") fun fromArgb(argb: Long): Color = ColorParser.fromArgb(argb)
}

object CanvasProvider {
  @JvmStatic fun nativeCanvas(canvas: androidx.compose.ui.graphics.Canvas): android.graphics.Canvas = canvas.nativeCanvas
  /** getNativeCanvas as EdgeEffectNode calls it: the AndroidCanvas's (CanvasWrapper's) canvas. */
  @JvmStatic fun toCanvas(context: GraphicsContext): android.graphics.Canvas = (context as CanvasWrapper).canvas!!
}

/** Kotlin's collectionSizeOrDefault(10). */
object ListUtil {
  @JvmStatic fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
  @JvmStatic fun sizeOf(items: Iterable<*>): Int = sizeOrDefault(items)
}

/** Kotlin's CollectionsKt.throwIndexOverflow and listOf(vararg) (ChartDrawer, PasteCreatedScreen). */
object ComposeRemember {
  @JvmStatic fun newBundle(vararg entries: BundleEntry): android.os.Bundle = androidx.core.os.bundleOf(*entries)
  @JvmStatic fun resolve(owner: OwnerRef): Any? = throw UnsupportedOperationException("library internal")
  @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
  @JvmStatic fun listOf(elements: Array<Any?>): List<Any?> = elements.asList()
  @JvmStatic fun lastIndex(items: List<*>): Int = items.lastIndex
  /** rememberCoroutineScope's remembered part (Transition2 remembers it itself) */
  @JvmStatic fun rememberScope(composer: Any?): UiScopeBox = ComposeCalls.coroutineScope(composer)
  @JvmStatic fun disposableEffect(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Any?) = ComposeCalls.disposableEffect(key1, key2, effect, composer)
}

/**
 * One trend line of the chart (PayoutScreenKt.drawTrendLine): each value, scaled by trendScale on the bars' axis
 * (0..axisMax over chartHeight), at its slot's centre, joined point to point.
 */
fun drawTrendLine(scope: DrawContext2, left: Float, slotWidth: Float, trendScale: Float, chartHeight: Float, axisMax: Float, color: Long, values: List<*>) {
  val ds = (scope as DrawScopeBox).real
  val points = values.mapIndexed { i, v ->
    Offset(left + slotWidth * i + slotWidth / 2f, chartHeight - ((v as Float) * trendScale / axisMax) * chartHeight)
  }
  for (i in 1 until points.size) ds.drawLine(Color(color.toULong()), points[i - 1], points[i], scope.toPx_0680j_4(2f))
  for (point in points) ds.drawCircle(Color(color.toULong()), scope.toPx_0680j_4(3f), point)
}

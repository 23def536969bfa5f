package app.paste

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp

// Compose drawing under the names the decompiled Java gives it (CanvasIconPainter). Packed values stay in
// Compose's forms: a colour is the Long of Color.value, sizes and offsets their packed Long.

/** DrawScope as the Java casts it. */
interface CanvasScope : DrawScope {
  fun getSize_NH_jbRc(): Long = DrawBridge.packed(size)
  fun toPx_0680j_4(dp: Float): Float = Dp(dp).toPx()
}

class CanvasScopeBox(real: DrawScope) : CanvasScope, DrawScope by real

/** Stroke(width, miter, cap, join) with its constructor's $default mask; R8 dropped pathEffect (always default). */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
  @JvmField val real: Stroke = DrawBridge.stroke(width, miter, cap, join, mask)
}

/** Compose's Path (AndroidPath); `path` is the android.graphics.Path under it. */
class ShapePath(@JvmField val real: AndroidPath) : Path by real {
  @JvmField val path: android.graphics.Path = real.internalPath
}

object PathFactory {
  @JvmStatic fun create(): ShapePath = ShapePath(Path() as AndroidPath)
}

object SizeUtils {
  @JvmStatic fun minDimension(size: Long): Float = Size(size).minDimension
}

/** The canonical implementations: each $default mask is applied bit by bit in the real parameter order. */
object DrawBridge {
  private val caps = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)
  private val joins = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)

  fun packed(size: Size): Long = size.packedValue

  /** Stroke(width = 0f, miter = DefaultMiter, cap = DefaultCap, join = DefaultJoin, pathEffect = null) */
  fun stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) = Stroke(
    if (mask and 1 != 0) 0f else width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    if (mask and 4 != 0) Stroke.DefaultCap else caps[cap],
    if (mask and 8 != 0) Stroke.DefaultJoin else joins[join],
  )

  /** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode); R8 dropped alpha, colorFilter, blendMode. */
  fun drawCircle(ds: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, mask: Int) = ds.drawCircle(
    Color(color.toULong()),
    if (mask and 2 != 0) ds.size.minDimension / 2f else radius,
    if (mask and 4 != 0) ds.center else Offset(center),
    style = if (mask and 16 != 0) Fill else style,
  )

  /** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode); R8 dropped the last four. */
  fun drawLine(ds: DrawScope, color: Long, start: Long, end: Long, width: Float, cap: Int, mask: Int) = ds.drawLine(
    Color(color.toULong()),
    Offset(start),
    Offset(end),
    if (mask and 8 != 0) Stroke.HairlineWidth else width,
    if (mask and 16 != 0) Stroke.DefaultCap else caps[cap],
  )

  /** drawPath(path, color, alpha, style, colorFilter, blendMode); R8 dropped alpha, colorFilter, blendMode. */
  fun drawPath(ds: DrawScope, path: Path, color: Long, style: DrawStyle, mask: Int) =
    ds.drawPath(path, Color(color.toULong()), style = if (mask and 8 != 0) Fill else style)

  /**
   * drawArc(color, startAngle, sweepAngle, useCenter, topLeft, size, alpha, style, colorFilter, blendMode); R8 dropped
   * useCenter (given, bit 3 clear: false, a stroked arc) and colorFilter, blendMode.
   */
  fun drawArc(
    ds: DrawScope, color: Long, start: Float, sweep: Float, topLeft: Long, size: Long, alpha: Float, style: DrawStyle,
    mask: Int,
  ) {
    val origin = if (mask and 16 != 0) Offset.Zero else Offset(topLeft)
    ds.drawArc(
      Color(color.toULong()), start, sweep, false, origin,
      if (mask and 32 != 0) Size(ds.size.width - origin.x, ds.size.height - origin.y) else Size(size),
      if (mask and 64 != 0) 1f else alpha,
      if (mask and 128 != 0) Fill else style,
    )
  }
}

/** drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode) with its $default mask (topLeft, size given here). */
fun DrawBridge.drawRect(ds: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
  val origin = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
  ds.drawRect(Color(color.toULong()), origin, if (mask and 4 != 0) Size(ds.size.width - origin.x, ds.size.height - origin.y) else Size(size))
}

// CanvasIconPainter case 0 and default are foundation's cursor handle (its drawWithCache block and its semantics),
// merged into the class by R8: they only need to compile; drawFeatureIcon never reaches them.

class CacheScope(@JvmField val real: CacheDrawScope) {
  @JvmField val params = CacheParams(real)
  fun onDraw(block: LayerDrawing): DrawResult = real.onDrawWithContent(block)
}

class CacheParams(private val real: CacheDrawScope) {
  fun getSize_NH_jbRc(): Long = DrawBridge.packed(real.size)
}

/** The handle's ImageBitmap; in AboutScreen (the same name) a linear gradient brush. */
class GradientBrush(@JvmField val real: ImageBitmap?, @JvmField val brush: Brush? = null) {
  /** Brush.linearGradient(colors, start, end, tileMode) as the LinearGradient constructor the file calls (stops null, tileMode 0 = Clamp). */
  constructor(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int) :
    this(null, Brush.linearGradient(colors.map { Boxes.unbox(it) as Color }, Offset(start), Offset(end)))
}

object SizeModifiers {
  @JvmStatic fun resolve(holder: SlotHolder, resources: android.content.res.Resources): Any? = throw UnsupportedOperationException("library internal")
  /** Compile-only: CancelableCoroutine's session run (library internal). */
  suspend fun runBlock(scope: OuterScope, block: SessionBlock): Any? = throw UnsupportedOperationException("library internal, not reached on the real runtime")
  /** Box(modifier, alignment, propagateMinConstraints, content) */
  @JvmStatic fun layoutSized(m: Any?, alignment: SizeSpec, propagateMinConstraints: Boolean, content: ComposableLambda, composer: Any?, changed: Int, defaults: Int) =
    BoxFactory.box(m, alignment, propagateMinConstraints, content, composer, changed, defaults)
  @JvmStatic fun createBrush(scope: CacheScope, radius: Float): GradientBrush =
    GradientBrush(DrawInternals.handleImage(scope.real, radius))
  /** Modifier.clip(shape) */
  @JvmStatic fun clip(m: androidx.compose.ui.Modifier, shape: Any): ModifierBox = NavValues.clip(m, shape)
  @JvmStatic fun getInt(key: String, map: Map<*, *>): Int = StringUtils.getInt(key, map)
  @JvmStatic fun getString(key: String, map: Map<*, *>): String = StringUtils.getString(key, map)
  @JvmStatic fun getDouble(key: String, map: Map<*, *>): Double = StringUtils.getDouble(key, map)
  /** Canvas(modifier, onDraw) (RpmChartContent) */
  @JvmStatic fun canvas(m: androidx.compose.ui.Modifier, onDraw: Callback, composer: Any?, changed: Int) = ComposeCalls.canvas(m, onDraw, composer, changed)
  /** ImagePointerHandler's gesture loop */
  @JvmStatic suspend fun handleGestures(scope: androidx.compose.ui.input.pointer.PointerInputScope, block: SuspendingBlock): Any? = CropGestures.handleGestures(scope, block)
}

/** ColorFilter.tint(color), inlined by R8: blendMode is tint's default SrcIn (5), which Kotlin can't build from an Int. */
class ColorProvider(color: Long, blendMode: Int) {
  @JvmField val real: ColorFilter = ColorFilter.tint(Color(color.toULong()))
}

/** The onDrawWithContent block of the handle (the one case of its lambda class). */
class LayerDrawing(
  private val radius: Float, private val image: GradientBrush, private val filter: ColorProvider, kind: Int,
) : (ContentDrawScope) -> kotlin.Unit {
  override fun invoke(scope: ContentDrawScope) = with(scope) {
    drawContent()
    translate(left = radius) { rotate(45f, Offset.Zero) { drawImage(image.real!!, colorFilter = filter.real) } }
  }
}

interface DrawReceiver : SemanticsPropertyReceiver

interface DrawTarget {
  fun set(key: ColorKey, value: Any?)
  fun setKeys(key: ColorKey?, values: Any?): kotlin.Unit = throw UnsupportedOperationException("library internal")
  /** KeyRepeatHandler's onClick action (compile-only) */
  fun addAction(key: ColorKey?, value: Any?): kotlin.Unit = throw UnsupportedOperationException("library internal")
}

class ColorKey(name: String) {
  @JvmField val real = SemanticsPropertyKey<Any?>(name)
  companion object { /** SwitchFunction case 25 (compile-only) */ @JvmField val key: ColorKey? = null }
}

enum class CursorKind { Cursor }

enum class AlignmentKind { Middle }

/** SelectionHandleInfo(handle, position, anchor, visible) */
class DrawParams(val handle: CursorKind, val position: Long, val anchor: AlignmentKind, val visible: Boolean)

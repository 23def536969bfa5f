package app.paste

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.kyant.backdrop.backdrops.LayerBackdrop
import com.kyant.backdrop.drawBackdrop
import com.kyant.backdrop.highlight.Highlight
import com.kyant.backdrop.highlight.HighlightStyle
import kotlin.math.PI
import kotlin.math.sin

val WelcomeEasing: Easing = CubicBezierEasing(0.16f, 1f, 0.3f, 1f)

/** A welcome feature row's icon: the CanvasIconPainter case that draws it. */
enum class FeatureKind(val iconCase: Int) {
    Unlock(1),
    Post(5),
    Bell(6),
}

enum class PayoutMethod {
    Paypal,
    Bitcoin,
    Eth,
    Usdt,
}

/**
 * Frosted glass over [backdrop]: blur and lens (GlassEffect), a tint surface and a plain rim highlight. The served
 * lens has no dispersion amount (GlassEffect draws it without chromatic aberration), so [dispersion] is not drawn.
 */
fun Modifier.glass(
    backdrop: LayerBackdrop,
    shape: Shape,
    tint: Color = Color(0x55111114),
    blur: Dp = 12.dp,
    rimColor: Color = Color(0x33FFFFFF),
    refraction: Float = 16f,
    dispersion: Float = 0f,
): Modifier = drawBackdrop(
    backdrop,
    { shape },
    effects = GlassEffect(vibrancy = true, blurRadius = blur.value, lensHeight = refraction, lensRefraction = refraction),
    highlight = { Highlight(style = HighlightStyle.Plain(rimColor)) },
    onDrawSurface = { drawRect(tint) },
)

fun DrawScope.drawFeatureIcon(kind: FeatureKind, color: Color) {
    CanvasIconPainter(color.value.toLong(), kind.iconCase).invoke(CanvasScopeBox(this))
}

/** A dark grid of cells whose brightness drifts with [phase] (seconds). */
fun DrawScope.drawWelcomeBackdrop(phase: Float) {
    val cell = 28.dp.toPx()
    for (y in 0..(size.height / cell).toInt()) {
        for (x in 0..(size.width / cell).toInt()) {
            val drift = sin((phase * 0.15f + hashToFloat(x, y, 7)) * 2f * PI.toFloat())
            drawRect(colorForProgress(0.085f + 0.05f * drift), Offset(x * cell, y * cell), Size(cell - 1f, cell - 1f))
        }
    }
}

package app.paste

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Colours under the names the decompiled Java gives them (AboutScreen). A colour is the Long of
// Color.value: factories return Color (Java sees that Long), fields hold the Long. The named colours are
// Compose's White/Black/Transparent or PasteUi.kt's palette.

/** Color(argb) and Color.copy(alpha = alpha) on a packed colour: the canonical implementations. */
private fun packed(color: Color): Long = color.value.toLong()

private fun copyAlpha(color: Long, alpha: Float): Color = Color(color.toULong()).copy(alpha = alpha)

object ColorParser {
  @JvmStatic @JvmName("fromArgb") fun fromArgb(argb: Long): Color = Color(argb)
}

object ArgbColors {
  @JvmStatic @JvmName("of") fun of(argb: Long): Color = Color(argb)
}

object Colors {
  @JvmStatic @JvmName("fromLong") fun fromLong(argb: Long): Color = Color(argb)
  @JvmStatic @JvmName("fromInt") fun fromInt(argb: Int): Color = Color(argb)
  @JvmStatic @JvmName("withAlpha") fun withAlpha(color: Long, alpha: Float): Color = copyAlpha(color, alpha)
  @JvmField val white: Long = packed(Color.White)
  @JvmField val transparent: Long = packed(Color.Transparent)
  /** the theme colour mode ProfileTabContent reads before its foreground colour (one: dark) */
  @JvmField val colorMode: Int = 0
}

/** ColorKt (R8 name): c = Color(Long argb), b = Color(Int argb). */
object tE {
  @JvmStatic @JvmName("c") fun c(argb: Long): Color = Color(argb)
  @JvmStatic @JvmName("b") fun b(argb: Int): Color = Color(argb)
  /** Compile-only: material3's private 17-parameter text field (TextFieldBlock restarts it). */
  @JvmStatic fun e(state: l60, label: Dz, modifier: Modifier, textStyle: T60, options: iZ, placeholder: Dz, visualTransformation: pM, interactionSource: Yh, singleLine: Boolean, maxLines: Int, minLines: Int, colors: IB, shape: BE, enabled: Boolean, readOnly: Boolean, content: Iz, contentPadding: N50, composer: Any?, changed: Int, changed1: Int): kotlin.Unit = throw UnsupportedOperationException("library internal")
}

object Palette {
  @JvmField val TEXT: Long = packed(Color.White)
  @JvmField val muted: Long = TextColors.muted
  /** The chart tooltip's card and its figures (RpmChartContent): dark text on white, no file names other values. */
  @JvmField val CARD_BACKGROUND: Long = packed(Color.White)
  @JvmField val DETAIL_TEXT: Long = packed(Color(0xFF6B7280))
  @JvmStatic @JvmName("withAlpha") fun withAlpha(color: Long, alpha: Float): Color = copyAlpha(color, alpha)
}

object ColorOps {
  @JvmField val light: Long = packed(Color.White)
  @JvmField val dark: Long = packed(Color.Black)
  @JvmField val baseColor: Long = packed(Color.White)
  @JvmStatic @JvmName("withAlpha") fun withAlpha(color: Long, alpha: Float): Color = copyAlpha(color, alpha)
}

object UiColors {
  @JvmField val content: Long = packed(Color.White)
}

object SurfaceColors {
  @JvmField val button: Long = packed(Color(0xFF14141C))
}

object TextColors {
  @JvmField val muted: Long = packed(subtleText)
  @JvmField val accent: Long = packed(accentGreen)
}

object ThemeColors {
  @JvmField val surfaceDark: Long = packed(app.paste.surfaceDark)
}

/** A colour held as an object (Color boxed), as gradient colour lists hold them. */
class ColorValue(@JvmField val value: Long) : BoxBase(Color(value.toULong())) {
  val color: Color get() = Color(value.toULong())

  companion object {
    @JvmStatic fun of(color: Long): ColorValue = ColorValue(color)
    /** DrawScope.DefaultFilterQuality (FilterQuality.Low), read beside CreatorProfile's image. */
    @JvmField val DEFAULT_FLAGS: Int = 1
    @JvmStatic fun box(color: Long) = ColorValue(color)
    @JvmStatic @JvmName("withAlpha") fun withAlpha(color: Long, alpha: Float): Color = copyAlpha(color, alpha)
    /** TextPainter's colour for text whose style gives none (Color.Black). */
    @JvmField val DEFAULT: Long = Color.Black.value.toLong()
    @JvmStatic fun alpha(color: Long): Float = Color(color.toULong()).alpha
  }
  @JvmField val packed: Long = value
}

/** The same boxed colour under its R8 name: c = White, f = Transparent, c(color, alpha) = copy(alpha). */
class Hk(@JvmField val value: Long) : BoxBase(Color(value.toULong())) {
  companion object {
    @JvmField val c: Long = packed(Color.White)
    @JvmField val f: Long = packed(Color.Transparent)
    @JvmStatic @JvmName("c") fun c(color: Long, alpha: Float): Color = copyAlpha(color, alpha)
    @JvmField val g: Long = packed(Color.Unspecified)
    operator fun invoke(color: Color) = Hk(packed(color))
  }
}

/** Brush.Companion (R8 name): q = horizontalGradient(colors) with the other parameters defaulted. */
object p60 {
  @JvmStatic fun q(colors: List<*>): Brush = Brush.horizontalGradient(colors.map { Boxes.unbox(it) as Color })
}

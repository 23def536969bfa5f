package app.paste

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Text under the names the decompiled Java gives it (AboutScreen): material3 Text through Bridge.text, and
// the values it takes as boxes (font weight TextStyle2, family, alignment, decoration, styles, keyboard
// options). TextUnits and colours arrive packed, as the Long of their value.

/**
 * material3 Text(String, ...) with the file's boxed values unboxed, under the name TextKt, Texts and TextUi give
 * it: they extend this class, and Java reaches a static member through a subclass's name.
 */
open class TextAliases {
  companion object {
    @JvmStatic @JvmName("text") fun text(
      text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?, fontFamily: Any?,
      letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
      minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = Bridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, Boxes.unbox(fontFamily) as FontFamily?, letterSpacing,
      Boxes.unbox(textDecoration) as TextDecoration?, Boxes.unbox(textAlign) as TextAlign?, lineHeight, overflow, softWrap, maxLines,
      minLines, onTextLayout, style, composer, changed, changed1, defaults)
  }
}

/** A packed TextUnit (unit type in the high half, the float's bits in the low half) as a TextUnit. */
fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
  0x100000000L -> Float.fromBits(packed.toInt()).sp
  0x200000000L -> Float.fromBits(packed.toInt()).em
  else -> TextUnit.Unspecified
}

object TextKt : TextAliases()

object Texts : TextAliases() {
  @JvmStatic fun isBlank(text: String?): Boolean = text.isNullOrBlank()
  /** material3 Text(AnnotatedString, ...) */
  @JvmStatic @JvmName("styledText") fun styledText(
    text: AnnotatedString, modifier: Any?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, inlineContent: Map<*, *>?, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int,
    defaults: Int,
  ) = ComposeCalls.styledText(text, modifier, color, fontSize, fontStyle, fontWeight, Boxes.unbox(fontFamily) as FontFamily?, letterSpacing,
    Boxes.unbox(textDecoration) as TextDecoration?, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
    onTextLayout, style, composer, changed, changed1, defaults)
}

object TextUi : TextAliases()

/** material3 TextKt (R8 name): b = Text(String, ...). */
object z60 {
  @JvmStatic @JvmName("b") fun b(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
  ) = TextAliases.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

// ---- FontWeight: the box is TextStyle2 (Boxes.kt), which implements these names
interface FontWeights {
  companion object {
    @JvmField val bold: TextStyle2 = TextStyle2.bold
    @JvmField val extraBold: TextStyle2 = TextStyle2(FontWeight.ExtraBold)
    @JvmField val semiBold: TextStyle2 = TextStyle2.semiBold
    @JvmField val medium: TextStyle2 = TextStyle2.medium
    @JvmField val HEADLINE: TextStyle2 = TextStyle2.semiBold
  }
}

interface TextWeight {
  companion object {
    @JvmField val emphasized: TextStyle2 = TextStyle2.semiBold
    @JvmField val EMPHASIZED: TextStyle2 = emphasized
  }
}

interface FontWeightValue {
  companion object {
    @JvmField val NORMAL: TextStyle2 = TextStyle2(FontWeight.Normal)
    @JvmField val bold: TextStyle2 = TextStyle2.bold
    @JvmField val normal: TextStyle2 = NORMAL
    /** FontWeight.Companion, read before a weight */
    @JvmField val shared: TextStyle2 = NORMAL
  }
}

/** FontWeight.Companion (R8 name): f = Bold. */
object my {
  @JvmField val f: TextStyle2 = TextStyle2.bold
}

// ---- FontFamily
interface FontFamilyRef

interface FontFamilyValue

class FontFamilyBox(real: FontFamily) : BoxBase(real), FontFamilyRef, FontFamilyValue, app.paste.FontFamily

object Fonts {
  @JvmField val monospace = FontFamilyBox(FontFamily.Monospace)
}

object FontFamilies {
  @JvmField val DISPLAY = FontFamilyBox(FontFamily.SansSerif)
  @JvmField val Sans = DISPLAY
}

// ---- TextAlign (a value class: the box holds the real one)
class TextAlignment(value: Int) : BoxBase(textAlign(value))

object TextAligns {
  @JvmStatic fun of(value: Int) = TextAlignment(value)
}

private fun textAlign(value: Int): TextAlign = when (value) {
  1 -> TextAlign.Left
  2 -> TextAlign.Right
  3 -> TextAlign.Center
  4 -> TextAlign.Justify
  5 -> TextAlign.Start
  else -> TextAlign.End
}

// ---- TextDecoration
class TextDecor(real: TextDecoration) : BoxBase(real) {
  companion object {
    @JvmField val underline = TextDecor(TextDecoration.Underline)
  }
}

// ---- AnnotatedString.Builder and SpanStyle
class StyledTextBuilder {
  private val real = AnnotatedString.Builder()
  fun pushStyle(style: SpanStyleSpec): Int = real.pushStyle(style.real)
  fun append(text: String) = real.append(text)
  fun pop(index: Int) = real.pop(index)
  fun build(): AnnotatedString = real.toAnnotatedString()
}

class SpanStyleSpec private constructor(@JvmField val real: SpanStyle) {
  /** SpanStyle(brush, fontWeight, letterSpacing) */
  constructor(brush: GradientBrush, fontWeight: Any?, letterSpacing: Long) :
    this(SpanStyle(brush.brush, fontWeight = Boxes.unbox(fontWeight) as FontWeight?, letterSpacing = textUnit(letterSpacing)))

  /** SpanStyle(color, fontSize, fontWeight, ..., letterSpacing, ...) with its $default mask: only color (bit 0), fontWeight (2) and letterSpacing (7) given. */
  constructor(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: FontFamily?,
    featureSettings: String?, letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?, localeList: Any?, background: Long,
    decoration: TextDecoration?, shadow: Any?, mask: Int,
  ) : this(
    SpanStyle(
      color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
      fontWeight = if (mask and 4 != 0) null else Boxes.unbox(fontWeight) as FontWeight?,
      letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    )
  )
}

/** KeyboardOptions(imeAction = ...) with its $default mask: bit 3 clear = imeAction given (7 = Done). */
class KeyboardSpec(autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, mask: Int) :
  BoxBase(KeyboardOptions(imeAction = if (mask and 8 != 0 || imeAction != 7) ImeAction.Default else ImeAction.Done))

/** KeyboardActions(onDone = ...) with its $default mask: 62 = only onDone given. */
class KeyboardActionSpec(@Suppress("UNUSED_PARAMETER") mask: Int, onDone: Callback) :
  BoxBase(KeyboardActions(onDone = { onDone(this) }))

/** BasicTextField(value: String, ...) */
object TextFields {
  @JvmStatic fun field(
    value: String, onValueChange: Callback, modifier: Any?, enabled: Boolean, readOnly: Boolean, style: TextStyleSpec,
    keyboardOptions: KeyboardSpec, keyboardActions: KeyboardActionSpec, singleLine: Boolean, maxLines: Int, minLines: Int,
    visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Brush?, decorationBox: Any?, composer: Any?,
    changed: Int, changed1: Int, defaults: Int,
  ) = ComposeCalls.textField(value, onValueChange, modifier, enabled, readOnly, style.unboxed() as TextStyle,
    keyboardOptions.unboxed() as KeyboardOptions, keyboardActions.unboxed() as KeyboardActions, singleLine, maxLines, minLines,
    visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults)
  /** The same with the keyboard options and actions defaulted (ModeContentTransition) */
  @JvmStatic fun basicTextField(
    value: String, onValueChange: Callback, modifier: Any?, enabled: Boolean, readOnly: Boolean, style: TextStyleSpec, keyboardOptions: Any?,
    keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, onTextLayout: Any?,
    interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
  ) = ComposeCalls.textField(value, onValueChange, modifier, enabled, readOnly, style.unboxed() as TextStyle, KeyboardOptions.Default,
    KeyboardActions.Default, singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, Boxes.unbox(cursorBrush),
    decorationBox, composer, changed, changed1, defaults)
}

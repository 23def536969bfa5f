package app.paste

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// Material3 components and colours under the names the files give them; each member hands on to
// Bridge.java (composables, called with the app's own flags) or to the real function.

/** material3 Text(String, ...) */
object TextLabel2 {
  @JvmStatic @JvmName("Text")
  fun text(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
  ) = Bridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** material3 CircularProgressIndicator (indeterminate) */
object IconDivider {
  @JvmStatic fun divider(
    modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int, defaults: Int,
  ) = Bridge.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
}

/** Color(argb) */
object ColorFactory {
  @JvmStatic @JvmName("fromLong") fun fromLong(argb: Long): Color = Color(argb)
  @JvmStatic @JvmName("fromInt") fun fromInt(argb: Int): Color = Color(argb)
  @JvmStatic suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
  @JvmStatic @JvmName("fromArgb") fun fromArgb(argb: Long): Color = fromLong(argb)
  @JvmStatic @JvmName("color") fun color(argb: Long): Color = fromLong(argb)
  /** spring(dampingRatio, stiffness, visibilityThreshold) with its $default mask (bit i set = parameter i defaulted) */
  @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) = NavValues.spring(dampingRatio, stiffness, visibilityThreshold, mask)
}

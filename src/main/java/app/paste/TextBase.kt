package app.paste

/** TextLabel's superclass: the Java calls material3 Text through it (TextLabel.text). */
abstract class TextBase {
    companion object {
        /** material3 Text(String, ...) */
        @JvmStatic @JvmName("text")
        fun text(
            text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: Any?,
            fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?,
            textAlign: androidx.compose.ui.text.style.TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
            onTextLayout: Function1<*, *>?, style: androidx.compose.ui.text.TextStyle?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
        ) = Bridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
            overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
    }
}

/** An icon of a TextLabel (only its type is named). */
interface Icon

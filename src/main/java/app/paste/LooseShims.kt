@file:JvmName("LooseShims")

package app.paste

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.Modifier as RealModifier

// A mangled real composable (value-class parameter) that a first-commit lambda re-invokes, with exactly its
// parameter list (see ComposeShims.kt); Bridge.basicText calls it.

/** foundation BasicText(String, ...) with color (PasteSectionContent, BasicText's own restart lambda). */
@Composable
@NonRestartableComposable
@JvmName("basicText")
fun BasicTextShim(
  text: String,
  modifier: RealModifier = RealModifier,
  style: TextStyle = TextStyle.Default,
  onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  color: ColorProducer? = null,
) = BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color)

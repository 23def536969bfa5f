@file:JvmName("ComposeShims")

package app.paste

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.Modifier as UiModifier

// Real composables whose JVM names are mangled (value-class parameters), so Java cannot call them.
// Each shim has EXACTLY the parameter list the app was compiled against, so the $changed and $default
// words the app's compiler computed apply to it bit for bit; @JvmName gives Java a name and
// @NonRestartableComposable keeps it from adding a restart scope of its own. Bridge.java calls them.

/** material3 Text(String, ...) with autoSize at index 3 (R8 dropped it from the app's calls). */
@Composable
@NonRestartableComposable
@JvmName("text")
fun TextShim(
  text: String,
  modifier: UiModifier = UiModifier,
  color: Color = Color.Unspecified,
  autoSize: TextAutoSize? = null,
  fontSize: TextUnit = TextUnit.Unspecified,
  fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  onTextLayout: ((TextLayoutResult) -> kotlin.Unit)? = null,
  style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)

/**
 * material3 indeterminate CircularProgressIndicator as the app calls it: six parameters, the last one
 * gapSize. The served material3 (1.4.0) has no gapSize on the indeterminate indicator, so it is taken
 * (its mask bit must keep its place) and not handed on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
@JvmName("circularProgressIndicator")
fun CircularProgressIndicatorShim(
  modifier: UiModifier = UiModifier,
  color: Color = ProgressIndicatorDefaults.circularColor,
  strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
  trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
  strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
  @Suppress("UNUSED_PARAMETER") gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
) = CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/** material3 Text(AnnotatedString, ...) with autoSize at index 3 (R8 dropped it from the app's call). */
@Composable
@NonRestartableComposable
@JvmName("styledText")
fun StyledTextShim(
  text: androidx.compose.ui.text.AnnotatedString,
  modifier: UiModifier = UiModifier,
  color: Color = Color.Unspecified,
  autoSize: TextAutoSize? = null,
  fontSize: TextUnit = TextUnit.Unspecified,
  fontStyle: FontStyle? = null,
  fontWeight: FontWeight? = null,
  fontFamily: FontFamily? = null,
  letterSpacing: TextUnit = TextUnit.Unspecified,
  textDecoration: TextDecoration? = null,
  textAlign: TextAlign? = null,
  lineHeight: TextUnit = TextUnit.Unspecified,
  overflow: TextOverflow = TextOverflow.Clip,
  softWrap: Boolean = true,
  maxLines: Int = Int.MAX_VALUE,
  minLines: Int = 1,
  inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent> = mapOf(),
  onTextLayout: (TextLayoutResult) -> kotlin.Unit = {},
  style: TextStyle = LocalTextStyle.current,
) = Text(text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
  textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style)

/** coil's AsyncImage(model, contentDescription, modifier, transform, onState, ...) as the app calls it. */
@Composable
@NonRestartableComposable
@JvmName("asyncImage")
fun AsyncImageShim(
  model: Any?,
  contentDescription: String?,
  modifier: UiModifier = UiModifier,
  transform: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State = coil.compose.AsyncImagePainter.DefaultTransform,
  onState: ((coil.compose.AsyncImagePainter.State) -> kotlin.Unit)? = null,
  alignment: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center,
  contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit,
  alpha: Float = androidx.compose.ui.graphics.DefaultAlpha,
  colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
  filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
  clipToBounds: Boolean = true,
  modelEqualityDelegate: coil.compose.EqualityDelegate = coil.compose.DefaultModelEqualityDelegate,
) = coil.compose.AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
  filterQuality, clipToBounds, modelEqualityDelegate)

/*
 * Exposes Material3, animation, coroutine, coil and activity entry points as static members under
 * fixed JVM names that Java callers can reach. Composable members hand their composer and
 * $changed/$default words through untouched, either to Bridge or to ComposeCalls, which unwrap the
 * boxed values and make the library call. The colour, spring, tween, delay and context members
 * call the library function directly. The members marked compile-only throw
 * UnsupportedOperationException. Several objects publish the same function under more than one JVM
 * name, so each spelling must keep the identical parameter list.
 */
package app.paste

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// Material3 components and colours under the names the files give them; each member hands on to
// Bridge.java (composables, called with the app's own flags) or to the real function.

/** material3 Text(String, ...) */
object TextLabel2 {
  /**
   * Only fontFamily and textAlign are unboxed here. The modifier and fontWeight go to Bridge.text
   * as given. The three flag words changed, changed1 and defaults are passed through unchanged, so
   * the parameter order must stay exactly as the callers encoded it.
   */
  @JvmStatic @JvmName("Text")
  fun text(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
  ) = Bridge.text(text, modifier, color, fontSize, fontStyle, fontWeight, Boxes.unbox(fontFamily) as FontFamily?, letterSpacing, textDecoration, Boxes.unbox(textAlign) as TextAlign?, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
  /** The same under the spelling AboutContent calls. */
  @JvmStatic @JvmName("text")
  fun textLowercase(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
  ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
  /** The same under the spelling CombineOp calls. */
  @JvmStatic @JvmName("render")
  fun render(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: Any?, fontFamily: Any?,
    letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, defaults: Int,
  ) = text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
    overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** material3 CircularProgressIndicator (indeterminate) */
object IconDivider {
  /**
   * Whatever the name says, this draws the indeterminate circular progress indicator: the nine
   * arguments go in the same order to Bridge.circularProgressIndicator.
   */
  @JvmStatic fun divider(
    modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int, defaults: Int,
  ) = Bridge.circularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults)
  /** Compile-only: material3's private drawCircularIndicator(startAngle, sweep, color, stroke) (ArcSweepAction). */
  @JvmStatic fun drawArc(scope: DrawContext2, startAngle: Float, sweep: Float, color: Long, stroke: StrokeStyle): Unit = throw UnsupportedOperationException("library internal")
}

/** Color(argb) */
object ColorFactory {
  /**
   * Calls invalidateDraw on the node, which asks Compose to run the node's draw again on the next
   * frame without remeasuring or relayout.
   */
  @JvmStatic fun invalidate(node: androidx.compose.ui.node.DrawModifierNode) = node.invalidateDraw()
  /**
   * Builds the Compose colour in the colour space held by space.real. It then keeps only the
   * packed 64-bit value, as a Long, inside the app's own Color type, so callers receive
   * app.paste.Color and not the Compose class.
   */
  @JvmStatic fun create(red: Float, green: Float, blue: Float, alpha: Float, space: ColorSpace): app.paste.Color = app.paste.Color(androidx.compose.ui.graphics.Color(red, green, blue, alpha, space.real).value.toLong())
  /**
   * Compose's Color(Long) reads the low 32 bits as ARGB, so 0xFFFF0000 yields opaque red.
   * fromArgb, color and of route through here, while argb and create(Long) call the same
   * constructor directly and give the same result.
   */
  @JvmStatic @JvmName("fromLong") fun fromLong(argb: Long): Color = Color(argb)
  /**
   * The Int overload reads the same ARGB layout: 0xFF00FF00.toInt() gives opaque green.
   */
  @JvmStatic @JvmName("fromInt") fun fromInt(argb: Int): Color = Color(argb)
  /**
   * Suspends the calling coroutine through kotlinx.coroutines.delay. If the coroutine is cancelled
   * it resumes with CancellationException, and a value of zero or less returns at once.
   */
  @JvmStatic suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
  /** tween(durationMillis, 0, easing) (ShakeAnimation) */
  fun tween(durationMillis: Int, easing: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing) = androidx.compose.animation.core.tween<Float>(durationMillis, 0, easing)
  /** Compile-only: a foundation text composable R8 merged here (ParamsInvoker case 1, a restart lambda no file constructs). */
  @JvmStatic fun paragraphContent(paragraph: Paragraph, flag: Boolean, composer: Any?, changed: Int): Unit = throw UnsupportedOperationException("library internal, not reached on the real runtime")
  /**
   * Both fromArgb and color below are plain aliases of fromLong, kept so each caller's spelling
   * resolves.
   */
  @JvmStatic @JvmName("fromArgb") fun fromArgb(argb: Long): Color = fromLong(argb)
  @JvmStatic @JvmName("color") fun color(argb: Long): Color = fromLong(argb)
  /** spring(dampingRatio, stiffness, visibilityThreshold) with its $default mask (bit i set = parameter i defaulted) */
  @JvmStatic fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int) = NavValues.spring(dampingRatio, stiffness, visibilityThreshold, mask)
  @JvmStatic @JvmName("argb") fun argb(argb: Long): Color = Color(argb)
  @JvmStatic @JvmName("of") fun of(argb: Long): Color = fromLong(argb)
  @JvmStatic @JvmName("create") fun create(argb: Long): Color = Color(argb)
  /** spring$default (Defaults2) */
  @JvmStatic fun create(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): BorderSpec = SpringSpecBox(spring(dampingRatio, stiffness, visibilityThreshold, mask))
  /** Compile-only: material3's private container colour (ComposeContent kind 1, which nothing constructs). */
  @JvmStatic fun create(source: ColorSource): ColorProvider = throw UnsupportedOperationException("library internal")
  /**
   * Runs block in the given context through withContext. The caller suspends until block finishes
   * and gets its result, and a cancelled caller cancels block as well.
   */
  @JvmStatic suspend fun <T> runWithContext(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T) = kotlinx.coroutines.withContext(context, block)
  /** Key(nativeKeyCode).keyCode of a KeyEvent (KeyRepeatHandler) */
  @JvmStatic fun keyId(event: android.view.KeyEvent): Long = event.keyCode.toLong() shl 32
}

// ---- AboutScreen's components: coil's AsyncImage, BackHandler, Dialog (real, through ComposeCalls) and the
// app's own follow button and reaction chip (PasteViewing.kt); composable lambdas through Bridge / ComposeCalls.

object ImageScales {
  /**
   * ContentScale.Crop scales the image uniformly until it covers the bounds, keeping its aspect
   * ratio, and clips whatever overflows.
   */
  @JvmField val CROP: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Crop
  /**
   * The lowercase name refers to the very same ContentScale.Crop instance.
   */
  @JvmField val crop = CROP
}

/** coil.compose.SingletonAsyncImageKt: AsyncImage-gl8XCv8, whose name Java can't write. */
object SingletonAsyncImageKt {
  /**
   * All sixteen arguments go on to ComposeCalls.asyncImage in order. That method unboxes only the
   * modifier and the alignment, so contentScale, colorFilter and the equality delegate must
   * already be the library types.
   */
  @JvmStatic fun AsyncImage_gl8XCv8(
    model: Any?, contentDescription: String?, modifier: Any?, transform: Function1<*, *>?, onState: Function1<*, *>?, alignment: Any?,
    contentScale: Any?, alpha: Float, colorFilter: Any?, filterQuality: Int, clipToBounds: Boolean, modelEqualityDelegate: Any?,
    composer: Any?, changed: Int, changed1: Int, defaults: Int,
  ) = ComposeCalls.asyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
    filterQuality, clipToBounds, modelEqualityDelegate, composer, changed, changed1, defaults)
}

object BackHandling {
  /**
   * ComposeCalls.backHandler casts onBack to Function0, and the enabled flag is passed as given.
   */
  @JvmStatic fun handleBack(enabled: Boolean, onBack: () -> Any?, composer: Any?, changed: Int, defaults: Int) =
    ComposeCalls.backHandler(enabled, onBack, composer, changed, defaults)
}

/** Dialog(onDismissRequest, properties, content) */
object Dialogs {
  /**
   * dialog and show are the same call under two names, and both pass the content unchanged for
   * ComposeCalls to cast to a two-argument lambda.
   */
  @JvmStatic fun dialog(onDismiss: () -> Any?, properties: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
    ComposeCalls.dialog(onDismiss, properties, content, composer, changed, defaults)
  @JvmStatic fun show(onDismiss: () -> Any?, properties: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) =
    ComposeCalls.dialog(onDismiss, properties, content, composer, changed, defaults)
}

/** rememberComposableLambda(key, true, block): Bridge's for (scope, composer, changed) blocks, ComposeCalls' for (composer, changed). */
object ComposableLambdas {
  /**
   * The block's arity decides where it goes. A Function3 of (scope, composer, changed) goes to
   * Bridge.rememberLambda. Anything else, expected to be a (composer, changed) block, goes to
   * ComposeCalls.rememberLambda2, which hands it to Bridge.rememberLambda2.
   */
  @JvmStatic fun remember(key: Int, block: Any, composer: Any?): Any =
    if (block is Function3<*, *, *, *>) Bridge.rememberLambda(key, block, composer) else ComposeCalls.rememberLambda2(key, block, composer)
}

object Toggles {
  /**
   * Callers put changed and composer first. ComposeCalls.followButton reorders the arguments for
   * FollowButton and requires onClick to be a ClickCallback.
   */
  @JvmStatic fun toggleButton(changed: Int, composer: Any?, onClick: () -> Any?, modifier: Any?, followed: Boolean) =
    ComposeCalls.followButton(changed, composer, onClick, modifier, followed)
}

object ReactionChips {
  /**
   * Arguments pass in the same order to ComposeCalls.reactionChip, which requires onClick to be a
   * ClickCallback.
   */
  @JvmStatic fun chip(reaction: Reaction, color: Long, onClick: () -> Any?, composer: Any?, changed: Int) =
    ComposeCalls.reactionChip(reaction, color, onClick, composer, changed)
}

package app.paste

// Callees of restart lambdas that re-invoke a composable whose body is in no file and in no served jar under that
// parameter list (ComposableCallWrapper, RecomposeScopeAction): compile-only, and so are the types only they name.
// Nothing constructs either lambda.

private fun noBody(name: String): Nothing = throw UnsupportedOperationException("no file holds $name's body")

/** ComposableCallWrapper's argument types. */
interface ButtonColors
interface ButtonElevation
interface ButtonShape

/** RecomposeScopeAction's argument types. */
interface BrushSpec
interface InteractionSpec
interface PainterSpec

object ComposeSectionKt {
  @JvmStatic fun section(colors: ButtonColors, onClick: ClickCallback, disabledContentColor: StrokeStyle, interactionSource: StrokeStyle,
    modifier: Modifier, enabled: Boolean, content: ButtonShape, elevation: ButtonElevation, composer: Any?, changed: Int) { noBody("section") }
}

object RecomposeScopeRenderer {
  @JvmStatic fun render(enabled: Boolean, onClick: ClickCallback, modifier: Modifier, color: Long, border: BorderSpec, colors: BrushSpec,
    elevation: InteractionSpec, contentColor: Long, cornerRadius: Float, borderWidth: Float, painter: PainterSpec, body: ComposableLambda,
    composer: Any?, changed: Int, changed1: Int) { noBody("RecomposeScopeRenderer.render") }
}

/** Compose's Alignment, ContentScale and ColorFilter under AsyncImageComposable's names (the private AsyncImage's order). */
interface ImageStateListener : androidx.compose.ui.Alignment
interface ImageAlignment : androidx.compose.ui.layout.ContentScale
class ImageColorFilter(@JvmField val real: androidx.compose.ui.graphics.ColorFilter)

/**
 * material3's CircularProgressIndicator draw lambda (ArcSweepAction) names: an Animatable's state, DrawScope's drawContext
 * (as DrawContext2.getCanvas gives it) and its transform. Compile-only, as DrawContext2's draw members are: nothing
 * constructs the lambda, and what it draws through (drawCircularIndicator) is private in the served material3.
 */
class AnimatedValue(@JvmField val state: androidx.compose.runtime.State<*>) { fun getValue(): Any? = state.value }
interface DrawTransform { fun rotate(pivot: Long, degrees: Float); fun translate(left: Float, top: Float) }
abstract class CanvasDrawContext {
  @JvmField var transform: Any? = null
  abstract fun getSize(): Long
  abstract fun canvas(): androidx.compose.ui.graphics.Canvas
}

/** The parameter types of material3's private text field tE.e (TextFieldBlock), under their R8 names: compile-only. */
interface l60
interface iZ
interface pM
interface Yh
interface IB
interface BE
interface N50

/** Compose's updateChangedFlags under its R8 name (TextFieldBlock). */
object jG {
  @JvmStatic fun A(flags: Int): Int = ResultUtils.updateChangedFlags(flags)
  /** ResultKt.throwOnFailure: a resumed SuspendLambda's result (library internal). */
  @JvmStatic fun x(result: Any?) { throw UnsupportedOperationException("library internal") }
}

/** compose-animation's Transition, EnterTransition, ExitTransition and Alignment under AnimationLambda's names. */
class AnimationScope(@JvmField val real: androidx.compose.animation.core.Transition<Any?>)
class ContentSpec(@JvmField val real: androidx.compose.animation.EnterTransition)
class LabelSpec(@JvmField val real: androidx.compose.animation.ExitTransition)
interface TransitionSpec : androidx.compose.ui.Alignment

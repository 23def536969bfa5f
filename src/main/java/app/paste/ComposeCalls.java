/*
 * Makes Compose, activity and coil calls that need the runtime Composer and the raw
 * $changed/$default words, taking arguments that arrive from Java as Object. Composable calls turn
 * boxed values into library types through Boxes.unbox or Boxes.modifier. They cast lambdas to the
 * kotlin.jvm.functions interface of matching arity, obtain the Composer through real, and then
 * make one library or app call. Measure policies, weighted modifiers and the composition scope
 * come back wrapped in MeasurePolicyBox, ModifierBox and UiScopeBox. changedFlags and
 * rememberLambda2 are plain pass-throughs, to RecomposeScopeImplKt and to Bridge.
 */
package app.paste;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Canonical calls for the AboutScreen aliases that Kotlin can't make: Compose members internal for Kotlin
 * (the measure policies, updateChangedFlags, the composition's coroutine scope) and composables called with
 * the Java's own $changed/$default words (real ones, the shims in ComposeShims.kt and the app's own).
 */
public final class ComposeCalls {
    private ComposeCalls() {}

    /**
     * Every call below that needs a composer unwraps it here, so ComposerImpl.unwrap is the single
     * place that decides what counts as a composer.
     */
    private static androidx.compose.runtime.Composer real(Object composer) {
        return ComposerImpl.unwrap(composer);
    }

    /**
     * The unboxed arrangement must be an Arrangement.Vertical and the alignment an
     * Alignment.Horizontal, or these casts throw ClassCastException.
     */
    public static MeasurePolicyBox column(Object arrangement, Object alignment, Object composer, int changed) {
        return new MeasurePolicyBox(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Boxes.unbox(arrangement),
                (Alignment.Horizontal) Boxes.unbox(alignment), real(composer), changed));
    }

    /**
     * The mirror of column: the arrangement must be horizontal and the alignment vertical. It
     * builds the same policy as ColumnLayouts.rowMeasurePolicy.
     */
    public static MeasurePolicyBox row(Object arrangement, Object alignment, Object composer, int changed) {
        return new MeasurePolicyBox(RowKt.rowMeasurePolicy((Arrangement.Horizontal) Boxes.unbox(arrangement),
                (Alignment.Vertical) Boxes.unbox(alignment), real(composer), changed));
    }

    /** RowScope / ColumnScope weight(weight, fill = true): LayoutWeightElement is internal for Kotlin. */
    public static ModifierBox weight(Object modifier, float weight) {
        // The weight element is appended after the existing chain. Leftover space is split in
        // proportion to the weights: children weighted 1 and 2 sharing 300 dp get 100 dp and 200
        // dp. With fill set to true, each child must take its whole share.
        return new ModifierBox(Boxes.modifier(modifier).then(new androidx.compose.foundation.layout.LayoutWeightElement(weight, true)));
    }

    /** What a restart lambda passes: updateChangedFlags(changed | 1). */
    public static int changedFlags(int flags) {
        // This adds no bit of its own. Callers must already have ORed in the 1 before the word is
        // handed to updateChangedFlags.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The remembered part of rememberCoroutineScope(): the composition's scope, cancelled when forgotten. */
    public static UiScopeBox coroutineScope(Object composer) {
        // EmptyCoroutineContext adds no elements, so the scope runs on the context the composer's
        // effects use.
        kotlinx.coroutines.CoroutineScope scope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, real(composer));
        // The canceller and the scope travel together. The caller has to remember the box so the
        // canceller is registered as a remember observer; if it is not, nothing cancels the scope
        // when the composition leaves.
        return new UiScopeBox(new CompositionScopedCoroutineScopeCanceller(scope), scope);
    }

    public static androidx.compose.foundation.ScrollState rememberScrollState(Object composer) {
        // The trailing 1 is the $default mask with bit 0 set, so the initial value is taken as
        // defaulted; the default initial value is also 0. The 0 before it is the changed word,
        // meaning no stability information.
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, real(composer), 0, 1);
    }

    /** DisposableEffect(key1, key2, effect) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key1, Object key2, Object effect, Object composer) {
        // Because changed is 0, the keys are compared on every recomposition. When key1 or key2
        // changes, the previous effect's onDispose runs before effect runs again.
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, real(composer), 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Object composer) {
        // When any of the three keys changes, the running block is cancelled and a new one is
        // launched. The block is also cancelled when the call leaves the composition.
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, real(composer), 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void disposableEffect(Object key, Object effect, Object composer) {
        // A one-key overload with the same dispose-then-rerun rule on key changes.
        EffectsKt.DisposableEffect(key, (Function1) effect, real(composer), 0);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void launchedEffect(Object key, Object block, Object composer) {
        // A one-key overload: a change of key cancels the running block and relaunches it.
        EffectsKt.LaunchedEffect(key, (Function2) block, real(composer), 0);
    }

    /** material3 Button: the $default mask and changed flags as the file passes them, the boxes unwrapped. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
                              Object padding, Object interaction, Object content, Object composer, int changed, int mask) {
        // Shape, colors and padding are unboxed, while elevation, border and interaction are cast
        // directly, so those three must arrive as library objects or null. The mask's bits tell
        // Button which parameters to replace with its own defaults.
        androidx.compose.material3.ButtonKt.Button((Function0) onClick, Boxes.modifier(modifier), enabled,
                (androidx.compose.ui.graphics.Shape) Boxes.unbox(shape), (androidx.compose.material3.ButtonColors) Boxes.unbox(colors),
                (androidx.compose.material3.ButtonElevation) elevation, (androidx.compose.foundation.BorderStroke) border,
                (androidx.compose.foundation.layout.PaddingValues) Boxes.unbox(padding),
                (androidx.compose.foundation.interaction.MutableInteractionSource) interaction, (Function3) content, real(composer), changed, mask);
    }

    public static void box(Object modifier, Object composer, int changed) {
        // Only the modifier is passed, so this is the content-free Box overload that just takes up
        // space and draws its modifier.
        androidx.compose.foundation.layout.BoxKt.Box(Boxes.modifier(modifier), real(composer), changed);
    }

    public static void spacer(Object modifier, Object composer, int changed) {
        // Spacer draws nothing, and its size comes entirely from the unboxed modifier.
        androidx.compose.foundation.layout.SpacerKt.Spacer(Boxes.modifier(modifier), real(composer), changed);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        // onDraw is cast to Function1 and receives the raw DrawScope. The Callback overload below
        // wraps it instead.
        androidx.compose.foundation.CanvasKt.Canvas(Boxes.modifier(modifier), (Function1) onDraw, real(composer), changed);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void dialog(Object onDismiss, Object properties, Object content, Object composer, int changed, int defaults) {
        // Properties and content are cast as they arrive. The defaults mask tells Dialog whether
        // to use its own DialogProperties.
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog((Function0) onDismiss,
                (androidx.compose.ui.window.DialogProperties) properties, (Function2) content, real(composer), changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        // When enabled is false, the handler stays registered but does not consume back presses.
        androidx.activity.compose.BackHandlerKt.BackHandler(enabled, (Function0) onBack, real(composer), changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void androidView(Object factory, Object modifier, Object onReset, Object onRelease, Object update, Object composer,
            int changed, int defaults) {
        // Here the modifier goes through Boxes.unbox and a cast, not through Boxes.modifier, so it
        // reaches AndroidView exactly as unboxed.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1) factory, (Modifier) Boxes.unbox(modifier),
                (Function1) onReset, (Function1) onRelease, (Function1) update, real(composer), changed, defaults);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            androidx.compose.ui.text.TextStyle style, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush, Object decorationBox,
            Object composer, int changed, int changed1, int defaults) {
        // BasicTextField has sixteen parameters. Each takes part of a changed word, and one word
        // holds ten, so the flags span two words, changed and changed1, plus the defaults mask.
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, (Function1) onValueChange,
                (Modifier) Boxes.unbox(modifier), enabled, readOnly, style, keyboardOptions, keyboardActions, singleLine, maxLines,
                minLines, (androidx.compose.ui.text.input.VisualTransformation) visualTransformation, (Function1) onTextLayout,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                (androidx.compose.ui.graphics.Brush) cursorBrush, (Function3) decorationBox, real(composer), changed, changed1, defaults);
    }

    /** material3 Text(AnnotatedString, ...) through its shim; see Bridge.text for the autoSize slot. */
    @SuppressWarnings("rawtypes")
    public static void styledText(AnnotatedString text, Object modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, Object fontWeight, androidx.compose.ui.text.font.FontFamily fontFamily,
            long letterSpacing, androidx.compose.ui.text.style.TextDecoration textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent, Function1 onTextLayout,
            androidx.compose.ui.text.TextStyle style, Object composer, int changed, int changed1, int defaults) {
        // The literal null fills the slot between color and fontSize, so callers of styledText
        // cannot set it. Every other argument keeps its position.
        ComposeShims.styledText(text, (Modifier) Boxes.unbox(modifier), color, null, fontSize, fontStyle,
                (androidx.compose.ui.text.font.FontWeight) Boxes.unbox(fontWeight), fontFamily, letterSpacing, textDecoration,
                (androidx.compose.ui.text.style.TextAlign) Boxes.unbox(textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                inlineContent, onTextLayout, style, real(composer), changed, changed1, defaults);
    }

    @SuppressWarnings("rawtypes")
    public static void asyncImage(Object model, String contentDescription, Object modifier, Function1 transform, Function1 onState,
            Object alignment, Object contentScale, float alpha, Object colorFilter, int filterQuality, boolean clipToBounds,
            Object modelEqualityDelegate, Object composer, int changed, int changed1, int defaults) {
        // The modifier and alignment are unboxed, but contentScale, colorFilter and the equality
        // delegate are cast directly and must already be library objects.
        ComposeShims.asyncImage(model, contentDescription, (Modifier) Boxes.unbox(modifier), transform, onState,
                (Alignment) Boxes.unbox(alignment), (androidx.compose.ui.layout.ContentScale) contentScale, alpha,
                (androidx.compose.ui.graphics.ColorFilter) colorFilter, filterQuality, clipToBounds,
                (coil.compose.EqualityDelegate) modelEqualityDelegate, real(composer), changed, changed1, defaults);
    }

    /** rememberComposableLambda(key, true, block) for a (composer, changed) block, which gets the composer wrapper. */
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda2(int key, Object block, Object composer) {
        // A plain pass-through to Bridge.rememberLambda2, with the composer still in its wrapped
        // form.
        return Bridge.rememberLambda2(key, block, composer);
    }

    /** The app's Kotlin composables that the Java calls (PasteViewing.kt). */
    public static void htmlView(String html, Object modifier, Object composer, int changed) {
        // The modifier goes through Boxes.modifier before PasteUi.HtmlView receives it.
        PasteUi.HtmlView(html, Boxes.modifier(modifier), real(composer), changed);
    }

    public static void followButton(int changed, Object composer, Object onClick, Object modifier, boolean followed) {
        // The arguments are reordered for the Kotlin signature: followed comes first and changed
        // last.
        PasteViewingKt.FollowButton(followed, (ClickCallback) onClick, real(composer), changed);
    }

    public static void reactionChip(Reaction reaction, long color, Object onClick, Object composer, int changed) {
        // The reaction and its click callback reach ReactionChip, followed by the unwrapped
        // composer and the changed word.
        PasteViewingKt.ReactionChip(reaction, (ClickCallback) onClick, real(composer), changed);
    }

    /** Canvas(modifier, onDraw): the drawer gets the DrawScope as a DrawScopeBox. */
    public static void canvas(Object modifier, Callback onDraw, Object composer, int changed) {
        // The lambda adapts Callback to Canvas's Function1. It must return kotlin.Unit.INSTANCE
        // because the Java lambda has to give a value back.
        androidx.compose.foundation.CanvasKt.Canvas(Boxes.modifier(modifier), scope -> {
            // Each draw pass wraps the current DrawScope in a new DrawScopeBox, so a drawer should
            // not keep the box beyond the call.
            onDraw.invoke(new DrawScopeBox(scope));
            return kotlin.Unit.INSTANCE;
        }, real(composer), changed);
    }
}

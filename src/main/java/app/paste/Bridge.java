package app.paste;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Canonical implementations that the alias classes hand on to, where they need the composer or call a
 * real composable with the app's own flags (Kotlin source cannot pass $composer/$changed/$default).
 */
public final class Bridge {
    private Bridge() {}

    /** Updater.set(value, setter): the body of the real inline function, with the value unboxed (the setters cast it). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updaterSet(Object composer, Function2 setter, Object value) {
        androidx.compose.runtime.Composer c = ComposerImpl.unwrap(composer);
        Object v = Boxes.unbox(value);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), v)) {
            c.updateRememberedValue(v);
            c.apply(v, setter);
        }
    }

    /** R8's outline of Updater.set's update branch for Int values: updateRememberedValue(remembered); apply(value, setter). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updaterUpdate(int remembered, Object composer, int value, Function2 setter) {
        androidx.compose.runtime.Composer c = ComposerImpl.unwrap(composer);
        c.updateRememberedValue(remembered);
        c.apply(value, setter);
    }

    /**
     * material3 Text(String, ...) as the files call it: 17 arguments, composer, $changed, $changed1,
     * $default. The app was built against a Text with autoSize at index 3, which R8 dropped as always
     * null; the masks still have its slot, so autoSize = null goes back in and the masks pass unchanged.
     */
    public static void text(String text, Object modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontStyle fontStyle, Object fontWeight,
            androidx.compose.ui.text.font.FontFamily fontFamily, long letterSpacing,
            androidx.compose.ui.text.style.TextDecoration textDecoration, androidx.compose.ui.text.style.TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle style,
            Object composer, int changed, int changed1, int defaults) {
        ComposeShims.text(text, (Modifier) Boxes.unbox(modifier), color, null, fontSize, fontStyle, (FontWeight) Boxes.unbox(fontWeight),
                fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                onTextLayout, style, ComposerImpl.unwrap(composer), changed, changed1, defaults);
    }

    /** material3 CircularProgressIndicator (indeterminate) with the app's six parameters; see ComposeShims. */
    public static void circularProgressIndicator(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Object composer, int changed, int defaults) {
        ComposeShims.circularProgressIndicator((Modifier) Boxes.unbox(modifier), color, strokeWidth, trackColor, strokeCap, gapSize,
                ComposerImpl.unwrap(composer), changed, defaults);
    }

    /**
     * rememberComposableLambda(key, tracked = true, block): Compose's own ComposableLambda around an
     * adapter that wraps the real composer (and boxes the scope) before calling the Java block.
     */
    @SuppressWarnings("unchecked")
    public static LambdaBox rememberLambda(int key, Object block, Object composer) {
        return new LambdaBox(ComposableLambdaKt.rememberComposableLambda(key, true,
                new Lambda3Adapter((Function3<Object, Object, Object, Object>) block), ComposerImpl.unwrap(composer), 54));
    }

    /** rememberComposableLambda(key, tracked = true, block) for a Java (composer, changed) block: Compose's own ComposableLambda. */
    @SuppressWarnings("unchecked")
    public static androidx.compose.runtime.internal.ComposableLambda rememberLambda2(int key, Object block, Object composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new Lambda2Adapter((Function2<Object, Object, Object>) block),
                ComposerImpl.unwrap(composer), 54);
    }

    /** The inlined Layout's node update: Updater.set of the measure policy and the locals; gives the key-hash setter. */
    public static NodeSetBlock updateLayoutNode(Object composer, Object measurePolicy, Object locals) {
        updaterSet(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
        updaterSet(composer, ComposeNodeKeys.setLocalMap, locals);
        return ComposeNodeKeys.setBlock;
    }

    /** RowScope.weight(weight, fill = true) (Java: RowScopeInstance is internal for Kotlin) */
    public static ModifierBox rowWeight(Object modifier, float weight) {
        return new ModifierBox(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Boxes.modifier(modifier), weight, true));
    }

    /** ColumnScope.weight(weight, fill = true) */
    public static ModifierBox columnWeight(Object modifier, float weight) {
        return new ModifierBox(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Boxes.modifier(modifier), weight, true));
    }

    /** foundation BasicText with its nine parameters; see LooseShims. */
    @SuppressWarnings("unchecked")
    public static void basicText(String text, Object modifier, Object style, Object onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, Object color, Object composer, int changed, int defaults) {
        LooseShims.basicText(text, (Modifier) Boxes.unbox(modifier), (androidx.compose.ui.text.TextStyle) Boxes.unbox(style),
                (kotlin.jvm.functions.Function1) onTextLayout, overflow, softWrap, maxLines, minLines,
                (androidx.compose.ui.graphics.ColorProducer) color, ComposerImpl.unwrap(composer), changed, defaults);
    }
}

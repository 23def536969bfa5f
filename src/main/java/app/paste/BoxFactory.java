/*
 * Creates Compose Box measure policies and emits Box composables for callers that may hold project
 * boxes instead of real Compose values. Each argument goes through Boxes.unbox before its cast,
 * and new policies come back wrapped in MeasurePolicyBox.
 */
package app.paste;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** BoxKt helpers under the name the files give them (Java: maybeCachedBoxMeasurePolicy is internal for Kotlin). */
public final class BoxFactory {
    private BoxFactory() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicyBox boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // An argument that is not a Box passes through unchanged, so it must already be a real
        // Alignment or the cast throws ClassCastException.
        return new MeasurePolicyBox(BoxKt.maybeCachedBoxMeasurePolicy((Alignment) Boxes.unbox(alignment), propagateMinConstraints));
    }

    /**
     * These three aliases and boxMeasurePolicy all take the same path, so one argument pair gives
     * one result whichever name is called.
     */
    public static MeasurePolicyBox measurePolicy(Object alignment, boolean propagateMinConstraints) { return boxMeasurePolicy(alignment, propagateMinConstraints); }
    public static MeasurePolicyBox createPolicy(Object alignment, boolean propagateMinConstraints) { return boxMeasurePolicy(alignment, propagateMinConstraints); }
    public static MeasurePolicyBox policyFor(Object alignment, boolean propagateMinConstraints) { return boxMeasurePolicy(alignment, propagateMinConstraints); }
    /** Box(modifier) */
    public static void box(Object modifier, Object composer, int changed) { ComposeCalls.box(modifier, composer, changed); }
    public static void Box(Object modifier, Object composer, int changed) { box(modifier, composer, changed); }
    /** Box(modifier, contentAlignment, propagateMinConstraints, content) */
    public static void box(Object modifier, Object alignment, boolean propagateMinConstraints, ComposableLambda content, Object composer, int changed, int defaults) {
        // The composable lambda's real Function3, the unwrapped composer and the changed and
        // defaults masks reach BoxKt.Box unaltered.
        BoxKt.Box((androidx.compose.ui.Modifier) Boxes.unbox(modifier), (Alignment) Boxes.unbox(alignment), propagateMinConstraints, (kotlin.jvm.functions.Function3) content.real, ComposerImpl.unwrap(composer), changed, defaults);
    }
}

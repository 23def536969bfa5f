/*
 * Builds Compose column measure policies from boxed arguments. It unboxes the arrangement and
 * alignment, unwraps the composer, calls ColumnKt and wraps the result in a MeasurePolicyBox. Four
 * other names forward to the same method unchanged.
 */
package app.paste;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;

/** ColumnKt helpers under the name SearchNavContent gives them. */
public final class LayoutFactory {
    /**
     * A private constructor means the class holds static helpers only.
     */
    private LayoutFactory() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasurePolicyBox columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // A ClassCastException follows if the unboxed values are not an Arrangement.Vertical and
        // an Alignment.Horizontal.
        return new MeasurePolicyBox(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) Boxes.unbox(arrangement),
                (Alignment.Horizontal) Boxes.unbox(alignment), ComposerImpl.unwrap(composer), changed));
    }
    /**
     * column, columnMeasure, create and columnPolicy differ only by name.
     */
    public static MeasurePolicyBox column(Object arrangement, Object alignment, Object composer, int changed) { return columnMeasurePolicy(arrangement, alignment, composer, changed); }
    public static MeasurePolicyBox columnMeasure(Object arrangement, Object alignment, Object composer, int changed) { return columnMeasurePolicy(arrangement, alignment, composer, changed); }
    public static MeasurePolicyBox create(Object arrangement, Object alignment, Object composer, int changed) { return columnMeasurePolicy(arrangement, alignment, composer, changed); }
    public static MeasurePolicyBox columnPolicy(Object arrangement, Object alignment, Object composer, int changed) { return columnMeasurePolicy(arrangement, alignment, composer, changed); }
}

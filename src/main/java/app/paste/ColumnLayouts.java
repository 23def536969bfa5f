/*
 * Builds Compose Row measure policies from boxed arrangement and alignment values, and picks
 * between a Row and a Column policy by the type of the alignment. rowMeasurePolicy unboxes both
 * values with Boxes.unbox, unwraps the composer with ComposerImpl.unwrap and wraps the library's
 * policy in a MeasurePolicyBox. create, boxMeasure and layout add no logic of their own: each ends
 * in rowMeasurePolicy or in LayoutFactory.columnMeasurePolicy.
 */
package app.paste;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;

/** RowKt helpers under the name SearchNavContent gives them. */
public final class ColumnLayouts {
    private ColumnLayouts() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static MeasurePolicyBox rowMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) {
        // If the unboxed values are not an Arrangement.Horizontal and an Alignment.Vertical, these
        // casts throw ClassCastException before any policy is built.
        return new MeasurePolicyBox(RowKt.rowMeasurePolicy((Arrangement.Horizontal) Boxes.unbox(arrangement),
                (Alignment.Vertical) Boxes.unbox(alignment), ComposerImpl.unwrap(composer), changed));
    }

    public static MeasurePolicyBox create(Object arrangement, Object alignment, Object composer, int changed) { return rowMeasurePolicy(arrangement, alignment, composer, changed); }
    /** DashboardContent: a Row's policy when given a vertical alignment, otherwise a Column's. */
    public static MeasurePolicyBox boxMeasure(Object arrangement, Object alignment, Object composer, int changed) { return layout(arrangement, alignment, composer, changed); }
    public static MeasurePolicyBox layout(Object arrangement, Object alignment, Object composer, int changed) {
        // Only the unboxed alignment decides. Alignment.Top is Vertical, so it takes the Row path.
        // Alignment.Start, and also null (which fails instanceof), go to the Column policy with
        // the same four arguments.
        return Boxes.unbox(alignment) instanceof Alignment.Vertical ? rowMeasurePolicy(arrangement, alignment, composer, changed)
                : LayoutFactory.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

/*
 * RippleDrawable with a fixed color list whose mask is a ColorDrawable only when bounded. For an
 * unbounded ripple, getDirtyBounds sets projected for the duration of the superclass call, so
 * isProjected reads true during that call and false once it returns.
 */
package app.paste;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

public final class RippleHighlight extends RippleDrawable {
    public final boolean bounded;
    public RippleColor owner;
    public boolean projected;
    public Integer lastColor;

    public RippleHighlight(boolean bounded) {
        super(ColorStateList.valueOf(-16777216), null, bounded ? new ColorDrawable(-1) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            this.projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        this.projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }
}

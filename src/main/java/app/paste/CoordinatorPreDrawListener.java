/*
 * Pre-draw hook that has the CoordinatorLayout recheck its child views before each frame is drawn.
 */
package app.paste;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        // Passes 0 as the type argument; returning true lets the draw go ahead.
        coordinatorLayout.onChildViewsChanged(0);
        return true;
    }
}

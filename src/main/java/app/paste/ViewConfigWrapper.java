/*
 * Adapts a platform ViewConfiguration to ViewConfigSource: both timeouts come from static getters,
 * and the other scaled values come from the wrapped instance.
 */
package app.paste;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigWrapper implements ViewConfigSource {
    public final ViewConfiguration config;

    public ViewConfigWrapper(ViewConfiguration config) { this.config = config; }

    // —— duration methods ——
    @Override
    public long doubleTapTimeout() { return ViewConfiguration.getDoubleTapTimeout(); }
    @Override
    public long longPressTimeout() { return ViewConfiguration.getLongPressTimeout(); }
    @Override
    public float maximumFlingVelocity() { return config.getScaledMaximumFlingVelocity(); }

    // —— size methods ——
    @Override
    public float touchSlop() { return config.getScaledTouchSlop(); }
    @Override
    public float handwritingSlop() {
        // The scaled handwriting getters are called only on API 34 and later; older devices get
        // the fixed values 2 here and 16 below.
        return (Build.VERSION.SDK_INT >= 34) ? config.getScaledHandwritingSlop() : 2.0f;
    }
    @Override
    public float handwritingGestureLineMargin() {
        return (Build.VERSION.SDK_INT >= 34)
                ? config.getScaledHandwritingGestureLineMargin()
                : 16.0f;
    }
    @Override
    public long minimumTouchTarget() {
        // The touch target is a fixed 48 by 48 and is not read from config.
        float side = 48;
        return DpSizes.pack(side, side);
    }
}

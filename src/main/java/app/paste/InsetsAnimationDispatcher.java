/*
 * Delivers window-insets animation events (prepare, apply, progress and end) through a view tree
 * in depth-first order, parent before children. findCallback produces a listener only when a
 * view's tag is an InsetsApplyListener, and views without one simply pass the event down. A
 * listener whose dispatchMode is 0 keeps the event from its descendants. The class also holds
 * shared interpolators and passes its constructor arguments to InsetsAnimationCallbackBase.
 */
package app.paste;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.raltetra.app.R;

import java.util.List;

public final class InsetsAnimationDispatcher extends InsetsAnimationCallbackBase {

    /**
     * Both control points have x of 0, so the curve rises steeply at the start and then eases
     * toward 1.
     */
    public static final PathInterpolator SHOW_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public static final InterpolatorHolder DEFAULT_INTERPOLATOR = new InterpolatorHolder(InterpolatorHolder.DEFAULT_VALUES);

    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * The view's own listener gets onPrepare before any child is visited, and the recursion stops
     * at a listener with dispatchMode 0.
     */
    public static void dispatchPrepare(View view, AnimationCallback animationCallback) {
        InsetsListener listener = findCallback(view);
        if (listener != null) {
            listener.onPrepare(animationCallback);
            if (listener.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), animationCallback);
            }
        }
    }

    /**
     * Unlike the other dispatchers, this always recurses. Every listener below a mode-0 listener
     * still has lastInsets updated, but onApply is skipped because stopDispatch stays true for the
     * rest of that subtree.
     */
    public static void dispatchApply(View view, AnimationCallback animationCallback, WindowInsets windowInsets, boolean stopDispatch) {
        InsetsListener listener = findCallback(view);
        int i = 0;
        if (listener != null) {
            listener.lastInsets = windowInsets;
            if (!stopDispatch) {
                listener.onApply();
                // A dispatch mode of 0 keeps the children from being notified.
                if (listener.dispatchMode == 0) {
                    stopDispatch = true;
                } else {
                    stopDispatch = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (; i < viewGroup.getChildCount(); i++) {
                dispatchApply(viewGroup.getChildAt(i), animationCallback, windowInsets, stopDispatch);
            }
        }
    }

    /**
     * The view's own onApplyWindowInsets runs only when no listener is tagged under
     * tag_on_apply_window_listener. Otherwise the insets come back unchanged.
     */
    public static WindowInsets applyWindowInsets(View view, WindowInsets windowInsets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }

    /**
     * Returns null when the view has no tag or the tag is any other type.
     */
    public static InsetsListener findCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsApplyListener) {
            return ((InsetsApplyListener) tag).callback;
        }
        return null;
    }

    /**
     * The state returned by a listener's onProgress replaces the one its children receive, so each
     * level can alter what its subtree sees. Siblings still receive the state their parent passed
     * down.
     */
    public static void dispatchProgress(View view, AnimationState animationState, List list) {
        InsetsListener listener = findCallback(view);
        if (listener != null) {
            animationState = listener.onProgress(animationState, list);
            if (listener.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), animationState, list);
            }
        }
    }

    /**
     * Follows the same pattern as dispatchPrepare: onEnd runs on this view first, and dispatchMode
     * 0 stops descent.
     */
    public static void dispatchEnd(View view, AnimationCallback animationCallback, AnimationBounds animationBounds) {
        InsetsListener listener = findCallback(view);
        if (listener != null) {
            listener.onEnd(animationCallback, animationBounds);
            if (listener.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), animationCallback, animationBounds);
            }
        }
    }

    public InsetsAnimationDispatcher(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }
}

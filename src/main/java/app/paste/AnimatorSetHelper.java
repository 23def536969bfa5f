/*
 * Singleton wrapper over two AnimatorSet calls: reverse plays the set backward and setPlayTime
 * seeks it, each passing the set to oD.p first.
 */
package app.paste;

import android.animation.AnimatorSet;

public final class AnimatorSetHelper {
    public static final AnimatorSetHelper INSTANCE = new AnimatorSetHelper();

    public final void reverse(AnimatorSet animatorSet) {
        oD.p(animatorSet, "animatorSet");
        animatorSet.reverse();
    }

    public final void setPlayTime(AnimatorSet animatorSet, long playTime) {
        oD.p(animatorSet, "animatorSet");
        animatorSet.setCurrentPlayTime(playTime);
    }
}

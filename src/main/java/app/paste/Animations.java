package app.paste;

import androidx.compose.animation.core.AnimationSpec;

/** animate*AsState under the name SearchNavContent gives it. */
public final class Animations {
    private Animations() {}

    /** animateDpAsState(targetValue, animationSpec, label, finishedListener): the state reads as a DpBox. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static DpReader animateDp(float targetValue, Object animationSpec, String label, Object composer, int changed, int defaults) {
        return new DpReader(NavShims.animateDp(targetValue, (AnimationSpec) animationSpec, label, null, ComposerImpl.unwrap(composer), changed, defaults));
    }
}

/*
 * Forwards Transition.AnimatedVisibility to Compose, unwrapping each argument, with none
 * defaulted.
 */
package androidx.compose.animation;

import app.paste.Boxes;
import app.paste.ComposerImpl;

/** R8 name (AnimationLambda case 1): c = Transition.AnimatedVisibility(visible, modifier, enter, exit, content), every argument given. */
public final class b {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(app.paste.AnimationScope transition, app.paste.Callback visible, app.paste.Modifier modifier, app.paste.ContentSpec enter,
            app.paste.LabelSpec exit, app.paste.ComposableLambda content, Object composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(transition.real, (kotlin.jvm.functions.Function1) visible, (androidx.compose.ui.Modifier) Boxes.unbox(modifier),
                enter.real, exit.real, (kotlin.jvm.functions.Function3) (Object) content.real, ComposerImpl.unwrap(composer), changed, 0);
    }
}

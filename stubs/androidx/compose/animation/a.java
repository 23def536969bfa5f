package androidx.compose.animation;

import app.paste.Boxes;
import app.paste.ComposerImpl;

/** R8 name (AnimationLambda case 0): a = Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content), every argument given. */
public final class a {
    /** R8 name: InvalidSize, IntSize(Int.MIN_VALUE, Int.MIN_VALUE) packed (compose-animation internal). */
    public static final long a = 0x8000000080000000L;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(app.paste.AnimationScope transition, app.paste.Modifier modifier, app.paste.Callback transitionSpec,
            app.paste.TransitionSpec contentAlignment, app.paste.Callback contentKey, app.paste.ComposableLambda content, Object composer, int changed) {
        AnimatedContentKt.AnimatedContent(transition.real, (androidx.compose.ui.Modifier) Boxes.unbox(modifier), (kotlin.jvm.functions.Function1) transitionSpec,
                (androidx.compose.ui.Alignment) Boxes.unbox(contentAlignment), contentKey, (kotlin.jvm.functions.Function4) (Object) content.real, ComposerImpl.unwrap(composer), changed, 0);
    }
}

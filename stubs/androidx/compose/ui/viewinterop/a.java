package androidx.compose.ui.viewinterop;

import app.paste.ComposeCalls;
import kotlin.jvm.functions.Function1;

/** R8 name of the app's AndroidView_androidKt. */
public final class a {
    private a() {}

    /** AndroidView(factory, modifier, onReset, onRelease, update) with its $default mask (4: onReset, 16: update). */
    public static void b(Function1 factory, Object modifier, Function1 onReset, Function1 onRelease, Function1 update, Object composer,
            int changed, int defaults) {
        ComposeCalls.androidView(factory, modifier, onReset, onRelease, update, composer, changed, defaults);
    }
}

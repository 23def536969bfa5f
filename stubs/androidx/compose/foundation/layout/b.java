package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.paste.Boxes;
import app.paste.ModifierBox;

/** R8 name of BoxScopeInstance in the app (Java: the real one is internal for Kotlin). a = the instance. */
public final class b {
    public static final b a = new b();

    private b() {}

    /** BoxScope.align(modifier, alignment) */
    public ModifierBox align(Modifier m, Alignment alignment) {
        return new ModifierBox(BoxScopeInstance.INSTANCE.align(Boxes.modifier(m), (Alignment) Boxes.unbox(alignment)));
    }
}

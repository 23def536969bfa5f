package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.paste.Boxes;
import app.paste.ModifierBox;

/** R8 name of BoxScopeInstance in the app (Java: BoxScopeInstance is internal for Kotlin). */
public final class b {
    public static final b a = new b();

    private b() {}

    /** Modifier.align(alignment) in a Box */
    public ModifierBox align(Modifier m, Alignment alignment) {
        return new ModifierBox(BoxScopeInstance.INSTANCE.align(Boxes.modifier(m), (Alignment) Boxes.unbox(alignment)));
    }

    /** Modifier.matchParentSize() in a Box */
    public ModifierBox matchParentSize(Modifier m) {
        return new ModifierBox(BoxScopeInstance.INSTANCE.matchParentSize(Boxes.modifier(m)));
    }
}

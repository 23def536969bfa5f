package app.paste;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ImageBitmap;

/** Foundation members that Kotlin refuses (internal to their module). */
final class DrawInternals {
    private DrawInternals() {}

    /** The selection handle's image (createHandleImage). */
    static ImageBitmap handleImage(CacheDrawScope scope, float radius) {
        return AndroidSelectionHandles_androidKt.createHandleImage(scope, radius);
    }
}

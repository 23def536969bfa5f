/*
 * Child host view that overrides dispatchDraw and dispatchGetDisplayList with empty bodies, so
 * neither pass draws anything through it.
 */
package app.paste;

import android.content.Context;
import android.graphics.Canvas;

public final class NoDrawView extends ChildHostView {

    public NoDrawView(Context context) {
        super(context);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}

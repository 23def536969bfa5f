/*
 * Window host that adds nothing to WindowHostBase beyond binding the given Window.
 */
package app.paste;

import android.view.Window;

public final class WindowHostView extends WindowHostBase {

    public WindowHostView(Window window) {
        super(window);
    }
}

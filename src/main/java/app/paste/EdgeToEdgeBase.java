/*
 * Sets up edge-to-edge drawing for a window. It turns off decor fitting, colors the status and
 * navigation bars, and requests light or dark bar icons through an insets controller chosen by API
 * level.
 */
package app.paste;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class EdgeToEdgeBase extends EdgeToEdgeImpl {
    @Override // app.paste.EdgeToEdgeImpl
    public void applySystemBars(ThemeConfig statusBarStyle, ThemeConfig navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        ComposeUtils.checkParam(statusBarStyle, "statusBarStyle");
        ComposeUtils.checkParam(navigationBarStyle, "navigationBarStyle");
        ComposeUtils.checkParam(window, "window");
        ComposeUtils.checkParam(view, "view");
        PaymentHandlers.setDecorFitting(window, false);
        // A dark status bar takes the style's secondary color and a light one its primary color.
        // The navigation bar always uses secondary.
        window.setStatusBarColor(statusBarDark ? statusBarStyle.secondaryColor : statusBarStyle.primaryColor);
        window.setNavigationBarColor(navigationBarStyle.secondaryColor);
        if (Build.VERSION.SDK_INT >= 30) {
            new SystemBarImeAnimation(view, 12).view = view;
        }
        // Light bars are requested exactly when statusBarDark is false.
        int sdk = Build.VERSION.SDK_INT;
        // Pick the insets controller matching the running API level.
        (sdk >= 35 ? new InsetsControllerApi35(window) : sdk >= 30 ? new InsetsControllerApi30(window) : sdk >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerBase(window)).setLightBars(!statusBarDark);
    }
}

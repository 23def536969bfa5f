/*
 * Draws the window edge to edge and styles both system bars. Each bar gets its style's dark or
 * light color, depending on the matching flag. An insets controller chosen by SDK level then turns
 * on light bar styling exactly when that bar is not dark.
 */
package app.paste;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeApi26 extends EdgeToEdgeImpl {
    public EdgeToEdgeApi26() {
    }

    @Override
    public void applySystemBarStyle(ThemeConfig themeConfig, ThemeConfig themeConfig2, Window window, View view, boolean z, boolean z2) {
        ComposeUtils.checkParameter(themeConfig, "statusBarStyle");
        ComposeUtils.checkParameter(themeConfig2, "navigationBarStyle");
        ComposeUtils.checkParameter(window, "window");
        ComposeUtils.checkParameter(view, "view");
        // Turning off decor fitting lets content extend under the status and navigation bars.
        PaymentHandlers.setDecorFits(window, false);
        window.setStatusBarColor(z ? themeConfig.dark : themeConfig.light);
        window.setNavigationBarColor(z2 ? themeConfig2.dark : themeConfig2.light);
        if (Build.VERSION.SDK_INT >= 30) {
            new ViewWrapper(view, 12).target = view;
        }
        int i = Build.VERSION.SDK_INT;
        // The newest matching tier wins: 35 and up first, then 30, then 26, otherwise the base
        // controller.
        InsetsControllerBase insetsController = i >= 35 ? new InsetsControllerApi35(window) : i >= 30 ? new InsetsControllerApi30(window) : i >= 26 ? new InsetsControllerApi26(window) : new InsetsControllerBase(window);
        // A dark status bar gets light styling turned off, so the bar's icons contrast with the
        // dark color.
        insetsController.setLightStatusBars(!z);
        insetsController.setLightNavigationBars(!z2);
    }
}

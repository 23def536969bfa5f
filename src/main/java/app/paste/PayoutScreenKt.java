package app.paste;

/**
 * The composables the Java reaches through the facade name PayoutScreenKt (a Kotlin file the first commit
 * lacks). The nav bar's tab icons (ActionHandler cases 0-3) are drawn by NavBar.kt; the other members are
 * the callees of ActionHandler's other cases, declared until their jobs bring them.
 */
public final class PayoutScreenKt {
    private PayoutScreenKt() {}

    /** The Home tab's icon (a house). */
    public static void showSwatch(long color, Object composer, int changed) { NavBar.navIcon(color, 5, ComposerImpl.unwrap(composer), changed); }
    /** The Dashboard tab's icon (three bars). */
    public static void StatusIcon(long color, Object composer, int changed) { NavBar.navIcon(color, 7, ComposerImpl.unwrap(composer), changed); }
    /** The Search profiles tab's icon (a magnifier). */
    public static void showSpacer(long color, Object composer, int changed) { NavBar.navIcon(color, 2, ComposerImpl.unwrap(composer), changed); }
    /** The Premium tab's icon (the key of the welcome screen's "unlock" feature). */
    public static void StarRating(long color, Object composer, int changed) { NavBar.navIcon(color, 1, ComposerImpl.unwrap(composer), changed); }

    // ---- ActionHandler's other cases: not on J5's path -----------------------------------------
    public static void TrailingIcon(int changed, Object composer) { throw notYet("TrailingIcon"); }
    public static void CountBadge(int count, Object modifier, Object composer, int changed, int defaults) { throw notYet("CountBadge"); }
    public static void VerticalSpacer(int changed, Object composer) { throw notYet("VerticalSpacer"); }
    public static void Divider(int changed, Object composer) { throw notYet("Divider"); }
    public static void UpgradeBanner(int changed, Object composer) { throw notYet("UpgradeBanner"); }
    public static void AddButton(int changed, Object composer) { throw notYet("AddButton"); }
    public static void HelpContent(int changed, Object composer) { throw notYet("HelpContent"); }
    public static void UpsellContent(int changed, Object composer) { throw notYet("UpsellContent"); }
    public static void showProfileHeader(int changed, Object composer) { throw notYet("showProfileHeader"); }
    /** ComposableLambdaHolder's third case (the payouts' loading bar). */
    public static void loadingBar(int trigger, boolean isPaid, Object modifier, Object composer, int changed) { throw notYet("loadingBar"); }

    /** The app's dimensions local (LocalDimens), as BitmapCropCoroutine reads it. */
    public static final Config LocalDimens = app.paste.LocalDimens.local;

    /**
     * The banner crop (J32): the bitmap point under the crop window's point (x, y). The bitmap is drawn scaled by scale,
     * centred in the cropWidth x cropHeight window and moved by the pan offset (offsetX, offsetY, in dp).
     */
    public static ColorStops toBitmapPoint(float offsetX, int cropWidth, float density, float offsetY, int cropHeight, android.graphics.Bitmap bitmap,
            float scale, float x, float y) {
        float left = (cropWidth - bitmap.getWidth() * scale) / 2 + offsetX * density;
        float top = (cropHeight - bitmap.getHeight() * scale) / 2 + offsetY * density;
        return new ColorStops((x - left) / scale, (y - top) / scale);
    }

    private static kotlin.NotImplementedError notYet(String name) {
        return new kotlin.NotImplementedError("An operation is not implemented: " + name + " comes with its job");
    }
}

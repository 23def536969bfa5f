package app.paste;

/** The nav bar's own pieces (no decompiled body holds them): NavBar.kt draws them; these hand on with the real composer. */
public final class NavComponents {
    private NavComponents() {}

    /** One tab of the bar: icon over label, the selected one in tint. */
    public static void navItem(String label, boolean selected, long tint, Object modifier, ColorValue color, float alpha,
            boolean isSearch, boolean searchActive, Object icon, Object composer, int changed, int defaults) {
        NavBar.navItem(label, selected, tint, Boxes.modifier(modifier), color, alpha, isSearch, searchActive, icon,
                ComposerImpl.unwrap(composer), changed, defaults);
    }

    /** A search result or recent profile. */
    public static void profileRow(String name, String handle, String avatarUrl, ClickCallback onClick, Object composer, int changed) {
        NavBar.profileRow(name, handle, avatarUrl, onClick, ComposerImpl.unwrap(composer), changed);
    }

    /** The plus that travels between the bar and the search field. */
    public static void plusIcon(Object modifier, Object composer, int changed) {
        NavBar.plusIcon(Boxes.modifier(modifier), ComposerImpl.unwrap(composer), changed);
    }

    public static ModifierBox glass(Object modifier, com.kyant.backdrop.backdrops.LayerBackdrop backdrop, Object shape, long tint,
            float blur, float lensHeight, float lensAmount, long rimColor, float rimAlpha, float dispersion, int defaults) {
        return NavBar.glass(Boxes.modifier(modifier), backdrop, (androidx.compose.ui.graphics.Shape) Boxes.unbox(shape), tint, blur,
                lensHeight, lensAmount, rimColor, rimAlpha, dispersion, defaults);
    }

    /** The search panel's expansion, 0..1. */
    public static float progress(FloatReader<?> reader) { return (Float) reader.getValue(); }

    /** The tab tint's colour. */
    public static long tint(FloatReader<?> reader) { return NavBar.colorOf(reader.getValue()); }
}

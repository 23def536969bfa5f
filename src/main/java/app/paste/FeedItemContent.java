/*
 * Captures every argument needed to draw a creator profile and replays them when the composer
 * invokes it with a composer and an Integer. invoke passes the saved values on to
 * AboutScreen.CreatorProfile, together with the composer and the converted change masks.
 */
package app.paste;

public final class FeedItemContent implements TwoArgFunction {
    /**
     * Typed loosely here but cast to PasteBackend in invoke, so any other runtime type throws
     * ClassCastException when the content is drawn.
     */
    public final ProfileData profile;
    public final String label;
    public final Callback onChange;
    public final Callback onSecondaryChange;
    public final ClickCallback onClick;
    public final String subtitle;
    public final String detail;
    public final boolean enabled;
    public final String note;
    public final boolean expanded;
    public final Callback onToggle;
    public final int changed;
    public final int changedExtra;
    public final int defaults;

    public FeedItemContent(ProfileData profile, String label, Callback onChange, Callback onSecondaryChange, ClickCallback onClick,
            String subtitle, String detail, boolean enabled, String note, boolean expanded, Callback onToggle, int changed,
            int changedExtra, int defaults) {
        this.profile = profile;
        this.label = label;
        this.onChange = onChange;
        this.onSecondaryChange = onSecondaryChange;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.detail = detail;
        this.enabled = enabled;
        this.note = note;
        this.expanded = expanded;
        this.onToggle = onToggle;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ComposerApi composer = (ComposerApi) o;
        ((Integer) o1).getClass();
        // Bit 0 is always forced on in the mask passed down, so 4 becomes 5 and 5 stays 5.
        int flags = ResultUtils.toInt(changed | 1);
        int extraFlags = ResultUtils.toInt(changedExtra);
        Callback onToggle = this.onToggle;
        int defaults = this.defaults;
        AboutScreen.CreatorProfile((PasteBackend) profile, label, this.onChange, onSecondaryChange, onClick, subtitle, detail, enabled, note,
                expanded, onToggle, composer, flags, extraFlags, defaults);
        return UnitValue.INSTANCE;
    }
}

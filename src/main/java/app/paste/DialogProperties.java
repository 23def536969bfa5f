/*
 * Immutable dialog settings. Focus, secure policy and system-window fitting are folded into one
 * int of flags at construction, and the back-press, outside-click and default-width choices are
 * kept beside it. The short constructor fills in the rest with fixed defaults, and equals and
 * hashCode use the five stored fields.
 */
package app.paste;

public final class DialogProperties {
    public final int flags;
    public final boolean inherit;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;

    public DialogProperties(int mask, boolean focusable, boolean dismissOnClickOutside) {
        // Bit 1 of mask forces focusable to false and bit 4 forces dismissOnClickOutside to true.
        // Back-press dismissal, default width and decor fitting are always true here, and the
        // policy is Inherit. Example: mask 5 yields focusable false and dismissOnClickOutside true
        // whatever was passed.
        this((mask & 1) != 0 ? false : focusable, true, (mask & 4) != 0 ? true : dismissOnClickOutside,
                SecurePolicy.Inherit, true, true);
    }

    public DialogProperties(boolean focusable, boolean dismissOnBackPress,
                            boolean dismissOnClickOutside, SecurePolicy securePolicy,
                            boolean usePlatformDefaultWidth, boolean decorFitsSystemWindows) {
        Config config = Defaults.defaultConfig;
        // Starts from 262144. 262152 is 262144 plus 8, so a non-focusable dialog also gains bit 8.
        // Example: non-focusable, SecureOn and not fitting decor gives 262144 | 8 | 8192 | 512 =
        // 270856.
        int flags = 262144;
        if (!focusable) {
            flags |= 262152;
        }
        if (securePolicy == SecurePolicy.SecureOn) {
            flags |= 8192;
        }
        // Any policy other than Inherit leaves inherit false.
        boolean inherit = securePolicy == SecurePolicy.Inherit;
        if (!decorFitsSystemWindows) {
            flags |= 512;
        }
        this.flags = flags;
        this.inherit = inherit;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.usePlatformDefaultWidth = usePlatformDefaultWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogProperties)) {
            return false;
        }
        DialogProperties dialogProperties = (DialogProperties) obj;
        if (this.flags != dialogProperties.flags) {
            return false;
        }
        if (this.inherit != dialogProperties.inherit) {
            return false;
        }
        if (this.dismissOnBackPress != dialogProperties.dismissOnBackPress) {
            return false;
        }
        if (this.dismissOnClickOutside != dialogProperties.dismissOnClickOutside) {
            return false;
        }
        return this.usePlatformDefaultWidth == dialogProperties.usePlatformDefaultWidth;
    }

    @Override
    public final int hashCode() {
        // Combines the five fields with multiplier 31, using 1231 for true and 1237 for false,
        // then multiplies by 31 once more and adds a constant 1237.
        return ((((((((this.flags * 31) + (this.inherit ? 1231 : 1237)) * 31) + (this.dismissOnBackPress ? 1231 : 1237)) * 31) + (this.dismissOnClickOutside ? 1231 : 1237)) * 31) + (!this.usePlatformDefaultWidth ? 1237 : 1231)) * 31 + 1237;
    }
}

/*
 * Picks one SpecBase at class load: Api24Spec on API level 24 and above, LegacySpec below it.
 */
package app.paste;

import android.os.Build;

public abstract class SpecHolder {
    public static final SpecBase spec = Build.VERSION.SDK_INT >= 24 ? new Api24Spec(1) : new LegacySpec(8);
}

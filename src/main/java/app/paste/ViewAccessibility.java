/*
 * Returns a View's accessibility state description through the platform View accessor.
 */
package app.paste;

import android.view.View;

public abstract class ViewAccessibility {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}

/*
 * Shared constants: layout params of -2 by -2, which is WRAP_CONTENT in both directions, and an
 * empty alignment-line map.
 */
package app.paste;

import android.view.ViewGroup;

public abstract class LayoutDefaults {
   public static final ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);
   /** No alignment lines (MeasureScope.layout's default). */
   public static final java.util.Map<Object, Integer> lines = java.util.Collections.emptyMap();
}

/*
 * Contract for a popup presenting a ListAdapter's rows, letting callers configure its adapter,
 * background, title, size and offsets, query whether it shows, its selected position and height,
 * and dismiss it.
 */
package app.paste;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListPopupController {
    void dismiss();

    Drawable getBackground();

    int getHeight();

    CharSequence getTitle();

    boolean isShowing();

    int getSelectedPosition();

    void setAdapter(ListAdapter adapter);

    void setBackgroundDrawable(Drawable background);

    void setHorizontalOffset(int offset);

    void setSize(int width, int height);

    void setVerticalOffset(int offset);

    void setWidth(int width);

    void setTitle(CharSequence title);
}

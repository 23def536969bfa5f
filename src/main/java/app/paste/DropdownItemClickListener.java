/*
 * Handles a tap on a popup row: the spinner selects that position, the click goes on to the
 * spinner's own item-click listener if one is set, and the popup is then dismissed.
 */
package app.paste;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final DropdownPopup popup;

    public DropdownItemClickListener(DropdownPopup dropdownPopup) {
        this.popup = dropdownPopup;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DropdownPopup popup = this.popup;
        popup.spinner.setSelection(i);
        if (popup.spinner.getOnItemClickListener() != null) {
            popup.spinner.performItemClick(view, i, popup.adapter.getItemId(i));
        }
        popup.dismiss();
    }
}

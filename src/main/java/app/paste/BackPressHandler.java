/*
 * Handles a back press by dismissing the first open overlay found in a fixed priority order. When
 * no overlay is open, it pops the navigation back stack and copies the restored entry's fields
 * into the shared state holders. Every holder comes from the activity at construction and is only
 * read or written here. One press clears at most one overlay. A back stack with one entry or none
 * finishes the activity instead.
 */
package app.paste;

import com.raltetra.app.MainActivity;

import java.util.List;

public final class BackPressHandler implements ClickCallback {
    public final MainActivity activity;
    public final StateHolder backStackState;
    public final StateHolder bannerState;
    public final StateHolder confirmState;
    public final StateHolder dialogState;
    public final StateHolder errorState;
    public final StateHolder extraState;
    public final StateHolder flagState;
    public final StateHolder iconState;
    public final StateHolder rawState;
    public final StateHolder selectedState;
    public final StateHolder subtitleState;
    public final StateHolder themeState;
    public final StateHolder timeState;
    public final StateHolder titleState;
    public final StateHolder urlState;

    public BackPressHandler(final MainActivity activity, final StateHolder titleState, final StateHolder subtitleState, final StateHolder dialogState, final StateHolder flagState, final StateHolder errorState, final StateHolder confirmState, final StateHolder backStackState, final StateHolder selectedState, final StateHolder bannerState, final StateHolder iconState, final StateHolder urlState, final StateHolder extraState, final StateHolder timeState, final StateHolder themeState, final StateHolder rawState) {
        this.activity = activity;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.dialogState = dialogState;
        this.flagState = flagState;
        this.errorState = errorState;
        this.confirmState = confirmState;
        this.backStackState = backStackState;
        this.selectedState = selectedState;
        this.bannerState = bannerState;
        this.iconState = iconState;
        this.urlState = urlState;
        this.extraState = extraState;
        this.timeState = timeState;
        this.themeState = themeState;
        this.rawState = rawState;
    }

    @Override
    public final Object invoke() {
        // The order is title, subtitle sheet, the dialog when PasteUiKt.isPaywallShown reports it,
        // the boolean flag, the error, then the confirm state when isSignInPending reports it. The
        // first one set is cleared and navigation is left untouched.
        if (((String) this.titleState.getValue()) != null) {
            this.titleState.setValue(null);
        } else if (((SheetSection) this.subtitleState.getValue()) != null) {
            this.subtitleState.setValue(null);
        } else if (PasteUiKt.isPaywallShown(this.dialogState)) {
            this.dialogState.setValue(Boolean.FALSE);
        } else if (((Boolean) this.flagState.getValue()).booleanValue()) {
            this.flagState.setValue(Boolean.FALSE);
        } else if (((String) this.errorState.getValue()) != null) {
            this.errorState.setValue(null);
        } else if (PasteUiKt.isSignInPending(this.confirmState)) {
            this.confirmState.setValue(Boolean.FALSE);
        } else if (((List) this.backStackState.getValue()).size() <= 1) {
            this.activity.finish();
        } else {
            // The entry to restore is second to last, and it is read before the pop removes the
            // top. For example, with 3 entries lastIndex is 2, so index 1 is read.
            final NavEntry navEntry = (NavEntry) ((List) this.backStackState.getValue()).get(ComposeStateKt.lastIndex((List) this.backStackState.getValue()) - 1);
            StateHolder state = this.backStackState;
            // The stack shrinks by one and the restored entry becomes its new top.
            state.setValue(Lists.withoutLast((List) state.getValue()));
            this.selectedState.setValue(navEntry.tab);
            this.bannerState.setValue(navEntry.banner);
            this.iconState.setValue(navEntry.icon);
            this.urlState.setValue(navEntry.url);
            final String extra = navEntry.extra;
            // A null extra is stored as Absent and any other value is wrapped in Present, so the
            // extra state never holds a raw null.
            final Object returnValue = extra == null ? Absent.INSTANCE : new Present(extra, 0);
            this.extraState.setValue(returnValue);
            this.timeState.setValue(navEntry.time);
            this.themeState.setValue(navEntry.theme);
            this.rawState.setValue(navEntry.raw);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds twelve MM state holders given at construction. When invoked, it writes fixed values into
 * all of them: seven through setValue and five through PasteUiKt setters with false.
 */
package app.paste;

public final class ProfileStateReset implements Cz {
    public final MM currentUser;
    public final MM selectedTab;
    public final MM profileTag;
    public final MM feedFilter;
    public final MM followTab;
    public final MM error;
    public final MM isLoading;
    public final MM isRefreshing;
    public final MM isSaving;
    public final MM pendingAction;
    public final MM isPaging;
    public final MM isRetrying;

    /**
     * The fields keep the caller's own MM objects, so invoke changes state that the caller's other
     * code reads.
     */
    public ProfileStateReset(MM currentUser, MM selectedTab, MM profileTag, MM feedFilter, MM followTab, MM error, MM isLoading, MM isRefreshing, MM isSaving, MM pendingAction, MM isPaging, MM isRetrying) {
        this.currentUser = currentUser;
        this.selectedTab = selectedTab;
        this.profileTag = profileTag;
        this.feedFilter = feedFilter;
        this.followTab = followTab;
        this.error = error;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isSaving = isSaving;
        this.pendingAction = pendingAction;
        this.isPaging = isPaging;
        this.isRetrying = isRetrying;
    }

    // Puts every held state back to its default value.
    @Override
    public final Object invoke() {
        // The nullable holders go back to null. selectedTab, profileTag, feedFilter and followTab
        // get kY.a, the string "profile", PasteScreenTab.Home and ProfileSection.Following.
        this.currentUser.setValue(null);
        this.selectedTab.setValue(kY.a);
        this.profileTag.setValue("profile");
        this.feedFilter.setValue(PasteScreenTab.Home);
        this.followTab.setValue(ProfileSection.Following);
        this.error.setValue(null);
        // Each of these five helpers receives its holder with false; invoke returns Unit.INSTANCE
        // only after all twelve writes.
        PasteUiKt.setSignedIn(this.isLoading, false);
        PasteUiKt.setDialogShown(this.isRefreshing, false);
        PasteUiKt.setLoading(this.isSaving, false);
        this.pendingAction.setValue(null);
        PasteUiKt.setAlertsVisible(this.isPaging, false);
        PasteUiKt.setMenuOpen(this.isRetrying, false);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the eighteen constructor arguments of one PayoutScreenKt.DrawerSections call so it can
 * run later as a two-argument block that receives the Composer. The two stored flag words pass
 * through ResultUtils.updateChangedFlags, the first after ORing in 1 and the second unchanged, and
 * the block returns Unit.
 */
package app.paste;

import com.kyant.backdrop.Backdrop;

public final class SearchBarContent implements BinaryBlock {
    public final String query;
    public final ProfileSection onSearch;
    public final boolean isLoading;
    public final int index;
    public final boolean mode;
    public final boolean enabled;
    public final int count;
    public final ClickCallback link;
    public final ClickCallback visit;
    public final ClickCallback indexComments;
    public final ClickCallback createTitle;
    public final ClickCallback itemTitle;
    public final Callback setupPopup1;
    public final Callback selectedItem;
    public final Backdrop backdrop;
    public final Modifier historyList;
    public final int flags;
    public final int flags1;

    public SearchBarContent(String query, ProfileSection onSearch, boolean isLoading, int index, boolean mode, boolean enabled, int count, ClickCallback link, ClickCallback visit, ClickCallback indexComments, ClickCallback createTitle, ClickCallback itemTitle, Callback setupPopup1, Callback selectedItem, Backdrop backdrop, Modifier historyList, int flags, int flags1) {
        this.query = query;
        this.onSearch = onSearch;
        this.isLoading = isLoading;
        this.index = index;
        this.mode = mode;
        this.enabled = enabled;
        this.count = count;
        this.link = link;
        this.visit = visit;
        this.indexComments = indexComments;
        this.createTitle = createTitle;
        this.itemTitle = itemTitle;
        this.setupPopup1 = setupPopup1;
        this.selectedItem = selectedItem;
        this.backdrop = backdrop;
        this.historyList = historyList;
        this.flags = flags;
        this.flags1 = flags1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Fields are passed in declaration order. The Integer argument to invoke is unboxed but
        // not forwarded, so every replay uses the captured flags.
        PayoutScreenKt.DrawerSections(this.query, this.onSearch, this.isLoading, this.index, this.mode, this.enabled, this.count, this.link, this.visit, this.indexComments, this.createTitle, this.itemTitle, this.setupPopup1, this.selectedItem, this.backdrop, this.historyList, composer, ResultUtils.updateChangedFlags(this.flags | 1), ResultUtils.updateChangedFlags(this.flags1));
        return Unit.INSTANCE;
    }
}

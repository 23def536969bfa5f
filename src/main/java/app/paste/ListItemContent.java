/*
 * Composable body for one lazy-list item. It takes the feed item at the given index and remembers
 * a selection callback and a user-info loader across recompositions. It then hands both, with the
 * stored callbacks, to PasteItem. The changed-flag bits decide whether the body runs or the whole
 * group is skipped.
 */
package app.paste;

import java.util.List;

public final class ListItemContent implements QuadBlock {
    public final List items;
    public final RalteTraRepository repository;
    public final Callback onItemAction;
    public final Callback onSecondaryAction;
    public final ClickCallback onClick;
    public final StateHolder selectedState;
    public final StateHolder infoState;
    public final StateHolder statsState;
    public final StateHolder statusState;
    public final StateHolder loadingState;

    public ListItemContent(List items, RalteTraRepository repository, Callback onItemAction, Callback onSecondaryAction, ClickCallback onClick, StateHolder selectedState, StateHolder infoState, StateHolder statsState, StateHolder statusState, StateHolder loadingState) {
        this.items = items;
        this.repository = repository;
        this.onItemAction = onItemAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onClick = onClick;
        this.selectedState = selectedState;
        this.infoState = infoState;
        this.statsState = statsState;
        this.statusState = statusState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemScope itemScope = (ItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        int flags;
        // Bits 2 and 4 hold the item scope's change state. When the caller left them clear, the
        // composer is asked, giving 4 for changed and 2 for unchanged.
        if ((changedFlags & 6) == 0) {
            flags = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        // Bits 16 and 32 do the same for the index: 32 if it changed, 16 if not.
        if ((changedFlags & 48) == 0) {
            flags |= ((ComposerImpl) composer).changedInt(index) ? 32 : 16;
        }
        // Skipping is allowed only when the masked bits equal 146, that is bits 2, 16 and 128 set
        // and bit 1 clear. With changedFlags 0 and nothing changed, flags is 18, 18 & 147 is 18,
        // and the body still runs.
        boolean notSkippable = (flags & 147) != 146;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags & 1, notSkippable)) {
            // The index is used as given, so it must lie within items.
            FeedItem feedItem = (FeedItem) this.items.get(index);
            composerImpl.startReplaceGroup(574710067);
            Object selectCallback = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptyHolder.EMPTY;
            // Built the first time, when the slot holds the EMPTY marker, and reused after that.
            if (selectCallback == emptyMarker) {
                selectCallback = new StateCallback(this.selectedState, 2);
                composerImpl.updateRememberedValue(selectCallback);
            }
            Callback callback = (Callback) selectCallback;
            boolean repositoryChanged = composerImpl.changedInstance(this.repository);
            Object loader = composerImpl.rememberedValue();
            // The loader is rebuilt whenever a different repository instance arrives, always
            // capturing the same four state holders.
            if (repositoryChanged || loader == emptyMarker) {
                loader = new UserInfoLoader(this.repository, this.infoState, this.statsState, this.statusState, this.loadingState, null);
                composerImpl.updateRememberedValue(loader);
            }
            Callback callback2 = (Callback) loader;
            Callback callback3 = this.onSecondaryAction;
            ClickCallback clickCallback = this.onClick;
            PayoutScreenKt.PasteItem(this.repository, feedItem, this.onItemAction, callback3, clickCallback, callback, callback2, composerImpl, 196680);
            // Closes the replace group opened before the selection callback was read.
            composerImpl.end(false);
        } else {
            // On a skip, everything previously emitted for this item is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

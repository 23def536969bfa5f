/*
 * Builds one lazy-list item of an earnings dashboard on each call to invoke: summary cards for
 * monthly views and total earnings, a card with a refresh button, a day-range selector and a views
 * section, a country breakdown with sort controls, and a payment history list filtered by revenue
 * model. The constructor only captures state holders, counters, callbacks, a ScreenScope and an
 * EarningsRepository; invoke reads them and passes values and handlers to PayoutScreenKt. Handlers
 * are cached in composer slots, and those holding the view model and repository are rebuilt when
 * either changes.
 */
package app.paste;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DashboardContent implements ItemContent {
    /**
     * StateHolder fields are read through getValue on each composition; CounterHolder fields are
     * cast to Counter to read current() or wrapped in CounterAction and CounterCallback handlers,
     * so the state lives outside this object and is shared with the handlers built here.
     */
    public final Callback onSelect;
    public final ScreenScope viewModel;
    public final EarningsRepository repository;
    public final StateHolder monthlyViews;
    public final StateHolder monthlyLoading;
    public final CounterHolder monthlyCallback;
    public final StateHolder finalEarnings;
    public final StateHolder earningsLoading;
    public final CounterHolder earningsCallback;
    public final CounterHolder rangeCallback;
    public final CounterHolder rangeState;
    public final StateHolder rangeOptions;
    public final StateHolder rangeEnabled;
    public final StateHolder items;
    public final CounterHolder sortState;
    public final StateHolder sortSelected;
    public final StateHolder sortLoading;
    public final StateHolder sortEnabled;
    public final CounterHolder sortCallback;
    public final StateHolder salesList;
    public final StateHolder revenueFilter;
    public final CounterHolder filterState;
    public final StateHolder currency;
    public final StateHolder unit;
    public final StateHolder title;
    public final StateHolder flagA;
    public final StateHolder flagB;

    public DashboardContent(Callback onSelect,
                            ScreenScope viewModel,
                            EarningsRepository repository,
                            StateHolder monthlyViews,
                            StateHolder monthlyLoading,
                            CounterHolder monthlyCallback,
                            StateHolder finalEarnings,
                            StateHolder earningsLoading,
                            CounterHolder earningsCallback,
                            CounterHolder rangeCallback,
                            CounterHolder rangeState,
                            StateHolder rangeOptions,
                            StateHolder rangeEnabled,
                            StateHolder items,
                            CounterHolder sortState,
                            StateHolder sortSelected,
                            StateHolder sortLoading,
                            StateHolder sortEnabled,
                            CounterHolder sortCallback,
                            StateHolder salesList,
                            StateHolder revenueFilter,
                            CounterHolder filterState,
                            StateHolder currency,
                            StateHolder unit,
                            StateHolder title,
                            StateHolder flagA,
                            StateHolder flagB) {
        this.onSelect = onSelect;
        this.viewModel = viewModel;
        this.repository = repository;
        this.monthlyViews = monthlyViews;
        this.monthlyLoading = monthlyLoading;
        this.monthlyCallback = monthlyCallback;
        this.finalEarnings = finalEarnings;
        this.earningsLoading = earningsLoading;
        this.earningsCallback = earningsCallback;
        this.rangeCallback = rangeCallback;
        this.rangeState = rangeState;
        this.rangeOptions = rangeOptions;
        this.rangeEnabled = rangeEnabled;
        this.items = items;
        this.sortState = sortState;
        this.sortSelected = sortSelected;
        this.sortLoading = sortLoading;
        this.sortEnabled = sortEnabled;
        this.sortCallback = sortCallback;
        this.salesList = salesList;
        this.revenueFilter = revenueFilter;
        this.filterState = filterState;
        this.currency = currency;
        this.unit = unit;
        this.title = title;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Takes the item scope, a composer that must be a SlotTableComposer (any other type fails the
     * cast) and an Integer of change bits, and returns VoidResult.INSTANCE whether it emits
     * content or skips.
     */
    @Override
    public final Object invoke(Object scopeObj, Object compObj, Object bitObj) {
        ItemScope scope = (ItemScope) scopeObj;
        UiComposer composer = (UiComposer) compObj;
        int bits = ((Integer) bitObj).intValue();
        ComposeUtils.checkNotNullParameter(scope, "$this$item");
        // The flag is false only when bit 4 is set and bit 0 is clear: bits 16 gives 16 & 17 = 16,
        // so false, while 17 or 0 gives true; shouldExecute decides from it and bit 0 whether to
        // emit or jump to skipToGroupEnd.
        boolean skipped = (bits & 17) != 16;
        SlotTableComposer composerImpl = (SlotTableComposer) composer;
        if (composerImpl.shouldExecute(bits & 1, skipped)) {
            // The 8 gap spaces the two summary cards and also pads the header node and the views
            // section further down.
            float gap = 8;
            ModifierFactory2 mod = ModifierFactory2.INSTANCE;

            // The first node lays out its children spaced by the gap and aligned to the start; it
            // holds only the two summary cards and is closed by the endGroup after them.
            ColumnMeasure policy = ColumnLayouts.layout(LayoutArrangements.spacedBy(gap), Alignment2.StartHorizontally, composerImpl, 6);
            long key = composerImpl.compositeKeyHash;
            // Folds the 64-bit composite key into an int by xoring its halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3; each nested node below repeats this with its own
            // key.
            int hash1 = (int) (key ^ (key >>> 32));
            LocalValueMap locals = composerImpl.currentCompositionLocalMap();
            ModifierChain mat = ComposeUtils.materialize(composerImpl, mod);
            LocalsHolder.instance.getClass();
            CompositionLocalDefault ctor = ComposeNodeKeys.constructor;
            // Every node here follows the same steps: startNode, create with ctor on the first
            // pass or reuse the existing node afterwards, then set policy, locals, key hash and
            // modifier; each startNode is matched by a later endGroup(true).
            composerImpl.startNode();
            if (composerImpl.inserting) composerImpl.createNode(ctor);
            else composerImpl.useNode();
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, policy);
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setLocalMap, locals);
            NodeSetBlock setBlock = ComposeNodeKeys.setCompositeKeyHash;
            // Writes the key hash only when inserting or when the slot holds a different value, so
            // an unchanged hash is left alone.
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.nextSlot(), Integer.valueOf(hash1)))
                ComposeIntrinsics.updateCompositeKeyHash(hash1, composerImpl, hash1, setBlock);
            NodeSetBlock setModifier = ComposeNodeKeys.setModifier;
            ComposerSetters.set(composerImpl, setModifier, mat);

            Map monthlyMap = (Map) monthlyViews.getValue();
            // A null map shows "0"; otherwise currentMonthViews is read as an int, e.g. 1520 shows
            // "1520".
            String monthlyViewsVal = String.valueOf(monthlyMap != null ? SizeModifiers.getInt("currentMonthViews", monthlyMap) : 0);
            Map monthlyMap2 = (Map) monthlyViews.getValue();
            // Appends a percent sign to percentageChange, e.g. "12.5" becomes "12.5%", and a null
            // map gives "0%".
            String pctVal = (monthlyMap2 != null ? SizeModifiers.getString("percentageChange", monthlyMap2) : "0").concat("%");
            ModifierChain monthlyMod = StringFormatter.fillWidth(mod, 1.0f);
            // Loaded flags must be non-null Booleans, since unboxing null throws. A card shows "…"
            // only while its flag is false.
            boolean monthlyPending = !(Boolean) monthlyLoading.getValue();
            // Slots are read by position in a fixed order: EMPTY on the first pass means nothing
            // is stored yet, so the handler is created and saved, and later passes get the same
            // instance back; adding, dropping or reordering nextSlot reads would pair cached
            // handlers with the wrong calls.
            Object clickAction1 = composerImpl.nextSlot();
            if (clickAction1 == ComposerSlots.EMPTY) {
                clickAction1 = new CounterAction(monthlyCallback, 1);
                composerImpl.updateValue(clickAction1);
            }
            PayoutScreenKt.PlanCard("Monthly Views", monthlyViewsVal, pctVal, monthlyMod, false,
                    monthlyPending, (ClickCallback) clickAction1, composerImpl, 1572870, 16);

            Map earningsMap = (Map) finalEarnings.getValue();
            // A null map formats 0.0; otherwise the finalEarnings double from the map goes through
            // formatDollars.
            String earningsVal = PayoutScreenKt.formatDollars(earningsMap != null ? SizeModifiers.getDouble("finalEarnings", earningsMap) : 0.0d);
            ModifierChain earningsMod = StringFormatter.fillWidth(mod, 1.0f);
            // Same rule as the monthly card: a false earningsLoading value marks this card
            // pending.
            boolean earningsPending = !(Boolean) earningsLoading.getValue();
            Object clickAction2 = composerImpl.nextSlot();
            if (clickAction2 == ComposerSlots.EMPTY) {
                clickAction2 = new CounterAction(earningsCallback, 2);
                composerImpl.updateValue(clickAction2);
            }
            PayoutScreenKt.PlanCard("Total Earnings", earningsVal, "Ready for payout", earningsMod, true,
                    earningsPending, (ClickCallback) clickAction2, composerImpl, 1597830, 0);

            // Closes the node holding the two cards, so the spacer and the card-styled node that
            // follow sit outside it.
            composerImpl.endGroup(true);
            IntentExtras.Spacer(composerImpl, androidx.compose.foundation.layout.c.f(mod, 12));
            ModifierChain card = PayoutScreenKt.withCardStyle(mod);
            // The card-styled node stacks the header and the views section, arranged to the bottom
            // and centered horizontally.
            ColumnPolicy colPolicy2 = LayoutFactory.columnPolicy(LayoutArrangements.Bottom, Alignment2.CenterHorizontally, composerImpl, 0);
            long key2 = composerImpl.compositeKeyHash;
            int hash2 = (int) (key2 ^ (key2 >>> 32));
            LocalValueMap locals2 = composerImpl.currentCompositionLocalMap();
            ModifierChain mat2 = ComposeUtils.materialize(composerImpl, card);
            composerImpl.startNode();
            if (composerImpl.inserting) composerImpl.createNode(ctor);
            else composerImpl.useNode();
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, colPolicy2);
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setLocalMap, locals2);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.nextSlot(), Integer.valueOf(hash2)))
                ComposeIntrinsics.updateCompositeKeyHash(hash2, composerImpl, hash2, setBlock);
            ComposerSetters.set(composerImpl, setModifier, mat2);

            ModifierChain layoutMod = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.d(mod, 1.0f), 12, gap);
            ArrangementKey centerVKey = Alignment2.CenterVertically;

            // The header node spreads its two children apart with SpaceBetween and centers them on
            // the cross axis: the refresh-button node first, then the range selector.
            ColumnMeasure rowPolicy = ColumnLayouts.layout(LayoutArrangements.SpaceBetween, centerVKey, composerImpl, 54);
            long key3 = composerImpl.compositeKeyHash;
            int hash3 = (int) (key3 ^ (key3 >>> 32));
            LocalValueMap locals3 = composerImpl.currentCompositionLocalMap();
            ModifierChain mat3 = ComposeUtils.materialize(composerImpl, layoutMod);
            composerImpl.startNode();
            if (composerImpl.inserting) composerImpl.createNode(ctor);
            else composerImpl.useNode();
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setLocalMap, locals3);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.nextSlot(), Integer.valueOf(hash3)))
                ComposeIntrinsics.updateCompositeKeyHash(hash3, composerImpl, hash3, setBlock);
            ComposerSetters.set(composerImpl, setModifier, mat3);

            // The innermost centered node holds only the refresh button and ends right after it.
            ColumnMeasure colPolicy3 = ColumnLayouts.layout(LayoutArrangements.Center, centerVKey, composerImpl, 48);
            long key4 = composerImpl.compositeKeyHash;
            int hash4 = (int) (key4 ^ (key4 >>> 32));
            LocalValueMap locals4 = composerImpl.currentCompositionLocalMap();
            ModifierChain mat4 = ComposeUtils.materialize(composerImpl, mod);
            composerImpl.startNode();
            if (composerImpl.inserting) composerImpl.createNode(ctor);
            else composerImpl.useNode();
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, colPolicy3);
            ComposerSetters.set(composerImpl, ComposeNodeKeys.setLocalMap, locals4);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.nextSlot(), Integer.valueOf(hash4)))
                ComposeIntrinsics.updateCompositeKeyHash(hash4, composerImpl, hash4, setBlock);
            ComposerSetters.set(composerImpl, setModifier, mat4);

            Object clickAction3 = composerImpl.nextSlot();
            if (clickAction3 == ComposerSlots.EMPTY) { clickAction3 = new CounterAction(rangeCallback, 3); composerImpl.updateValue(clickAction3); }
            PayoutScreenKt.showRefreshButton((ClickCallback) clickAction3, composerImpl, 6);
            composerImpl.endGroup(true);

            // Options pair a label with a day count of 7, 15 or 90; the list is rebuilt on every
            // pass rather than cached in a slot.
            List rangeOpts = ComposeStateKt.listOf(new ColorStops[]{
                    new ColorStops("Last 7 days", 7),
                    new ColorStops("Last 15 days", 15),
                    new ColorStops("Last 3 months", 90)
            });
            Counter rState = (Counter) rangeState;
            int currentRange = rState.current();
            Object selectCb = composerImpl.nextSlot();
            // The selector receives the counter's current value and a CounterCallback built on the
            // same rangeState that value was read from.
            if (selectCb == ComposerSlots.EMPTY) { selectCb = new CounterCallback(rangeState, 1); composerImpl.updateValue(selectCb); }
            PayoutScreenKt.ExpandableSelector(rangeOpts, currentRange, null, (Callback) selectCb, composerImpl, 3078, 4);
            // Ends the header node; the views section below belongs directly to the card node.
            composerImpl.endGroup(true);

            // The second argument is true once the range counter reaches 90, e.g. 90 gives true
            // and 15 false; the third is true while rangeEnabled holds false.
            PayoutScreenKt.ViewsSection((List) rangeOptions.getValue(),
                    rState.current() >= 90,
                    !(Boolean) rangeEnabled.getValue(),
                    androidx.compose.foundation.layout.a.l(mod, gap, 4), composerImpl, 3072);
            // Closes the card node.
            composerImpl.endGroup(true);

            IntentExtras.Spacer(composerImpl, androidx.compose.foundation.layout.c.f(mod, 14));
            List items1 = (List) items.getValue();
            Counter sState = (Counter) sortState;
            int currentSort = sState.current();
            boolean selected = (Boolean) sortSelected.getValue();
            // Disabled while sorting loads or sorting is not enabled: loading false with enabled
            // true gives false, and loading true gives true whatever the other flag holds.
            boolean disabled = (Boolean) sortLoading.getValue() || !(Boolean) sortEnabled.getValue();
            Object setSort = composerImpl.nextSlot();
            // Three cached handlers follow, one each for sortSelected, sortState and sortCallback,
            // all handed with the current sort and flags to showCountryBreakdown.
            if (setSort == ComposerSlots.EMPTY) { setSort = new StateCallback(sortSelected, 10); composerImpl.updateValue(setSort); }
            Callback cb1 = (Callback) setSort;
            Object toggleSort = composerImpl.nextSlot();
            if (toggleSort == ComposerSlots.EMPTY) { toggleSort = new CounterCallback(sortState, 2); composerImpl.updateValue(toggleSort); }
            Callback cb2 = (Callback) toggleSort;
            Object clearSort = composerImpl.nextSlot();
            if (clearSort == ComposerSlots.EMPTY) { clearSort = new CounterAction(sortCallback, 0); composerImpl.updateValue(clearSort); }
            PayoutScreenKt.showCountryBreakdown(items1, currentSort, selected, disabled, cb1, cb2, (ClickCallback) clearSort, composerImpl, 1794048);

            IntentExtras.Spacer(composerImpl, androidx.compose.foundation.layout.c.f(mod, 14));
            List rawList = (List) salesList.getValue();
            // Keeps entries whose revenueModel equals "sales" ignoring case when the filter is
            // exactly "sales", and the other entries for any other filter: models "Sales" and
            // "ads" keep "Sales" under filter "sales" and "ads" under filter "ads"; an empty list
            // gives an empty result.
            ArrayList filtered = new ArrayList();
            for (Object o : rawList) {
                Map payment = (Map) o;
                boolean isSales = SizeModifiers.getString("revenueModel", payment).equalsIgnoreCase("sales");
                String selectedFilter = (String) revenueFilter.getValue();
                if (ComposeUtils.areEqual(selectedFilter, "sales") ? isSales : !isSales) {
                    filtered.add(o);
                }
            }
            String revenueVal = (String) revenueFilter.getValue();
            Counter fState = (Counter) filterState;
            int currentFilter = fState.current();
            String currencyVal = (String) currency.getValue();
            String unitVal = (String) unit.getValue();
            // The revenue filter, filter counter, unit and currency each get one handler cached on
            // first composition and never rebuilt, since they capture only holders and not the
            // view model.
            Object selectRev = composerImpl.nextSlot();
            if (selectRev == ComposerSlots.EMPTY) { selectRev = new StateCallback(revenueFilter, 7); composerImpl.updateValue(selectRev); }
            Callback cbRev = (Callback) selectRev;
            Object selectFilter = composerImpl.nextSlot();
            if (selectFilter == ComposerSlots.EMPTY) { selectFilter = new CounterCallback(filterState, 0); composerImpl.updateValue(selectFilter); }
            Callback cbFilter = (Callback) selectFilter;
            Object selectUnit = composerImpl.nextSlot();
            if (selectUnit == ComposerSlots.EMPTY) { selectUnit = new StateCallback(unit, 8); composerImpl.updateValue(selectUnit); }
            Callback cbUnit = (Callback) selectUnit;
            Object selectCurrency = composerImpl.nextSlot();
            if (selectCurrency == ComposerSlots.EMPTY) { selectCurrency = new StateCallback(currency, 9); composerImpl.updateValue(selectCurrency); }
            Callback cbCurrency = (Callback) selectCurrency;
            // The non-short-circuit | runs both changed() checks on every pass, so the number of
            // composer reads stays the same whichever check reports a change.
            boolean vmChanged = composerImpl.changed(viewModel);
            boolean repoChanged = composerImpl.changed(repository);
            Object pastCb = composerImpl.nextSlot();
            // Rebuilt when the view model or repository changed or the slot is empty, so the
            // stored handler never keeps an earlier view model or repository.
            if (vmChanged | repoChanged || pastCb == ComposerSlots.EMPTY) {
                // Variant 1 captures unit, currency and title; variant 2 below captures
                // filterState, salesList and title instead.
                pastCb = new PasteCallback(viewModel, repository, unit, currency, title, 1);
                composerImpl.updateValue(pastCb);
            }
            Callback cbPaste = (Callback) pastCb;
            // Each later handler repeats both changed() checks so its own rebuild decision has its
            // own matching reads.
            boolean binChanged = composerImpl.changed(viewModel) | composerImpl.changed(repository);
            Object binCb = composerImpl.nextSlot();
            if (binChanged || binCb == ComposerSlots.EMPTY) {
                binCb = new BinaryCallback(viewModel, repository, filterState, salesList, title);
                composerImpl.updateValue(binCb);
            }
            BinaryBlock cbBin = (BinaryBlock) binCb;
            boolean pasteChanged = composerImpl.changed(viewModel) | composerImpl.changed(repository);
            Object pastCb2 = composerImpl.nextSlot();
            if (pasteChanged || pastCb2 == ComposerSlots.EMPTY) {
                pastCb2 = new PasteCallback(viewModel, repository, filterState, salesList, title, 2);
                composerImpl.updateValue(pastCb2);
            }
            Callback cbPaste2 = (Callback) pastCb2;
            // True when flagA holds true or flagB holds false: false with true gives false, and
            // any other pair gives true.
            boolean signingEnabled = (Boolean) flagA.getValue() || !(Boolean) flagB.getValue();
            String titleVal = (String) title.getValue();
            // Receives the filtered entries rather than the raw salesList value, plus the current
            // filter, currency, unit, title and every handler, with onSelect passed through
            // unchanged from the constructor.
            PayoutScreenKt.PasteHistoryList(filtered, revenueVal, currentFilter, currencyVal, unitVal,
                    cbRev, cbFilter, cbUnit, onSelect, cbCurrency, cbPaste, cbBin, cbPaste2, signingEnabled, titleVal,
                    composerImpl, 819658752, 0);
        } else {
            // Skipping keeps the output of the previous pass and reads none of the state holders.
            composerImpl.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}

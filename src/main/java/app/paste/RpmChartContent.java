/*
 * Composable body of a BoxWithConstraints that draws a chart of data points and, when the
 * selection is valid, a tooltip card for the selected point. A SelectionPointerHandler and a
 * ChartDrawer are kept in composer slots and rebuilt when the item list or the selected-index
 * state reports a change. Both receive the same padding, list and selected-index state, so the
 * chart canvas and the tooltip read one shared selection. The tooltip lists the point's label,
 * impressions, views, earnings and RPM, and chartFooter is emitted after it.
 */
package app.paste;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class RpmChartContent implements ComposeBoxFunction {
    public final List $items;
    /**
     * Changes only the RPM line's label, choosing between monthly and daily.
     */
    public final boolean $monthly;
    /**
     * Left inset of the bars; the tooltip math treats the bars as spanning from this value to the
     * box's maximum width.
     */
    public final float $padding;
    public final MutableState $selectedIndex;
    public final float $spacing;
    /**
     * Passed through to chartFooter only.
     */
    public final boolean $visible;

    public RpmChartContent(List items, MutableState selectedIndex, boolean visible, float padding, float spacing, boolean monthly) {
        this.$items = items;
        this.$selectedIndex = selectedIndex;
        this.$visible = visible;
        this.$padding = padding;
        this.$spacing = spacing;
        this.$monthly = monthly;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        ComposeUtils.checkParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).f(boxWithConstraintsScope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.R(changed & 1, (changed & 19) != 18)) {
            composerImpl.U();
            return UnitValue.INSTANCE;
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier fillElement = androidx.compose.foundation.layout.c.c;
        List list = this.$items;
        boolean pointerInvalid = composerImpl.h(list) | composerImpl.f(this.$selectedIndex);
        Object pointerHandler = composerImpl.O();
        ComposerEmptyKey composerEmptyKey = ComposerEmptyHolder.EMPTY;
        float f = this.$padding;
        // A new handler is built when an input changed or the slot holds the empty marker;
        // otherwise the earlier instance is reused, so pointer state survives recomposition.
        if (pointerInvalid || pointerHandler == composerEmptyKey) {
            pointerHandler = new SelectionPointerHandler(f, list, this.$selectedIndex);
            composerImpl.k0(pointerHandler);
        }
        // The modifier is keyed on the list, so a new list restarts pointer input.
        Modifier chartModifier = PointerModifierFactory.pointerInput(fillElement, list, (PointerInputEventHandler) pointerHandler);
        boolean drawerInvalid = composerImpl.h(list) | composerImpl.f(this.$selectedIndex);
        Object drawer = composerImpl.O();
        // The drawer uses the same caching rule and the same two inputs as the handler.
        if (drawerInvalid || drawer == composerEmptyKey) {
            drawer = new ChartDrawer(f, this.$spacing, list, this.$selectedIndex);
            composerImpl.k0(drawer);
        }
        SizeModifiers.canvas(chartModifier, (Callback) drawer, composerImpl, 0);
        Number selected = (Integer) this.$selectedIndex.getValue();
        int index;
        // A null or out-of-range selection counts as no selection. Example: index 5 with 5 items
        // shows no tooltip.
        if (selected == null || (index = selected.intValue()) < 0 || index >= list.size()) {
            selected = null;
        }
        if (selected == null) {
            composerImpl.Z(489048972);
        } else {
            composerImpl.Z(489048973);
            int selectedIndex = selected.intValue();
            DataPoint dataPoint = (DataPoint) list.get(selectedIndex);
            // fraction is the centre of the selected slot. Example: 4 items, index 1 gives 1.5/4 =
            // 0.375; with max width 300 and padding 20, the left edge is 280·0.375 + 20 − 78 = 47
            // dp.
            float fraction = (selectedIndex + 0.5f) / list.size();
            float f2 = 156;
            BoxScopeImpl boxScope = (BoxScopeImpl) boxWithConstraintsScope;
            // tooltip centered over the selected bar, kept inside the chart width
            DpValue offset = new DpValue((boxScope.getMaxWidth() - f) * fraction + f - f2 / 2);
            float f3 = 0;
            DpValue minOffset = new DpValue(f3);
            // 156 is also the width passed to the tooltip modifier, so this bound keeps its right
            // edge inside the box.
            DpValue maxOffset = new DpValue(boxScope.getMaxWidth() - f2);
            DpValue zero = new DpValue(f3);
            // When the box is narrower than 156, the upper bound is raised to 0. The range is then
            // never empty, and the offset is pinned at 0.
            if (maxOffset.compareTo(zero) < 0) {
                maxOffset = zero;
            }
            if (minOffset.compareTo(maxOffset) > 0) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxOffset
                        + " is less than minimum " + minOffset + ".");
            }
            // Example: a computed offset of -30 becomes 0, and with width 300 an offset of 200
            // becomes 144.
            if (offset.compareTo(minOffset) < 0) {
                offset = minOffset;
            } else if (offset.compareTo(maxOffset) > 0) {
                offset = maxOffset;
            }
            float f5 = 4;
            Modifier modifierN = androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.h(modifierCompanion, offset.value, f5), f2);
            float f4 = 8;
            Modifier modifierK = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(SizeModifiers.clip(modifierN, CornerShapes.rounded(f4)), Palette.withAlpha(Palette.CARD_BACKGROUND, 0.8f), BoxShapes.BACKGROUND), f4);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(ArrangementValues.DEFAULT, AlignmentValues.DEFAULT, composerImpl, 0);
            long keyHash = composerImpl.T;
            // Folds the 64-bit value into an int by XOR-ing its high and low halves.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            LocalValues localValues = composerImpl.l();
            Modifier modifierComposed = ComposeUtils.materializeModifier(composerImpl, modifierK);
            LayoutNodeCompanion.INSTANCE.getClass();
            NodeConstructor nodeConstructor = ComposeNodeKeys.CONSTRUCTOR;
            composerImpl.d0();
            if (composerImpl.S) {
                composerImpl.k(nodeConstructor);
            } else {
                composerImpl.n0();
            }
            ComposerSetters.set(composerImpl, ComposeNodeKeys.SET_MEASURE_POLICY, columnPolicy);
            ComposerSetters.set(composerImpl, ComposeNodeKeys.SET_LOCALS, localValues);
            NodeSetBlock nodeSetBlock = ComposeNodeKeys.SET_KEY_HASH;
            if (composerImpl.S || !ComposeUtils.areEqual(composerImpl.O(), compoundKey)) {
                ComposeIntrinsics.updateKeyHash(compoundKey, composerImpl, compoundKey, nodeSetBlock);
            }
            ComposerSetters.set(composerImpl, ComposeNodeKeys.SET_MODIFIER, modifierComposed);
            TextLabel.text(dataPoint.label, null, ColorFactory.fromArgb(4283096704L), ComposerSetters.sp(12), null, FontWeights.HEADLINE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);
            long detailColor = Palette.DETAIL_TEXT;
            // Impressions and views are truncated to int before the prefix is added.
            TextLabel.text(StringHelper.prefixed((int) dataPoint.impressions, "Impressions: "), null, detailColor, ComposerSetters.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            TextLabel.text(StringHelper.prefixed((int) dataPoint.views, "Views: "), null, detailColor, ComposerSetters.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            TextLabel.text(ComposeIntrinsics.concat("Earnings: ", PayoutScreenKt.formatDollars(dataPoint.earnings)), null, detailColor, ComposerSetters.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            // Only this line depends on the monthly flag.
            TextLabel.text(ComposeIntrinsics.join(this.$monthly ? "Monthly RPM" : "Daily RPM", ": ", PayoutScreenKt.formatDollars(dataPoint.rpm)), null, detailColor, ComposerSetters.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
            composerImpl.p(true);
        }
        composerImpl.p(false);
        // The footer comes after the tooltip branch in either case, so it is emitted whether or
        // not a point is selected.
        PayoutScreenKt.chartFooter(this.$visible, composerImpl, 0);
        return UnitValue.INSTANCE;
    }
}

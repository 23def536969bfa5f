package app.paste;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import java.util.List;

/**
 * Composables for the premium plan cards. The color constants are packed ARGB values passed
 * through ColorFactory.fromLong.
 */
public abstract class AboutScreen {
    public static final long ColorBorderAccent = ColorFactory.fromLong(4285231744L);
    public static final Shape cornerShape = Dp.rounded(18);
    public static final long ColorTextLight = ColorFactory.fromLong(4294688548L);
    public static final long warningColor = ColorFactory.fromLong(4283096704L);
    public static final long ColorBadge = ColorFactory.fromLong(4287033260L);
    public static final long ColorSurfaceDark = ColorFactory.fromLong(4279374360L);

    /**
     * Draws one plan card: title, price, an optional subtitle, a badge and a bottom action. The
     * action is clickable only while the card is not selected. The changed argument carries two
     * bits per parameter in the order plan, selected, modifier, onClick. For example, bits 1-2
     * belong to plan and bits 4-5 to selected.
     */
    public static final void PlanItem(final PremiumPlan plan,
                               final boolean selected,
                               final Modifier modifier,
                               final ClickCallback onClick,
                               Composer composer,
                               final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(221649632);
        int nn;
        // The caller left plan's bits unset, so the composer compares it here. A result of 4 means
        // changed and 2 means unchanged. Later parameters follow the same pattern, shifted by
        // three bits each.
        if ((changed & 6) == 0) {
            nn = (composerImpl.changed(plan) ? 4 : 2) | changed;
        } else {
            nn = changed;
        }

        if ((changed & 48) == 0) {
            nn |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            nn |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            nn |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // 1170 is the "unchanged" bit for all four parameters (2+16+128+1024). The body is skipped
        // only when every parameter is known unchanged and bit 0 does not force execution.
        if (composerImpl.shouldExecute(nn & 1, (nn & 1171) != 1170)) {
            Shape shapeRounded = Dp.rounded(14);
            Modifier modifierB = androidx.compose.foundation.a.b(SizeModifiers.clip(modifier, shapeRounded), ColorFactory.fromLong(4279045392L), Theme.roundedShape);
            long jW = Color.White;
            Modifier modifierBorder = BorderModifiers.border(modifierB, 1, Color.withAlpha(jW, 0.06f), shapeRounded);
            VerticalArrangement verticalArrangement = Alignment2.CenterHorizontally;
            EmptyMarker emptyMarker = Alignment.Center;
            MeasurePolicy measurePolicyColumnMeasure = LayoutFactory.columnMeasure(emptyMarker, verticalArrangement, composerImpl, 48);
            long j10 = composerImpl.compositeKey;
            // Folds the 64-bit composite key into an int by XOR-ing its high and low halves. That
            // int is the hash stored on the node.
            int i11 = (int) (j10 ^ (j10 >>> 32));
            CompositionContext compositionContextCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeUtils.materialize(composerImpl, modifierBorder);
            LayoutNodeCompanion.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposeNodeKeys.Constructor;

            composerImpl.startNode();
            // On the first composition a new layout node is created. On recomposition the existing
            // node is reused, so the setters below only update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(compositionLocalDefault);
            } else {
                composerImpl.useNode();
            }

            NodeSetBlock nodeSetBlock = ComposeNodeKeys.SetMeasurePolicy;
            ComposerSetters.set(composerImpl, nodeSetBlock, measurePolicyColumnMeasure);
            NodeSetBlock nodeSetBlock2 = ComposeNodeKeys.SetLocalMap;
            ComposerSetters.set(composerImpl, nodeSetBlock2, compositionContextCurrentCompositionLocalMap);
            NodeSetBlock nodeSetBlock3 = ComposeNodeKeys.SetHash;

            // The hash is written on insert and again only when the remembered value differs. This
            // avoids rewriting an unchanged node.
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), i11)) {
                ComposeIntrinsics.updateHash(i11, composerImpl, i11, nodeSetBlock3);
            }

            NodeSetBlock nodeSetBlock4 = ComposeNodeKeys.SetModifier;
            ComposerSetters.set(composerImpl, nodeSetBlock4, modifierMaterialize);

            Modifier modifierO2 = androidx.compose.foundation.layout.a.o(ModifierFactory2.Companion, 0.0f, 0, 0.0f, 0.0f, 13);
            Modifier modifierF = androidx.compose.foundation.layout.c.d(modifierO2, 0.76f);
            Modifier modifierF2 = androidx.compose.foundation.layout.c.f(modifierF, 2);
            long j11 = Color.Black;
            Color color = new Color(j11);
            Color color2 = new Color(Color.withAlpha(plan.accent, 0.42f));
            Color color3 = new Color(j11);
            // A thin gradient bar, black to the plan accent and back to black. It spans 76% of the
            // card width and is 2 units tall.
            BoxFactory.Box(androidx.compose.foundation.a.a(modifierF2, EmptyMarker.linearGradient(ComposeStateKt.listOf(new Color[]{color, color2, color3}))), composerImpl, 0);
            Modifier modifierL = androidx.compose.foundation.layout.a.l(ModifierFactory2.Companion, 10, 10);
            MeasurePolicy measurePolicyColumnMeasure2 = LayoutFactory.columnMeasure(emptyMarker, verticalArrangement, composerImpl, 48);
            long j12 = composerImpl.compositeKey;
            int i13 = (int) (j12 ^ (j12 >>> 32));
            CompositionContext compositionContextCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize2 = ComposeUtils.materialize(composerImpl, modifierL);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(compositionLocalDefault);
            } else {
                composerImpl.useNode();
            }

            ComposerSetters.set(composerImpl, nodeSetBlock, measurePolicyColumnMeasure2);
            ComposerSetters.set(composerImpl, nodeSetBlock2, compositionContextCurrentCompositionLocalMap2);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), i13)) {
                ComposeIntrinsics.updateHash(i13, composerImpl, i13, nodeSetBlock3);
            }

            ComposerSetters.set(composerImpl, nodeSetBlock4, modifierMaterialize2);
            long jFromLong = ColorFactory.fromLong(4288455599L);
            TextStyle2 textStyle2 = TextStyle2.Bold;
            long jSp = ComposerSetters.sp(13);
            TextLabel2.Text(plan.title, null, jFromLong, jSp, null, textStyle2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262058);

            ArrangementKey arrangementKey = Alignment2.Spacing;
            Modifier modifierO = androidx.compose.foundation.layout.a.o(ModifierFactory2.Companion, 0.0f, 3, 0.0f, 0.0f, 13);
            ColumnMeasure columnMeasureBoxMeasure = ColumnLayouts.boxMeasure(Alignment.TopStart, arrangementKey, composerImpl, 48);
            long j13 = composerImpl.compositeKey;
            int i14 = (int) (j13 ^ (j13 >>> 32));
            CompositionContext compositionContextCurrentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize3 = ComposeUtils.materialize(composerImpl, modifierO);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(compositionLocalDefault);
            } else {
                composerImpl.useNode();
            }

            ComposerSetters.set(composerImpl, nodeSetBlock, columnMeasureBoxMeasure);
            ComposerSetters.set(composerImpl, nodeSetBlock2, compositionContextCurrentCompositionLocalMap3);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), i14)) {
                ComposeIntrinsics.updateHash(i14, composerImpl, i14, nodeSetBlock3);
            }
            ComposerSetters.set(composerImpl, nodeSetBlock4, modifierMaterialize3);

            FontFamily fontFamily = FontFamilies.Sans;
            long jSp2 = ComposerSetters.sp(20);
            TextStyle2 textStyle22 = TextStyle2.Medium;
            TextLabel2.Text(plan.price, null, Color.White, jSp2, null, textStyle22, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 261930);
            String str = plan.subtitle;
            // A blank subtitle still opens a group, under its own key. This keeps the group
            // structure balanced with the non-blank branch, and the shared endGroup below closes
            // either one.
            if (StringUtils.isBlank(str)) {
                composerImpl.startReplaceableGroup(-595403470);
            } else {
                composerImpl.startReplaceableGroup(-554372428);
                long jWithAlpha2 = Color.withAlpha(jW, 0.72f);
                FontFamily fontFamily2 = null;
                long jSp3 = ComposerSetters.sp(11);
                TextLabel2.Text(str, androidx.compose.foundation.layout.a.o(ModifierFactory2.Companion, 2, 0.0f, 0.0f, 2, 6), jWithAlpha2, jSp3, null, null, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
            }
            // Closes the subtitle group, then the price box node opened above.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            long jSp4 = ComposerSetters.sp(10);
            Modifier modifierO3 = androidx.compose.foundation.layout.a.o(ModifierFactory2.Companion, 0.0f, 6, 0.0f, 0.0f, 13);
            Shape shape = Dp.DefaultCorners;
            // The badge border uses the plan accent at 22% alpha, so the badge is tinted to match
            // its card.
            TextLabel2.Text(plan.badgeText, androidx.compose.foundation.layout.a.l(BorderModifiers.border(androidx.compose.foundation.a.b(SizeModifiers.clip(modifierO3, shape), plan.badgeBackground, Theme.roundedShape), 1, Color.withAlpha(plan.accent, 0.22f), shape), 7, 2), plan.badgeTextColor, jSp4, null, textStyle2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262056);

            // While selected the action shows an ellipsis instead of the plan name
            String text = selected ? "…" : plan.name.concat(" ›");
            long jSp5 = ComposerSetters.sp(12);

            Modifier clickable = BorderModifiers.border(
                    androidx.compose.foundation.a.b(
                            SizeModifiers.clip(
                                    androidx.compose.foundation.layout.c.d(
                                            androidx.compose.foundation.layout.a.o(
                                                    ModifierFactory2.Companion,
                                                    0.0f,
                                                    8,
                                                    0.0f,
                                                    0.0f,
                                                    13),
                                            1.0f),
                                    Dp.rounded(8f)),
                            ColorFactory.fromInt(337823070),
                            Theme.roundedShape),
                    1,
                    ColorFactory.fromInt(941802846),
                    Dp.rounded(8f));

            // The clickable is disabled while selected. A selected card cannot fire onClick again.
            Modifier modifierClip = androidx.compose.foundation.layout.a.m(
                    androidx.compose.foundation.a.e(clickable,
                            !selected,
                            null,
                            onClick,
                            14),
                    0.0f,
                    9,
                    1);

            EmptyTextStyle textStyle = new EmptyTextStyle(3);
            TextLabel2.Text(text, modifierClip, warningColor, jSp5, null, textStyle2, null, 0L, null, textStyle, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 261032);
            // Closes the inner column node, then the outer card column node.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        // The result is null when nothing was read that could trigger a restart. Otherwise the
        // scope re-runs PlanItem with the same arguments and the original changed bits.
        ScopeUpdater scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }
        scopeUpdaterEndRestartGroup.updateBlock = new PlanItemUpdate(plan, selected, modifier, onClick, changed);
    }

    /**
     * Lays out all plans two per row. It then shows a follow-up sheet depending on which period
     * the remembered periodState holds. In changed, bits 1-2 belong to selected and bits 4-5 to
     * onSelect.
     */
    public static final void PlanSelector(final boolean selected, final Callback onSelect, Composer composer,
                                   final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(38265370);
        int i10;
        if ((changed & 6) == 0) {
            i10 = (composerImpl.changed(selected) ? 4 : 2) | changed;
        } else {
            i10 = changed;
        }
        if ((changed & 48) == 0) {
            i10 |= composerImpl.changedInstance(onSelect) ? 32 : 16;
        }
        // 18 means both parameters are unchanged (2+16). Anything else, or bit 0 set, runs the
        // body.
        if (composerImpl.shouldExecute(i10 & 1, (i10 & 19) != 18)) {

            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.Empty;

            // The period state is created once per composition slot with a null value, so no sheet
            // shows at first. Later recompositions reuse the same holder.
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = MutableStateHolder.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }

            StateHolder periodState = (StateHolder) objRememberedValue;

            ModifierFactory2 modifierFactory2 = ModifierFactory2.Companion;
            float f2 = 8;
            Modifier modifierM = androidx.compose.foundation.layout.a.m(modifierFactory2, f2, 0.0f, 2);
            MeasurePolicy measurePolicyColumnMeasure = LayoutFactory.columnMeasure(Alignment.spacedBy(f2), Alignment2.Start, composerImpl, 6);
            long j10 = composerImpl.compositeKey;
            int i11 = (int) (j10 ^ (j10 >>> 32));
            CompositionContext compositionContextCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeUtils.materialize(composerImpl, modifierM);

            LayoutNodeCompanion.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposeNodeKeys.Constructor;
            composerImpl.startNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(compositionLocalDefault);
            } else {
                composerImpl.useNode();
            }

            ComposerSetters.set(composerImpl, ComposeNodeKeys.SetMeasurePolicy, measurePolicyColumnMeasure);
            ComposerSetters.set(composerImpl, ComposeNodeKeys.SetLocalMap, compositionContextCurrentCompositionLocalMap);
            NodeSetBlock nodeSetBlock = ComposeNodeKeys.SetHash;

            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), i11)) {
                ComposeIntrinsics.updateHash(i11, composerImpl, i11, nodeSetBlock);
            }

            ComposerSetters.set(composerImpl, ComposeNodeKeys.SetModifier, modifierMaterialize);
            composerImpl.startReplaceableGroup(-620156402);
            // Plans are laid out two per row; a trailing single plan takes 48% of the row
            for (List<PremiumPlan> list : (ArrayList<List<PremiumPlan>>) Lists.windowed(plans, 2, 2)) {
                if (list.size() == 2) {
                    composerImpl.startReplaceableGroup(-965625112);
                    ArrangementKey arrangementKey = Alignment2.RowSpacing;

                    ColumnMeasure columnMeasureBoxMeasure = ColumnLayouts.boxMeasure(Alignment.spacedBy(f2), arrangementKey, composerImpl, 6);
                    long j11 = composerImpl.compositeKey;
                    int i12 = (int) (j11 ^ (j11 >>> 32));
                    CompositionContext compositionContextCurrentCompositionLocalMap2 = composerImpl.currentCompositionLocalMap();
                    Modifier modifierMaterialize2 = ComposeUtils.materialize(composerImpl, modifierFactory2);
                    composerImpl.startNode();

                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposerSetters.set(composerImpl, ComposeNodeKeys.SetMeasurePolicy, columnMeasureBoxMeasure);
                    ComposerSetters.set(composerImpl, ComposeNodeKeys.SetLocalMap, compositionContextCurrentCompositionLocalMap2);
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), i12)) {
                        ComposeIntrinsics.updateHash(i12, composerImpl, i12, nodeSetBlock);
                    }

                    ComposerSetters.set(composerImpl, ComposeNodeKeys.SetModifier, modifierMaterialize2);
                    composerImpl.startReplaceableGroup(1249212599);

                    for (final PremiumPlan premiumPlan : list) {
                        // The weight is the constant 1.0, so this check never throws.
                        if (!(1.0F > 0.0)) {
                            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // Each card in a full row gets weight 1 with fill, so the two cards split
                        // the row equally. coerceAtMost with Float.MAX_VALUE leaves the 1.0
                        // unchanged.
                        final LayoutWeightElement modifierB = new LayoutWeightElement(ComposerSetters.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                        // (i10 & 112) == 32 means onSelect was reported changed. Its click action
                        // is then rebuilt so it does not keep an old callback.
                        boolean zChanged = composerImpl.changed(premiumPlan) | ((i10 & 112) == 32);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue2 == emptyMarker) {
                            objRememberedValue2 = new MoreClickAction(premiumPlan, onSelect, periodState, 12);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        ClickCallback onClick = (ClickCallback) objRememberedValue2;
                        // Shifting left by 3 moves selected's bits into the slot PlanItem reads
                        // for its second parameter. Masking with 112 drops everything else, so
                        // plan, modifier and onClick are compared inside PlanItem.
                        PlanItem(premiumPlan, selected, modifierB, onClick, composerImpl, (i10 << 3) & 112);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
                    // Closes, in order, the per-plan loop group, the row node, and the size-2
                    // replaceable group.
                    composerImpl.endGroup(false);

                    // end if (list.size() == 2)
                } else {
                    composerImpl.startReplaceableGroup(-965256956);
                    Modifier modifierD = androidx.compose.foundation.layout.c.d(modifierFactory2, 1.0f);
                    ColumnMeasure columnMeasureBoxMeasure2 = ColumnLayouts.boxMeasure(Alignment.CenterStart, Alignment2.RowSpacing, composerImpl, 6);
                    long j12 = composerImpl.compositeKey;
                    int i13 = (int) (j12 ^ (j12 >>> 32));
                    CompositionContext compositionContextCurrentCompositionLocalMap3 = composerImpl.currentCompositionLocalMap();
                    Modifier modifierMaterialize3 = ComposeUtils.materialize(composerImpl, modifierD);
                    composerImpl.startNode();

                    if (composerImpl.inserting) {
                        composerImpl.createNode(compositionLocalDefault);
                    } else {
                        composerImpl.useNode();
                    }

                    ComposerSetters.set(composerImpl, ComposeNodeKeys.SetMeasurePolicy, columnMeasureBoxMeasure2);
                    ComposerSetters.set(composerImpl, ComposeNodeKeys.SetLocalMap, compositionContextCurrentCompositionLocalMap3);
                    NodeSetBlock nodeSetBlock2 = ComposeNodeKeys.SetHash;
                    if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), i13)) {
                        ComposeIntrinsics.updateHash(i13, composerImpl, i13, nodeSetBlock2);
                    }

                    ComposerSetters.set(composerImpl, ComposeNodeKeys.SetModifier, modifierMaterialize3);
                    // The window is not empty here, so first() returns the leftover plan.
                    PremiumPlan plan = (PremiumPlan) Lists.first(list);
                    Modifier modifierB2 = androidx.compose.foundation.layout.c.d(modifierFactory2, 0.48f);
                    boolean zChanged2 = composerImpl.changedInstance(list) | ((i10 & 112) == 32);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new MoreClickAction(list, onSelect, periodState, 13);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    ClickCallback onClick2 = (ClickCallback) objRememberedValue3;
                    // Setting 384 marks both modifier bits. PlanItem then skips its own changed
                    // check for the freshly built 48%-width modifier.
                    PlanItem(plan, selected, modifierB2, onClick2, composerImpl, (i10 << 3) & 112 | 384);
                    composerImpl.endGroup(true);

                    composerImpl.endGroup(false);
                }
            }

            composerImpl.endGroup(false);
            composerImpl.endGroup(true);

            // The value "week" opens a sheet offering the monthly and weekly options, with
            // "oneMonth" preselected.
            if (ComposeUtils.areEqual((String) periodState.getValue(), "week")) {
                composerImpl.startReplaceableGroup(1798390038);
                List list2 = ComposeStateKt.listOf(new PlanOption[]{
                        new PlanOption("oneMonth", "1 Month", "Save 42%", "Only $2.33/wk", "$10/mo · billed monthly"),
                        new PlanOption("oneWeek", "1 Week", "", "$4/wk", "7 days · no savings")
                });


                // Only a change to onSelect forces a new select callback. The plan list here is
                // built fresh on each pass and is not part of the key.
                boolean zChanged3 = (i10 & 112) == 32;
                Object objRememberedValue4 = composerImpl.rememberedValue();

                if (zChanged3 || objRememberedValue4 == emptyMarker) {
                    objRememberedValue4 = new PlanSelectCallback(onSelect, periodState, 2);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }

                Callback onPlanSelected = (Callback) objRememberedValue4;
                Object objRememberedValue5 = composerImpl.rememberedValue();

                // The learn-more action only writes periodState, which never changes for this
                // slot, so it is created once and never rebuilt.
                if (objRememberedValue5 == emptyMarker) {
                    objRememberedValue5 = new PeriodWriter(periodState, 23);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }

                ClickCallback onLearnMoreClicked = (ClickCallback) objRememberedValue5;

                ReactionsSheet(list2, "oneMonth", onPlanSelected, onLearnMoreClicked, composerImpl, 3120);

                composerImpl.endGroup(false);
            } else {
                // The empty group uses a fixed key, so the slot layout stays aligned whether or
                // not the sheet was shown.
                composerImpl.startReplaceableGroup(1759375112);
                composerImpl.endGroup(false);
            }

            // The value "month" opens a sheet offering three-month and one-month options, with
            // "threeMonths" preselected. Both checks read the same state, so at most one sheet
            // shows at a time.
            if (ComposeUtils.areEqual((String) periodState.getValue(), "month")) {
                composerImpl.startReplaceableGroup(1798817683);
                List list3 = ComposeStateKt.listOf(new PlanOption[]{
                        new PlanOption("threeMonths", "3 Months", "Save 30%", "Only $7/mo", "Save $3/mo vs 1 Month · $21 billed quarterly"),
                        new PlanOption("oneMonth", "1 Month", "", "$10/mo", "$3/mo more than 3 Months")
                });

                boolean zChanged4 = (i10 & 112) == 32;
                Object objRememberedValue6 = composerImpl.rememberedValue();

                if (zChanged4 || objRememberedValue6 == emptyMarker) {
                    objRememberedValue6 = new PlanSelectCallback(onSelect, periodState, 3);
                    composerImpl.updateRememberedValue(objRememberedValue6);
                }

                Callback onPlanSelected2 = (Callback) objRememberedValue6;
                Object objRememberedValue7 = composerImpl.rememberedValue();

                if (objRememberedValue7 == emptyMarker) {
                    objRememberedValue7 = new PeriodWriter(periodState, 24);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }

                ClickCallback onLearnMoreClicked2 = (ClickCallback) objRememberedValue7;

                ReactionsSheet(list3, "threeMonths", onPlanSelected2, onLearnMoreClicked2, composerImpl, 3120);

                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1759375112);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdater scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();

        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }

        // The restart re-invokes PlanSelector with the original selected, onSelect and changed
        // values.
        scopeUpdaterEndRestartGroup.updateBlock = new PlanSelectorUpdate(selected, onSelect, changed, 1);
    }
}

package app.paste;

import android.content.Context;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.List;

/**
 * Static UI for the about screen, plus small helpers that read and write FluxEngine holders.
 * Colours and shapes are built once when the class loads and shared by every composition.
 */
public abstract class AboutScreen {
    public static final long ColorSurfaceDark = ColorFactory.argb(4279374360L);
    public static final long SurfaceTint = ColorOps.withAlpha(ColorOps.baseColor, 0.08F);
    public static final long ColorBorderAccent = ColorFactory.argb(4285231744L);
    public static final long warningColor = ColorFactory.argb(4283096704L);
    public static final long ColorBadge = ColorFactory.argb(4287033260L);
    public static final CornerShape cornerShape = RoundedShapes.of(18);

    /**
     * Casts without checking, so the holder must contain a Boolean. A null or other type throws
     * here instead of returning a default.
     */
    public static final boolean readFlag(FluxEngine state) {
        return (Boolean) state.getValue();
    }

    /**
     * The holder must contain a String or null. Any other type throws ClassCastException.
     */
    public static final String readText(FluxEngine state) {
        return (String) state.getValue();
    }

    public static final boolean readToggle(FluxEngine state) {
        return (Boolean) state.getValue();
    }

    /**
     * Boxes the flag, so readToggle and readFlag read back the same Boolean.
     */
    public static final void writeToggle(FluxEngine state, boolean value) {
        state.setValue(value);
    }

    public static final String readLabel(FluxEngine state) {
        return (String) state.getValue();
    }

    /**
     * Adds a tag locally, then launches the remote submit in scope. Nothing happens unless both
     * the current name and the trimmed raw text are non-blank.
     */
    public static final void submitTag(
            TaskScope scope,
            FluxEngine name,
            FluxEngine tags,
            PasteRepository repository,
            String $deviceId,
            FluxEngine tagText,
            String raw
    ) {
        // The name is read once, so the launched block receives the value seen at call time even
        // if the holder changes later.
        final String value = (String) name.getValue();
        // Trimming first means input that is only whitespace counts as blank and is rejected. The
        // trimmed text is what gets stored and sent.
        final String trimmed = TextHelpers.trim(raw).toString();
        if (!TextHelpers.isBlank(value) && !TextHelpers.isBlank(trimmed)) {
            // The tags list is updated before the launch, so the UI shows the tag even if the
            // submit later fails. Duplicates are not filtered here.
            tags.setValue(ListOps.combine(trimmed, (List) tags.getValue()));
            // The block receives the same trimmed text stored above, so the local list and the
            // request never differ.
            ComposerUtils.launch(scope, null, null, new SubmitTagBlock(
                    repository, value, $deviceId, trimmed, tagText, null
            ), 3);
        }
    }

    /**
     * Stateless entry point for the about screen. Its only input is the change mask, and the two
     * dialog flags live in remembered state.
     */
    public static final void AboutContent(int changedValue, Composer composer) {
        final int $changed = changedValue;
        ComposerImpl $composer = (ComposerImpl) composer;

        $composer.b0(980437071);
        // When this check is false, the whole body is skipped and the previous output stays in
        // place.
        if ($composer.R($changed & 1, $changed != 0)) {
            Object busyState = $composer.O();
            // The marker check means a holder is created only on first composition. Later passes
            // reuse it, so the flag survives recomposition.
            if (busyState == ComposerEmpty.marker) {
                busyState = MutableStateHolder.of(Boolean.FALSE);
                $composer.k0(busyState);
            }
            final FluxEngine isBusy = (FluxEngine) busyState;
            Object reportState = $composer.O();
            if (reportState == ComposerEmpty.marker) {
                reportState = MutableStateHolder.of(Boolean.FALSE);
                $composer.k0(reportState);
            }
            FluxEngine showReportDialog = (FluxEngine) reportState;
            final Context ctx = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;

            /* Root column */
            Modifier modifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.c.d(companion, 1.0f), 0, 28, 0, 0, 13);
            LayoutToken topArrangement = Arrangements.top;
            HorizontalAlign startAlign = Alignments.start;
            ColumnPolicy policyUniversal = LayoutFactory.column(topArrangement, startAlign, $composer, 0);
            long key1Uni = $composer.T;
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hashUni = (int) (key1Uni ^ (key1Uni >>> 32));
            LocalsMap contextUni = $composer.l();
            Modifier modifierUni = ComposeUtils.materialize($composer, modifier);
            LayoutNodeCompanion.instance.getClass();
            CompositionLocalDefault constructorUni = ComposeNodeKeys.constructor;
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructorUni);
            } else {
                $composer.n0();
            }
            NodeSetBlock lambda$1 = ComposeNodeKeys.setMeasurePolicy;
            ComposerSetters.update($composer, lambda$1, policyUniversal);
            NodeSetBlock lambda$2 = ComposeNodeKeys.setLocals;
            ComposerSetters.update($composer, lambda$2, contextUni);
            NodeSetBlock lambda$3 = ComposeNodeKeys.setKeyHash;
            // The key hash is written on first creation, or when the stored value differs. This
            // avoids redundant updates on reused nodes.
            if ($composer.S || !ComposeUtils.keyMatches($composer.O(), hashUni)) {
                ComposeIntrinsics.updateKeyHash(hashUni, $composer, hashUni, lambda$3);
            }
            NodeSetBlock lambda$4 = ComposeNodeKeys.setModifier;
            ComposerSetters.update($composer, lambda$4, modifierUni);

            /* Divider line */
            Modifier topRowFill = androidx.compose.foundation.layout.c.d(companion, 1f);
            float strokeWidth = 1;
            Modifier lineMod = androidx.compose.foundation.layout.c.f(topRowFill, strokeWidth);
            long topRowBg = ColorOps.withAlpha(ColorOps.baseColor, 0.08f);
            BoxFactory.box(androidx.compose.foundation.a.b(lineMod, topRowBg, Theme.rectangle), $composer, 6);

            /* Header row: title and social links */
            Modifier rowMod = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.c.d(companion, 1f), 0, 16, 0, 0, 13);
            RowPolicy policyBar = RowLayouts.row(
                    Arrangements.start,
                    Alignments.centerVertically,
                    $composer,
                    48
            );
            long key1Bar = $composer.T;
            int hashBar = (int) (key1Bar ^ (key1Bar >>> 32));
            LocalsMap contextBar = $composer.l();
            Modifier modifierBar = ComposeUtils.materialize($composer, rowMod);
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructorUni);
            } else {
                $composer.n0();
            }
            ComposerSetters.update($composer, lambda$1, policyBar);
            ComposerSetters.update($composer, lambda$2, contextBar);
            if ($composer.S || !ComposeUtils.keyMatches($composer.O(), hashBar)) {
                ComposeIntrinsics.updateKeyHash(hashBar, $composer, hashBar, lambda$3);
            }
            ComposerSetters.update($composer, lambda$4, modifierBar);

            /* Title */
            TextStyle2 titleStyle = TextStyle2.bold;
            long titleSize = ComposerSetters.sp(18);
            TextLabel2.text("Glimbo",
                    null, ColorOps.baseColor, titleSize,
                    null, titleStyle, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 1597830, 0, 262058);

            /* Spacer with weight(1f) */
            float weight = 1.0f;
            // Weight must be strictly positive. Zero, a negative value or NaN all fail this check.
            if (!(weight > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            boolean weightFill = true;
            // The weight is capped at Float.MAX_VALUE, so an infinite weight is clamped. Filling
            // is on, so the spacer takes all leftover width and pushes the links to the end.
            IntentExtras.spacer($composer, new LayoutWeightElement(ComposerSetters.atMost(weight, Float.MAX_VALUE), weightFill));

            /* Social links */
            $composer.Z(1466083076);
            // Each entry is a url first and a label second. The loop below reads them in that
            // order, and the list order sets the left-to-right display order.
            JsDelta[] v = {
                    new JsDelta("https://www.youtube.com/@glimbo", "YT"),
                    new JsDelta("https://discord.gg/exampleinvite", "DC"),
                    new JsDelta("https://www.instagram.com/glimbo/", "IG")
            };
            List<JsDelta> socialItems = (List<JsDelta>) ComposeStateKt.listOf(v);

            for (JsDelta item : socialItems) {
                final String url = (String) item.first;
                String label = (String) item.second;

                long fs = ComposerSetters.sp(11);
                TextStyle2 ts = TextStyle2.bold;
                Modifier m = androidx.compose.foundation.layout.a.o(
                        companion, 8, 0, 0, 0, 14);
                Modifier bg = ClipHelpers.clip(m, RoundedShapes.of(8));
                CornerShape shape = RoundedShapes.of(8);
                Modifier brd = BorderModifiers.border(
                        bg, strokeWidth, SurfaceTint, shape);

                boolean changed = $composer.h(ctx);
                boolean changed2 = $composer.f(url);
                Object customAction = $composer.O();
                // The callback captures both ctx and url. It must be rebuilt when either changes,
                // or a click could open a stale link.
                if (changed | changed2 || customAction == ComposerEmpty.marker) {
                    customAction = new OpenLinkAction(ctx, 1, url);
                    $composer.k0(customAction);
                }
                Modifier clickable = androidx.compose.foundation.a.e(
                        brd, false, null, (ClickCallback) customAction, 15);
                // Padding is applied after the border and click area, so it sits inside the
                // outlined region.
                Modifier modifierFinal = androidx.compose.foundation.layout.a.l(clickable, 8, 6);

                TextLabel2.text(label, modifierFinal, ColorBorderAccent,
                        fs, null, ts, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, $composer, 1597824, 0, 262056);
            }
            $composer.p(false);

            $composer.p(true); // End header row

            /* Links row: LEGAL and SUPPORT columns */
            float h = 18;
            Modifier padWidth = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.c.d(companion, 1.0f), 0, h, 0, 0, 13);

            RowPolicy policyCol = RowLayouts.row(
                    Arrangements.start, Alignments.top,
                    $composer, 0);
            long key1Col = $composer.T;
            int hashCol = (int) (key1Col ^ (key1Col >>> 32));
            LocalsMap contextCol = $composer.l();
            Modifier modifierCol = ComposeUtils.materialize($composer, padWidth);
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructorUni);
            } else {
                $composer.n0();
            }
            ComposerSetters.update($composer, lambda$1, policyCol);
            ComposerSetters.update($composer, lambda$2, contextCol);
            if ($composer.S || !ComposeUtils.keyMatches($composer.O(), hashCol)) {
                ComposeIntrinsics.updateKeyHash(hashCol, $composer, hashCol, lambda$3);
            }
            ComposerSetters.update($composer, lambda$4, modifierCol);

            /* Section: LEGAL */
            Modifier mW = StringFormatter.weight(companion, 1.0f);
            ColumnPolicy policyInner = LayoutFactory.column(
                    Arrangements.top, startAlign,
                    $composer, 0);
            long key1Inner = $composer.T;
            int hashInner = (int) (key1Inner ^ (key1Inner >>> 32));
            LocalsMap contextInner = $composer.l();
            Modifier modifierInner = ComposeUtils.materialize($composer, mW);
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructorUni);
            } else {
                $composer.n0();
            }
            ComposerSetters.update($composer, lambda$1, policyInner);
            ComposerSetters.update($composer, lambda$2, contextInner);
            if ($composer.S || !ComposeUtils.keyMatches($composer.O(), hashInner)) {
                ComposeIntrinsics.updateKeyHash(hashInner, $composer, hashInner, lambda$3);
            }
            ComposerSetters.update($composer, lambda$4, modifierInner);

            long sectionSize = ComposerSetters.sp(11);
            TextStyle2 sectionFont = TextStyle2.semiBold;
            long sectionLs = ComposerSetters.sp(1);
            TextLabel2.text("LEGAL", null, ColorBorderAccent, sectionSize, null, sectionFont, null, sectionLs, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 102261126, 0, 261802);

            $composer.Z(1089886726);
            // These pairs are ordered name first, then url, which is the reverse of the social
            // list. Swapping the fields would show urls as text.
            JsDelta[] legalListStr = {
                    new JsDelta("Terms of Service", "https://www.glimbo.example/tos"),
                    new JsDelta("Privacy Policy", "https://www.glimbo.example/privacy"),
                    new JsDelta("Refund Policy", "https://www.glimbo.example/refund")
            };
            List<JsDelta> legalItems = (List<JsDelta>) ComposeStateKt.listOf(legalListStr);

            for (JsDelta item : legalItems) {
                final String name = (String) item.first;
                final String url = (String) item.second;

                long mColor2 = PasteUiKt.mutedColor;
                long ltSize = ComposerSetters.sp(14);
                Modifier mPad = androidx.compose.foundation.layout.a.o(
                        companion, 0, 8, 0, 0, 13);

                boolean changed = $composer.h(ctx);
                boolean changed2 = $composer.f(url);
                Object customAction = $composer.O();
                // The same rebuild rule as the social links applies, because each action holds the
                // context and its own url.
                if (changed | changed2 || customAction == ComposerEmpty.marker) {
                    customAction = new OpenLinkAction(ctx, 2, url);
                    $composer.k0(customAction);
                }
                Modifier clickable = androidx.compose.foundation.a.e(
                        mPad, false, null, (ClickCallback) customAction, 15);

                TextLabel2.text(name, clickable, mColor2, ltSize, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, $composer, 24960, 0, 262120);
            }
            $composer.p(false);

            $composer.p(true); // Legal column

            /* Section: SUPPORT */
            Modifier supportFill = StringFormatter.weight(companion, 1f);
            ColumnPolicy policySup = LayoutFactory.column(
                    Arrangements.top, startAlign,
                    $composer, 0);
            long key1Sup = $composer.T;
            int hashSup = (int) (key1Sup ^ (key1Sup >>> 32));
            LocalsMap contextSup = $composer.l();
            Modifier modifierSup = ComposeUtils.materialize($composer, supportFill);
            $composer.d0();
            if ($composer.S) {
                $composer.k(constructorUni);
            } else {
                $composer.n0();
            }
            ComposerSetters.update($composer, lambda$1, policySup);
            ComposerSetters.update($composer, lambda$2, contextSup);
            if ($composer.S || !ComposeUtils.keyMatches($composer.O(), hashSup)) {
                ComposeIntrinsics.updateKeyHash(hashSup, $composer, hashSup, lambda$3);
            }
            ComposerSetters.update($composer, lambda$4, modifierSup);

            long secSize2 = ComposerSetters.sp(11);
            TextStyle2 sup8 = TextStyle2.semiBold;
            long supLs = ComposerSetters.sp(1);
            TextLabel2.text("SUPPORT", null, ColorBorderAccent, secSize2, null, sup8, null, supLs, null, null, 0L, 0,
                    false, 0, 0, null, null, $composer, 102261126, 0, 261802);

            long col2 = PasteUiKt.mutedColor;
            long sz2 = ComposerSetters.sp(14);
            Modifier pad2 = androidx.compose.foundation.layout.a.o(
                    companion, 0, 8, 0, 0, 13);

            // Built once without keys. It captures only the isBusy holder, which is itself kept
            // across recompositions.
            Object customAction2 = $composer.O();
            if (customAction2 == ComposerEmpty.marker) {
                customAction2 = new StateToggleAction(isBusy, 17);
                $composer.k0(customAction2);
            }
            Modifier clickable2 = androidx.compose.foundation.a.e(
                    pad2, false, null, (ClickCallback) customAction2, 15);

            TextLabel2.text("Contact Us", clickable2, col2, sz2, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 24966, 0, 262120);

            long sz3 = ComposerSetters.sp(14);
            Modifier pad3 = androidx.compose.foundation.layout.a.o(
                    companion, 0, 8, 0, 0, 13);

            // Like the contact action, this closes over a remembered holder, so one instance stays
            // valid for the whole composition.
            Object customAction3 = $composer.O();
            if (customAction3 == ComposerEmpty.marker) {
                customAction3 = new StateToggleAction(showReportDialog, 18);
                $composer.k0(customAction3);
            }
            Modifier clickable3 = androidx.compose.foundation.a.e(
                    pad3, false, null, (ClickCallback) customAction3, 15);

            TextLabel2.text("Report Content", clickable3, col2, sz3, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 24966, 0, 262120);

            // The support column and the links row are closed in this order, matching how they
            // were opened.
            $composer.p(true); // end support column
            $composer.p(true); // end links row

            /* Copyright text */
            long f1 = ComposerSetters.sp(13);
            Modifier copy1 = androidx.compose.foundation.layout.a.o(
                    companion, 0, h, 0, 0, 13);
            TextLabel2.text("© 2026 Glimbo. All rights reserved.", copy1, ColorBorderAccent,
                    f1, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 25014, 0, 262120);

            /* Tagline */
            long f2col3 = ColorFactory.argb(4283585115L);
            long f2 = ComposerSetters.sp(12);
            Modifier copy2 = androidx.compose.foundation.layout.a.o(
                    companion, 0, 4, 0, 0, 13);
            TextLabel2.text("Made for creators worldwide", copy2, f2col3,
                    f2, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, $composer, 25014, 0, 262120);

            // The dialogs below are emitted after the root column closes. They are not children of
            // the layout.
            $composer.p(true); // end root column

            /* Contact dialog */
            if ((boolean) readFlag(isBusy)) {
                $composer.Z(-1869228932);
                Object dismissBtn = $composer.O();
                if (dismissBtn == ComposerEmpty.marker) {
                    dismissBtn = new StateToggleAction(isBusy, 19);
                    $composer.k0(dismissBtn);
                }
                Dialogs.show(
                        (ClickCallback) dismissBtn,
                        null,
                        Resolver.lambda(
                                -863179043,
                                new StateBlock(isBusy, 2),
                                $composer
                        ),
                        $composer,
                        390,
                        2
                );
            } else {
                // The else branch still opens a group, so the group closed below is balanced on
                // both paths. The contact and report dialogs use the same key here, which is
                // allowed because they sit in separate groups.
                $composer.Z(-1927195181);
            }
            $composer.p(false);

            /* Report dialog */
            if ((boolean) readFlag(showReportDialog)) {
                $composer.Z(-1868490047);
                Object dictDismiss = $composer.O();
                if (dictDismiss == ComposerEmpty.marker) {
                    dictDismiss = new StateToggleAction(showReportDialog, 16);
                    $composer.k0(dictDismiss);
                }
                Dialogs.show(
                        (ClickCallback) dictDismiss,
                        null,
                        Resolver.lambda(
                                -894171322,
                                new StateBlock(showReportDialog, 3),
                                $composer
                        ),
                        $composer,
                        390,
                        2
                );
            } else {
                $composer.Z(-1927195181);
            }
            $composer.p(false);

        } else {
            $composer.U();
        }
        // A non-null scope gets a restart block that holds $changed, so this screen can be
        // recomposed on its own with the same mask.
        ScopeUpdater endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionHandler($changed, 14);
        }
    }

}

package app.paste;

import androidx.compose.foundation.layout.LayoutWeightElement;

import coil.compose.SingletonAsyncImageKt;
import java.util.List;
import java.util.Locale;

public abstract class AboutScreen {

    public static final long warningColor = Colors.fromLong(4283096704L);
    public static final long ColorBadge = Colors.fromLong(4287033260L);
    public static final long ColorBorderAccent = Colors.fromLong(4285231744L);
    public static final long SurfaceTint = ColorValue.withAlpha(ColorValue.BASE_TINT, 0.08F);
    public static final long ColorSurfaceDark = Colors.fromLong(4279374360L);
    public static final long ColorTextLight = Colors.fromLong(4294688548L);

    public static final RoundedShape cornerShape = Shapes.roundedPercent(18);

    public static final void CreatorProfile(PasteBackend repo, String slug, ClickCallback onBack, ClickCallback onChat, ClickAction onSeeAll, String logoUrl, String size, boolean verified, String showLogoInHeader, boolean watchButton, ClickCallback onToggleVideo, ComposerApi $composer, int $changed, int $changed1, int $default) {
        ComposerCore $composer3 = (ComposerCore) $composer;
        $composer3.startRestartGroup(-1883274339);
        // Collect which parameters changed since the last composition
        int $dirty1;
        // Each parameter owns a slot in $changed; when the caller already knows the slot's state
        // it is copied through, otherwise the composer is asked and the slot gets 4 for "changed"
        // or 2 for "same". For example, a changed slug sets bit 32 (slot 0x70), an unchanged one
        // sets 16.
        if (($changed & 6) == 0) {
            // Bit 8 in the repo slot tells whether the argument is checked by equality or by
            // instance identity, so the same slot can hold either kind of comparison result.
            $dirty1 = $changed | ((($changed & 8) == 0 ? $composer3.changed(repo) : $composer3.changedInstance(repo)) ? 4 : 2);
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty1 |= $composer3.changed(slug) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty1 |= $composer3.changedInstance(onBack) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty1 |= $composer3.changedInstance(onChat) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty1 |= $composer3.changedInstance(onSeeAll) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty1 |= $composer3.changed(logoUrl) ? 131072 : 65536;
        }
        if (($changed & 0x180000) == 0) {
            $dirty1 |= $composer3.changed(size) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty1 |= $composer3.changedFlag(verified) ? 8388608 : 4194304;
        }
        // Bit 0x100 of $default means the caller omitted showLogoInHeader; its slot is then marked
        // static (0x6000000) so it never counts as changed, and the real default is filled in only
        // after the skip check.
        int showLogoDefault = $default & 0x100;
        String showLogo;
        if (showLogoDefault != 0) {
            $dirty1 |= 0x6000000;
            showLogo = showLogoInHeader;
        } else {
            showLogo = showLogoInHeader;
            if (($changed & 0x6000000) == 0) {
                $dirty1 |= $composer3.changed(showLogoInHeader) ? 67108864 : 33554432;
            }
        }
        // An omitted watchButton is likewise marked static here and defaults to true further down.
        int watchButtonDefault = $default & 0x200;
        if (watchButtonDefault != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty1 |= $composer3.changedFlag(watchButton) ? 536870912 : 268435456;
        }
        int toggleVideoDefault = 0x400 & $default;
        int $dirty0;
        ClickCallback toggleVideo;
        // $dirty0 carries the slots of the second parameter word; only onToggleVideo lives there,
        // in the low bits 0xe.
        if (toggleVideoDefault != 0) {
            toggleVideo = onToggleVideo;
            $dirty0 = $changed1 | 6;
        } else {
            toggleVideo = onToggleVideo;
            if (($changed1 & 6) == 0) {
                $dirty0 = $changed1 | ($composer3.changedInstance(onToggleVideo) ? 4 : 2);
            } else {
                $dirty0 = $changed1;
            }
        }
        // Skips the whole body only when every parameter is known unchanged: each two-bit slot in
        // $dirty1 must read "static/same" (the pattern 0x12492493 masked against the dirty bits
        // equals 306783378) and the toggle slot in $dirty0 must read 2; bit 0 of $dirty1 forces
        // execution regardless.
        if ($composer3.shouldExecute($dirty1 & 1, ($dirty1 & 0x12492493) != 306783378 || ($dirty0 & 3) != 2)) {
            // Defaults are applied only inside the executing branch, so a skipped recomposition
            // keeps the values passed to the restart scope below.
            if (showLogoDefault != 0) {
                showLogo = "";
            }
            if (watchButtonDefault != 0) {
                watchButton = true;
            }
            ConstantValue composerEmptyHolder = ComposerEmptyHolder.EMPTY;
            // The omitted toggle callback is remembered once so that its identity stays stable
            // across recompositions and does not invalidate actions keyed on it.
            if (toggleVideoDefault != 0) {
                Object defaultToggle = $composer3.rememberedValue();
                if (defaultToggle == composerEmptyHolder) {
                    defaultToggle = new ListHolder(20);
                    $composer3.updateRememberedValue(defaultToggle);
                }
                toggleVideo = (ClickCallback) defaultToggle;
            }
            // The profile states are recreated whenever the slug changes
            int slugBits = $dirty1 & 0x70;
            int slugChanged = slugBits == 32 ? 1 : 0;
            Object remembered = $composer3.rememberedValue();
            // Remembered slots are read in a fixed order; adding, removing or reordering any
            // rememberedValue call shifts every later slot and hands states the wrong objects.
            if (slugChanged != 0 || remembered == composerEmptyHolder) {
                remembered = StateFactory.mutable("");
                $composer3.updateRememberedValue(remembered);
            }
            MutableValue nameState = (MutableValue) remembered;
            int slugChanged1 = slugBits == 32 ? 1 : 0;
            Object remembered1 = $composer3.rememberedValue();
            if (slugChanged1 != 0 || remembered1 == composerEmptyHolder) {
                remembered1 = StateFactory.mutable("");
                $composer3.updateRememberedValue(remembered1);
            }
            MutableValue handleState = (MutableValue) remembered1;
            int slugChanged2 = slugBits == 32 ? 1 : 0;
            Object remembered2 = $composer3.rememberedValue();
            if (slugChanged2 != 0 || remembered2 == composerEmptyHolder) {
                remembered2 = StateFactory.mutable("");
                $composer3.updateRememberedValue(remembered2);
            }
            MutableValue typeState = (MutableValue) remembered2;
            int slugChanged3 = slugBits == 32 ? 1 : 0;
            Object remembered3 = $composer3.rememberedValue();
            if (slugChanged3 != 0 || remembered3 == composerEmptyHolder) {
                remembered3 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered3);
            }
            MutableValue loadingState = (MutableValue) remembered3;
            int slugChanged4 = slugBits == 32 ? 1 : 0;
            Object remembered4 = $composer3.rememberedValue();
            if (slugChanged4 != 0 || remembered4 == composerEmptyHolder) {
                remembered4 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered4);
            }
            MutableValue showReactionOverlay = (MutableValue) remembered4;
            int slugChanged5 = slugBits == 32 ? 1 : 0;
            Object remembered5 = $composer3.rememberedValue();
            if (slugChanged5 != 0 || remembered5 == composerEmptyHolder) {
                remembered5 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered5);
            }
            MutableValue loadingState2 = (MutableValue) remembered5;
            int slugChanged6 = slugBits == 32 ? 1 : 0;
            Object remembered6 = $composer3.rememberedValue();
            if (slugChanged6 != 0 || remembered6 == composerEmptyHolder) {
                remembered6 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered6);
            }
            MutableValue reactionsState = (MutableValue) remembered6;
            int slugChanged7 = slugBits == 32 ? 1 : 0;
            Object remembered7 = $composer3.rememberedValue();
            if (slugChanged7 != 0 || remembered7 == composerEmptyHolder) {
                remembered7 = StateFactory.mutable(TabOwnerKey.INSTANCE);
                $composer3.updateRememberedValue(remembered7);
            }
            MutableValue panelOpen = (MutableValue) remembered7;
            // These states are not keyed on slug, so the list expansion, typed input, status
            // message, dialog flag and coroutine scope survive a slug change.
            Object remembered8 = $composer3.rememberedValue();
            if (remembered8 == composerEmptyHolder) {
                remembered8 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered8);
            }
            MutableValue listExpanded = (MutableValue) remembered8;
            Object remembered10 = $composer3.rememberedValue();
            if (remembered10 == composerEmptyHolder) {
                remembered10 = StateFactory.mutable("");
                $composer3.updateRememberedValue(remembered10);
            }
            MutableValue inputText = (MutableValue) remembered10;
            Object remembered11 = $composer3.rememberedValue();
            if (remembered11 == composerEmptyHolder) {
                remembered11 = StateFactory.mutable(null);
                $composer3.updateRememberedValue(remembered11);
            }
            MutableValue topComment = (MutableValue) remembered11;
            Object remembered12 = $composer3.rememberedValue();
            if (remembered12 == composerEmptyHolder) {
                remembered12 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered12);
            }
            MutableValue submitting = (MutableValue) remembered12;
            Object remembered13 = $composer3.rememberedValue();
            if (remembered13 == composerEmptyHolder) {
                // The scope is created once and shared by every click action below, so work they
                // launch is tied to this composition's lifetime.
                remembered13 = ComposeHelpers.rememberScope($composer3);
                $composer3.updateRememberedValue(remembered13);
            }
            UiScope density2 = (UiScope) remembered13;
            int watchBits = 0x70000000 & $dirty1;
            // The link state is rebuilt when slug, showLogoInHeader (slot value 67108864) or
            // watchButton (slot value 536870912) changed; when watchButton is false it starts
            // blank.
            int linkKeyChanged = (slugBits == 32 ? 1 : 0) | (($dirty1 & 0xe000000) == 67108864 ? 1 : 0) | (watchBits == 536870912 ? 1 : 0);
            Object remembered14 = $composer3.rememberedValue();
            if (linkKeyChanged != 0 || remembered14 == composerEmptyHolder) {
                remembered14 = StateFactory.mutable(watchButton ? showLogo : "");
                $composer3.updateRememberedValue(remembered14);
            }
            MutableValue linkUrl3 = (MutableValue) remembered14;
            // hasLinkAccess is true when the link text is blank, which switches the layout below
            // to the larger size text and shows the reaction button next to it.
            boolean hasLinkAccess = StringUtils.isBlank((String) linkUrl3.getValue());
            int repoBits = $dirty1 & 0xe;
            // The loader is recreated whenever repo, slug, watchButton or any state it writes into
            // changes, so it never writes into stale state objects.
            boolean loadKeysChanged = (repoBits == 4 || ($dirty1 & 8) != 0 && $composer3.changedInstance(repo)) | slugBits == 32 | $composer3.changed(nameState) | $composer3.changed(handleState) | $composer3.changed(typeState)
                    | $composer3.changed(panelOpen) | $composer3.changed(loadingState) | $composer3.changed(showReactionOverlay) | $composer3.changed(loadingState2) | watchBits == 536870912 | $composer3.changed(linkUrl3) | $composer3.changed(reactionsState);
            Object remembered15 = $composer3.rememberedValue();
            ValueHolder linkState;
            if (!loadKeysChanged && remembered15 != composerEmptyHolder) {
                linkState = linkUrl3;
            } else {
                linkState = linkUrl3;
                remembered15 = new OpenFileSelector(watchButton, repo, slug, nameState, handleState, typeState, panelOpen, loadingState, showReactionOverlay, loadingState2, linkUrl3, reactionsState, null);
                $composer3.updateRememberedValue(remembered15);
            }
            // The effect is keyed on slug alone, so it restarts for a new slug but not when only
            // the loader object is swapped.
            ComposeHelpers.launchedEffect($composer3, (SuspendBlock) remembered15, slug);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ConstantValue topArrangement = Arrangements.TOP;
            HorizontalAlign startAlignment = Alignments.START;
            ColumnPolicy columnPolicy = ColumnPolicies.column(topArrangement, startAlignment, $composer3, 0);
            int keyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
            LocalsMap locals = $composer3.currentLocals();
            UiModifier columnModifier = Common.materialize($composer3, emptyModifier);
            NodeFactory factory = NodeSupport.factoryOf(NodeConstructors.LAYOUT, $composer3);
            // Every layout node follows the same sequence: create or reuse the node, apply the
            // measure policy and locals, refresh the key hash only when it differs, then set the
            // modifier; each one is closed by a matching endNode.
            if ($composer3.isInserting()) {
                $composer3.createNode(factory);
            } else {
                $composer3.useNode();
            }
            HashSetter hashSetter = NodeSupport.applyColumn($composer3, columnPolicy, $composer3, locals);
            if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), keyHash)) {
                NodeSupport.setKeyHash(keyHash, $composer3, keyHash, hashSetter);
            }
            Ui.setModifier($composer3, ComposeNodes.modifierSetter(), columnModifier);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            ConstantValue startArrangement = Arrangements.START;
            RowPolicy rowPolicy = RowPolicies.row(startArrangement, centerVertically, $composer3, 48);
            int keyHash1 = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
            LocalsMap locals1 = $composer3.currentLocals();
            UiModifier rowModifier = Common.materialize($composer3, emptyModifier);
            NodeFactory factory1 = ComposeNodes.nodeFactory();
            $composer3.startReusableNode();
            if ($composer3.isInserting()) {
                $composer3.createNode(factory1);
            } else {
                $composer3.useNode();
            }
            HashSetter hashSetter1 = NodeSupport.applyRow($composer3, rowPolicy, $composer3, locals1);
            if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), keyHash1)) {
                NodeSupport.setKeyHash(keyHash1, $composer3, keyHash1, hashSetter1);
            }
            Ui.setModifier($composer3, ComposeNodes.modifierSetter(), rowModifier);
            String imageValue = profileImage(typeState);
            // A blank image value becomes null so the image loader receives no request instead of
            // an empty URL.
            String imageUrl = StringUtils.isBlank(imageValue) ? null : imageValue;
            UiModifier avatarModifier = androidx.compose.foundation.a.c(ClipModifier.clip(androidx.compose.foundation.layout.c.k(emptyModifier, 44), Shapes.circle()),
                    Colors.fromLong(4279769115L));
            float borderWidth = 1;
            int colorFlags = ColorValue.DEFAULT_FLAGS;
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl, null, Border.border(avatarModifier, borderWidth, ColorValue.withAlpha(Common.accentColor(), 0.14F), Shapes.circle()), null, null,
                    null, ImageScales.CROP, 0.0F, null, 0, false, null, $composer3, 1572912, 0, 4024);
            float gap = 10;
            UiModifier infoPadding = androidx.compose.foundation.layout.a.o(emptyModifier, gap, 0.0F, 0.0F, 0.0F, 14);
            // The weight check always passes for the constant 1.0; the coerce caps the weight at
            // Float.MAX_VALUE.
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            float weight = Ui.coerceAtMost(1.0F, Float.MAX_VALUE);
            UiModifier infoModifier = infoPadding.then(new LayoutWeightElement(weight, true));
            ColumnPolicy infoPolicy = ColumnPolicies.column(topArrangement, startAlignment, $composer3, 0);
            int keyHash2 = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
            LocalsMap locals2 = $composer3.currentLocals();
            UiModifier infoColumnModifier = Common.materialize($composer3, infoModifier);
            NodeFactory factory2 = ComposeNodes.nodeFactory();
            $composer3.startReusableNode();
            if ($composer3.isInserting()) {
                $composer3.createNode(factory2);
            } else {
                $composer3.useNode();
            }
            HashSetter hashSetter2 = NodeSupport.applyColumn($composer3, infoPolicy, $composer3, locals2);
            if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), keyHash2)) {
                NodeSupport.setKeyHash(keyHash2, $composer3, keyHash2, hashSetter2);
            }
            Ui.setModifier($composer3, ComposeNodes.modifierSetter(), infoColumnModifier);
            boolean nameChanged = $composer3.changed(nameState);
            int onBackBits = $dirty1 & 0x380;
            // The click action is rebuilt when nameState or onBack changes (slot value 256), so it
            // never calls an outdated callback.
            boolean profileClickChanged = nameChanged | onBackBits == 256;
            Object remembered16 = $composer3.rememberedValue();
            if (profileClickChanged || remembered16 == composerEmptyHolder) {
                remembered16 = new ClickAction2(onBack, nameState, 1);
                $composer3.updateRememberedValue(remembered16);
            }
            UiModifier profileLinkModifier = androidx.compose.foundation.a.e(emptyModifier, false, null, (ClickAction) remembered16, 15);
            RowPolicy profileRowPolicy = RowPolicies.row(startArrangement, centerVertically, $composer3, 48);
            int keyHash3 = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
            LocalsMap locals3 = $composer3.currentLocals();
            UiModifier profileRowModifier = Common.materialize($composer3, profileLinkModifier);
            NodeFactory factory3 = ComposeNodes.nodeFactory();
            $composer3.startReusableNode();
            if ($composer3.isInserting()) {
                $composer3.createNode(factory3);
            } else {
                $composer3.useNode();
            }
            HashSetter hashSetter3 = NodeSupport.applyRow($composer3, profileRowPolicy, $composer3, locals3);
            if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), keyHash3)) {
                NodeSupport.setKeyHash(keyHash3, $composer3, keyHash3, hashSetter3);
            }
            Ui.setModifier($composer3, ComposeNodes.modifierSetter(), profileRowModifier);
            FontWeightValue normalWeight = FontWeightValue.NORMAL;
            FontWeightValue titleWeight = Border.titleWeight();
            long titleSize = Ui.sp(13);
            long badgeColor = AboutScreen.ColorBadge;
            Texts.text("Creator Profile", null, badgeColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3,
                    1597830, 0, 262058);
            Texts.text(" \u203a", null, badgeColor, Ui.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3,
                    24966, 0, 262122);
            $composer3.endNode();
            // The handle is shown prefixed with "@", or left blank when there is none, for example
            // "x" becomes "@x".
            String creatorHandle = StringUtils.isBlank((String) handleState.getValue()) ? "" : NodeSupport.concat("@", (String) handleState.getValue());
            long handleColor = Colors.fromLong(4294243573L);
            FontWeightValue handleWeight = Border.labelWeight();
            long handleSize = Ui.sp(13);
            boolean handleClickChanged = $composer3.changed(nameState) | onBackBits == 256;
            Object remembered17 = $composer3.rememberedValue();
            if (handleClickChanged || remembered17 == composerEmptyHolder) {
                remembered17 = new ClickAction2(onBack, nameState, 2);
                $composer3.updateRememberedValue(remembered17);
            }
            Texts.text(creatorHandle, androidx.compose.foundation.a.e(emptyModifier, false, null, (ClickAction) remembered17, 15), handleColor, handleSize, null, handleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, $composer3, 1597824, 24960, 241576);
            $composer3.endNode();
            // The follow and DM actions appear only once loading has finished and a name is known;
            // the replace-group key keeps this optional block from being mixed up with the empty
            // branch.
            if (!profileLoading(loadingState) && !StringUtils.isBlank(profileName(nameState))) {
                $composer3.startReplaceGroup(385365377);
                HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                ColumnPolicy actionsPolicy = ColumnPolicies.column(Arrangements.spacedBy(6), centerHorizontally, $composer3, 54);
                int actionsKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                LocalsMap actionsLocals = $composer3.currentLocals();
                UiModifier actionsModifier = Common.materialize($composer3, emptyModifier);
                NodeFactory actionsFactory = ComposeNodes.nodeFactory();
                $composer3.startReusableNode();
                if ($composer3.isInserting()) {
                    $composer3.createNode(actionsFactory);
                } else {
                    $composer3.useNode();
                }
                HashSetter actionsHashSetter = NodeSupport.applyColumn($composer3, actionsPolicy, $composer3, actionsLocals);
                if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), actionsKeyHash)) {
                    NodeSupport.setKeyHash(actionsKeyHash, $composer3, actionsKeyHash, actionsHashSetter);
                }
                Ui.setModifier($composer3, ComposeNodes.modifierSetter(), actionsModifier);
                boolean followed = (Boolean) showReactionOverlay.getValue();
                // ($dirty0 & 0xe) == 4 means the toggle callback changed; any change to the
                // states, scope, repo or name rebuilds the follow action.
                boolean followKeysChanged = $composer3.changed(showReactionOverlay) | ($dirty0 & 0xe) == 4 | $composer3.changedInstance(density2) | (repoBits == 4 || ($dirty1 & 8) != 0 && $composer3.changedInstance(repo))
                        | $composer3.changed(nameState);
                Object remembered18 = $composer3.rememberedValue();
                if (followKeysChanged || remembered18 == composerEmptyHolder) {
                    FollowToggleAction followAction = new FollowToggleAction(toggleVideo, density2, showReactionOverlay, topComment, repo, nameState, 6);
                    $composer3.updateRememberedValue(followAction);
                    remembered18 = followAction;
                }
                Toggles.toggleButton(0, $composer3, (ClickAction) remembered18, null, followed);
                long dmColor = Common.accentColor();
                long dmSize = Ui.sp(12);
                FontWeightValue dmWeight = Border.labelWeight();
                UiModifier dmModifier = Border.border(ClipModifier.clip(emptyModifier, Shapes.circle()), borderWidth, ColorValue.withAlpha(Common.accentColor(), 0.18F), Shapes.circle());
                // ($dirty1 & 0x1c00) == 2048 means onChat changed.
                boolean dmKeysChanged = $composer3.changed(loadingState2) | $composer3.changedInstance(density2) | ($dirty1 & 0x1c00) == 2048 | (repoBits == 4 || ($dirty1 & 8) != 0 && $composer3.changedInstance(repo))
                        | $composer3.changed(nameState);
                Object remembered19 = $composer3.rememberedValue();
                if (dmKeysChanged || remembered19 == composerEmptyHolder) {
                    DmClickAction dmAction = new DmClickAction(density2, loadingState2, submitting, onChat, repo, nameState, topComment);
                    $composer3.updateRememberedValue(dmAction);
                    remembered19 = dmAction;
                }
                Texts.text("DM creator",
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(dmModifier, false, null,
                        (ClickAction) remembered19, 15), gap, 5), dmColor, dmSize, null, dmWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        $composer3, 1597830, 0, 262056);
                $composer3.endNode();
            } else {
                $composer3.startReplaceGroup(367042207);
            }
            $composer3.endReplaceGroup();
            $composer3.endNode();
            BoxAlign centerAlign = Alignments.CENTER;
            long buttonBorder = AboutScreen.SurfaceTint;
            long buttonBackground = AboutScreen.ColorSurfaceDark;
            // The availability block needs both verified and a non-null size, since size is drawn
            // directly as text.
            if (verified && size != null) {
                $composer3.startReplaceGroup(1308741512);
                UiModifier availabilityModifier = androidx.compose.foundation.layout.c.e(emptyModifier);
                ColumnPolicy availabilityPolicy = ColumnPolicies.column(topArrangement, Alignments.END, $composer3, 48);
                int availabilityKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                LocalsMap availabilityLocals = $composer3.currentLocals();
                UiModifier availabilityColumnModifier = Common.materialize($composer3, availabilityModifier);
                NodeFactory availabilityFactory = ComposeNodes.nodeFactory();
                $composer3.startReusableNode();
                if ($composer3.isInserting()) {
                    $composer3.createNode(availabilityFactory);
                } else {
                    $composer3.useNode();
                }
                HashSetter availabilityHashSetter = NodeSupport.applyColumn($composer3, availabilityPolicy, $composer3, availabilityLocals);
                if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), availabilityKeyHash)) {
                    NodeSupport.setKeyHash(availabilityKeyHash, $composer3, availabilityKeyHash, availabilityHashSetter);
                }
                Ui.setModifier($composer3, ComposeNodes.modifierSetter(), availabilityColumnModifier);
                UiModifier badgePadding = androidx.compose.foundation.layout.a.o(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13);
                float badgeRadius = 12;
                UiModifier badgeModifier = Border.border(androidx.compose.foundation.a.c(ClipModifier.clip(badgePadding, Shapes.rounded(badgeRadius)), Colors.fromInt(1292700948)), borderWidth,
                        ColorValue.withAlpha(Common.accentColor(), 0.07F), Shapes.rounded(badgeRadius));
                float horizontalPadding = 14;
                float verticalPadding = 8;
                UiModifier badgeContent = androidx.compose.foundation.layout.a.l(badgeModifier, horizontalPadding, verticalPadding);
                BoxPolicy badgePolicy = BoxPolicies.box(Alignments.TOP_START, false);
                int badgeKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                LocalsMap badgeLocals = $composer3.currentLocals();
                UiModifier badgeBoxModifier = Common.materialize($composer3, badgeContent);
                NodeFactory badgeFactory = ComposeNodes.nodeFactory();
                $composer3.startReusableNode();
                if ($composer3.isInserting()) {
                    $composer3.createNode(badgeFactory);
                } else {
                    $composer3.useNode();
                }
                HashSetter badgeHashSetter = NodeSupport.applyBox($composer3, badgePolicy, $composer3, badgeLocals);
                if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), badgeKeyHash)) {
                    NodeSupport.setKeyHash(badgeKeyHash, $composer3, badgeKeyHash, badgeHashSetter);
                }
                Ui.setModifier($composer3, ComposeNodes.modifierSetter(), badgeBoxModifier);
                StyledTextBuilder label = new StyledTextBuilder();
                List gradientColors = ComposeHelpers.listOf(new ColorValue[]{ColorValue.box(badgeColor), ColorValue.box(Colors.fromLong(4281652121L))});
                GradientBrush gradient = new GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0);
                FontWeightValue gradientWeight = Border.titleWeight();
                long gradientSpacing = Ui.em(1.2);
                // pushStyle returns an index that pop must receive; the finally blocks keep push
                // and pop balanced even if formatting throws.
                int gradientStyle = label.pushStyle(new SpanStyleSpec(gradient, gradientWeight, gradientSpacing));
                try {
                    String formatted = formatLabel(logoUrl);
                    Locale locale = Locale.US;
                    // Locale.US keeps upper-casing independent of the device locale, so letters
                    // such as "i" do not turn into locale-specific forms.
                    String upperCase = formatted.toUpperCase(locale);
                    label.append(upperCase);
                } finally {
                    label.pop(gradientStyle);
                }
                FontWeightValue availableWeight = Border.emphasisWeight();
                long availableSpacing = Ui.em(1.2);
                long accentBorder = AboutScreen.ColorBorderAccent;
                int availableStyle = label.pushStyle(new SpanStyleSpec(accentBorder, 0L, availableWeight, null, null, null, null, availableSpacing, null, null, null, 0L, null, null, 65402));
                try {
                    label.append(" AVAILABLE IN");
                } finally {
                    label.pop(availableStyle);
                }
                Texts.styledText(label.build(), null, 0L, Ui.sp(15), null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0, null, null,
                        null, $composer3, 24576, 0, 523246);
                $composer3.endNode();
                UiModifier sizeRowPadding = androidx.compose.foundation.layout.a.o(emptyModifier, 0.0F, gap, 0.0F, 0.0F, 13);
                RowPolicy sizeRowPolicy = RowPolicies.row(Arrangements.CENTER, centerVertically, $composer3, 54);
                int sizeKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                LocalsMap sizeLocals = $composer3.currentLocals();
                UiModifier sizeRowModifier = Common.materialize($composer3, sizeRowPadding);
                NodeFactory sizeFactory = ComposeNodes.nodeFactory();
                $composer3.startReusableNode();
                if ($composer3.isInserting()) {
                    $composer3.createNode(sizeFactory);
                } else {
                    $composer3.useNode();
                }
                HashSetter sizeHashSetter = NodeSupport.applyRow($composer3, sizeRowPolicy, $composer3, sizeLocals);
                if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), sizeKeyHash)) {
                    NodeSupport.setKeyHash(sizeKeyHash, $composer3, sizeKeyHash, sizeHashSetter);
                }
                Ui.setModifier($composer3, ComposeNodes.modifierSetter(), sizeRowModifier);
                FontFamilyValue displayFamily = FontFamilies.DISPLAY;
                // Without link access the size text is drawn larger (40sp instead of 28sp) and
                // uses 14 rather than 8 for its vertical padding.
                long sizeTextSize = !hasLinkAccess ? Ui.sp(28) : Ui.sp(40);
                FontWeightValue sizeWeight = Border.emphasisWeight();
                float pillRadius = 20;
                Texts.text(size,
                        androidx.compose.foundation.layout.a.l(Border.border(androidx.compose.foundation.a.c(ClipModifier.clip(emptyModifier, Shapes.rounded(pillRadius)),
                        Colors.fromInt(1376587028)), borderWidth, ColorValue.withAlpha(Common.accentColor(), 0.09F), Shapes.rounded(pillRadius)), 18, !hasLinkAccess ? verticalPadding : horizontalPadding), AboutScreen.warningColor, sizeTextSize, null, sizeWeight,
                        displayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, $dirty1 >> 18 & 0xe | 0x180180, 0, 261928);
                // Both branches open a replace group so group nesting stays the same whichever way
                // the condition goes.
                if (hasLinkAccess) {
                    $composer3.startReplaceGroup(1102595887);
                    Spacers.spacer($composer3, androidx.compose.foundation.layout.c.n(emptyModifier, badgeRadius));
                } else {
                    $composer3.startReplaceGroup(-201444912);
                }
                $composer3.endReplaceGroup();
                if (hasLinkAccess) {
                    $composer3.startReplaceGroup(1102599018);
                    UiModifier buttonModifier = Border.border(androidx.compose.foundation.a.c(ClipModifier.clip(androidx.compose.foundation.layout.c.k(emptyModifier, 40),
                            Shapes.circle()), buttonBackground), borderWidth, buttonBorder, Shapes.circle());
                    boolean stateKeysChanged = $composer3.changed(nameState) | $composer3.changedInstance(density2) | $composer3.changed(reactionsState);
                    boolean repoChanged;
                    // Repo counts as changed when its slot reads 4, or when it was compared by
                    // instance (bit 8) and the composer reports a new instance.
                    if (repoBits != 4 && (($dirty1 & 8) == 0 || !$composer3.changedInstance(repo))) {
                        repoChanged = false;
                    } else {
                        repoChanged = true;
                    }
                    boolean reactionKeysChanged = stateKeysChanged | repoChanged | slugBits == 32 | ($dirty0 & 0xe) == 4;
                    Object remembered18 = $composer3.rememberedValue();
                    if (reactionKeysChanged || remembered18 == composerEmptyHolder) {
                        ReactionClickAction reactionAction = new ReactionClickAction(density2, nameState, repo, slug, toggleVideo, reactionsState, topComment, submitting, 0);
                        $composer3.updateRememberedValue(reactionAction);
                        remembered18 = reactionAction;
                    }
                    UiModifier clickableButton = androidx.compose.foundation.a.e(buttonModifier, false, null, (ClickAction) remembered18, 15);
                    BoxPolicy buttonPolicy = BoxPolicies.box(centerAlign, false);
                    int buttonKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                    LocalsMap buttonLocals = $composer3.currentLocals();
                    UiModifier buttonBoxModifier = Common.materialize($composer3, clickableButton);
                    NodeFactory buttonFactory = ComposeNodes.nodeFactory();
                    $composer3.startReusableNode();
                    if ($composer3.isInserting()) {
                        $composer3.createNode(buttonFactory);
                    } else {
                        $composer3.useNode();
                    }
                    HashSetter buttonHashSetter = NodeSupport.applyBox($composer3, buttonPolicy, $composer3, buttonLocals);
                    if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), buttonKeyHash)) {
                        NodeSupport.setKeyHash(buttonKeyHash, $composer3, buttonKeyHash, buttonHashSetter);
                    }
                    Ui.setModifier($composer3, ComposeNodes.modifierSetter(), buttonBoxModifier);
                    ReactionButtonIcon((Boolean) reactionsState.getValue(), $composer3, 0);
                    $composer3.endNode();
                } else {
                    $composer3.startReplaceGroup(-201444912);
                }
                $composer3.endReplaceGroup();
                $composer3.endNode();
                $composer3.endNode();
                $composer3.endReplaceGroup();
            } else {
                $composer3.startReplaceGroup(1288264059);
                $composer3.endReplaceGroup();
            }
            // The link section is shown only when watchButton is on and a link value exists.
            if (watchButton && !hasLinkAccess) {
                $composer3.startReplaceGroup(2120521499);
                LinkSection((String) linkState.getValue(), androidx.compose.foundation.layout.a.o(emptyModifier, 0.0F, 12, 0.0F, 0.0F, 13), $composer3, 48);
            } else {
                $composer3.startReplaceGroup(1288264059);
            }
            $composer3.endReplaceGroup();
            // Unverified profiles get the reaction button beside the list inside a centred row;
            // verified ones get the list alone, with no extra row or node.
            if (!verified) {
                $composer3.startReplaceGroup(1311788285);
                UiModifier footerPadding = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.e(emptyModifier), 0.0F, gap,
                        0.0F, 0.0F, 13);
                RowPolicy footerPolicy = RowPolicies.row(Arrangements.CENTER, centerVertically, $composer3, 54);
                int footerKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                LocalsMap footerLocals = $composer3.currentLocals();
                UiModifier footerModifier = Common.materialize($composer3, footerPadding);
                NodeFactory footerFactory = ComposeNodes.nodeFactory();
                $composer3.startReusableNode();
                if ($composer3.isInserting()) {
                    $composer3.createNode(footerFactory);
                } else {
                    $composer3.useNode();
                }
                HashSetter footerHashSetter = NodeSupport.applyRow($composer3, footerPolicy, $composer3, footerLocals);
                if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), footerKeyHash)) {
                    NodeSupport.setKeyHash(footerKeyHash, $composer3, footerKeyHash, footerHashSetter);
                }
                Ui.setModifier($composer3, ComposeNodes.modifierSetter(), footerModifier);
                RowPolicy controlsPolicy = RowPolicies.row(startArrangement, centerVertically, $composer3, 48);
                int controlsKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                LocalsMap controlsLocals = $composer3.currentLocals();
                UiModifier controlsModifier = Common.materialize($composer3, emptyModifier);
                NodeFactory controlsFactory = ComposeNodes.nodeFactory();
                $composer3.startReusableNode();
                if ($composer3.isInserting()) {
                    $composer3.createNode(controlsFactory);
                } else {
                    $composer3.useNode();
                }
                HashSetter controlsHashSetter = NodeSupport.applyRow($composer3, controlsPolicy, $composer3, controlsLocals);
                if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), controlsKeyHash)) {
                    NodeSupport.setKeyHash(controlsKeyHash, $composer3, controlsKeyHash, controlsHashSetter);
                }
                Ui.setModifier($composer3, ComposeNodes.modifierSetter(), controlsModifier);
                UiModifier buttonModifier = Border.border(androidx.compose.foundation.a.c(ClipModifier.clip(androidx.compose.foundation.layout.c.k(emptyModifier, 40),
                        Shapes.circle()), buttonBackground), borderWidth, buttonBorder, Shapes.circle());
                boolean stateKeysChanged = $composer3.changed(nameState) | $composer3.changedInstance(density2) | $composer3.changed(reactionsState);
                boolean repoChanged;
                if (repoBits != 4 && (($dirty1 & 8) == 0 || !$composer3.changedInstance(repo))) {
                    repoChanged = false;
                } else {
                    repoChanged = true;
                }
                boolean reactionKeysChanged = stateKeysChanged | repoChanged | slugBits == 32 | ($dirty0 & 0xe) == 4;
                Object remembered18 = $composer3.rememberedValue();
                ValueHolder reactionsHolder;
                if (!reactionKeysChanged && remembered18 != composerEmptyHolder) {
                    reactionsHolder = reactionsState;
                } else {
                    reactionsHolder = reactionsState;
                    ReactionClickAction reactionAction = new ReactionClickAction(density2, nameState, repo, slug, toggleVideo, reactionsState, submitting, topComment, 1);
                    $composer3.updateRememberedValue(reactionAction);
                    remembered18 = reactionAction;
                }
                UiModifier clickableButton = androidx.compose.foundation.a.e(buttonModifier, false, null, (ClickAction) remembered18, 15);
                BoxPolicy buttonPolicy = BoxPolicies.box(centerAlign, false);
                int buttonKeyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
                LocalsMap buttonLocals = $composer3.currentLocals();
                UiModifier buttonBoxModifier = Common.materialize($composer3, clickableButton);
                NodeFactory buttonFactory = ComposeNodes.nodeFactory();
                $composer3.startReusableNode();
                if ($composer3.isInserting()) {
                    $composer3.createNode(buttonFactory);
                } else {
                    $composer3.useNode();
                }
                HashSetter buttonHashSetter = NodeSupport.applyBox($composer3, buttonPolicy, $composer3, buttonLocals);
                if ($composer3.isInserting() || !Common.sameValue($composer3.rememberedValue(), buttonKeyHash)) {
                    NodeSupport.setKeyHash(buttonKeyHash, $composer3, buttonKeyHash, buttonHashSetter);
                }
                Ui.setModifier($composer3, ComposeNodes.modifierSetter(), buttonBoxModifier);
                ReactionButtonIcon((Boolean) reactionsHolder.getValue(), $composer3, 0);
                $composer3.endNode();
                Spacers.spacer($composer3, androidx.compose.foundation.layout.c.k(emptyModifier, gap));
                List items = (List) panelOpen.getValue();
                boolean expanded = (Boolean) listExpanded.getValue();
                String text = (String) inputText.getValue();
                Object remembered19 = $composer3.rememberedValue();
                // The toggle and text-change actions touch only their own remembered state, so
                // they are created once and never rebuilt.
                if (remembered19 == composerEmptyHolder) {
                    remembered19 = new ToggleAction(listExpanded, 20);
                    $composer3.updateRememberedValue(remembered19);
                }
                ClickAction toggleList = (ClickAction) remembered19;
                Object remembered20 = $composer3.rememberedValue();
                if (remembered20 == composerEmptyHolder) {
                    remembered20 = new TextChangeAction(inputText, 24);
                    $composer3.updateRememberedValue(remembered20);
                }
                ClickCallback onTextChange = (ClickCallback) remembered20;
                boolean submitKeysChanged = $composer3.changed(nameState) | $composer3.changed(panelOpen) | $composer3.changedInstance(density2) | (repoBits == 4 || ($dirty1 & 8) != 0 && $composer3.changedInstance(repo)) | slugBits == 32;
                Object remembered21 = $composer3.rememberedValue();
                if (submitKeysChanged || remembered21 == composerEmptyHolder) {
                    SubmitAction submitAction = new SubmitAction(inputText, listExpanded, density2, nameState, panelOpen, repo, slug, topComment, 0);
                    $composer3.updateRememberedValue(submitAction);
                    remembered21 = submitAction;
                }
                ClickAction onSubmit = (ClickAction) remembered21;
                boolean itemKeysChanged = $composer3.changed(nameState) | $composer3.changed(panelOpen) | $composer3.changedInstance(density2) | (repoBits == 4 || ($dirty1 & 8) != 0 && $composer3.changedInstance(repo)) | slugBits == 32;
                Object remembered22 = $composer3.rememberedValue();
                if (itemKeysChanged || remembered22 == composerEmptyHolder) {
                    ItemAction itemAction = new ItemAction(density2, nameState, panelOpen, repo, slug, topComment, 0);
                    $composer3.updateRememberedValue(itemAction);
                    remembered22 = itemAction;
                }
                // The fourth argument tells the list which layout variant is in use: true inside
                // the unverified row, false in the verified branch.
                ItemList(items, expanded, text, true, toggleList, onTextChange, onSubmit, (ClickCallback) remembered22, $composer3, 224256, 0);
                $composer3.endNode();
                $composer3.endNode();
                $composer3.endReplaceGroup();
            } else {
                $composer3.startReplaceGroup(1313556990);
                List items = (List) panelOpen.getValue();
                boolean expanded = (Boolean) listExpanded.getValue();
                String text = (String) inputText.getValue();
                Object remembered18 = $composer3.rememberedValue();
                if (remembered18 == composerEmptyHolder) {
                    remembered18 = new ToggleAction(listExpanded, 21);
                    $composer3.updateRememberedValue(remembered18);
                }
                ClickAction toggleList = (ClickAction) remembered18;
                Object remembered19 = $composer3.rememberedValue();
                if (remembered19 == composerEmptyHolder) {
                    remembered19 = new TextChangeAction(inputText, 25);
                    $composer3.updateRememberedValue(remembered19);
                }
                ClickCallback onTextChange = (ClickCallback) remembered19;
                boolean submitKeysChanged = $composer3.changed(nameState) | $composer3.changed(panelOpen) | $composer3.changedInstance(density2) | (repoBits == 4 || ($dirty1 & 8) != 0 && $composer3.changedInstance(repo)) | slugBits == 32;
                Object remembered20 = $composer3.rememberedValue();
                if (submitKeysChanged || remembered20 == composerEmptyHolder) {
                    SubmitAction submitAction = new SubmitAction(inputText, listExpanded, density2, nameState, panelOpen, repo, slug, topComment, 1);
                    $composer3.updateRememberedValue(submitAction);
                    remembered20 = submitAction;
                }
                ClickAction onSubmit = (ClickAction) remembered20;
                boolean itemKeysChanged = $composer3.changed(nameState) | $composer3.changed(panelOpen) | $composer3.changedInstance(density2) | (repoBits == 4 || ($dirty1 & 8) != 0 && $composer3.changedInstance(repo)) | slugBits == 32;
                Object remembered21 = $composer3.rememberedValue();
                if (itemKeysChanged || remembered21 == composerEmptyHolder) {
                    ItemAction itemAction = new ItemAction(density2, nameState, panelOpen, repo, slug, topComment, 1);
                    $composer3.updateRememberedValue(itemAction);
                    remembered21 = itemAction;
                }
                ItemList(items, expanded, text, false, toggleList, onTextChange, onSubmit, (ClickCallback) remembered21, $composer3, 221184, 8);
                $composer3.endReplaceGroup();
            }
            // A non-null topComment holds a status message that the actions set; it is shown under
            // the list.
            if ((String) topComment.getValue() != null) {
                $composer3.startReplaceGroup(1313952612);
                String message = (String) topComment.getValue();
                Common.checkNotNull(message);
                long messageSize = Ui.sp(12);
                Texts.text(message, androidx.compose.foundation.layout.a.o(emptyModifier, 0.0F, 6, 0.0F, 0.0F, 13), AboutScreen.ColorBorderAccent, messageSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 25008, 0, 262120);
            } else {
                $composer3.startReplaceGroup(1288264059);
            }
            $composer3.endReplaceGroup();
            $composer3.endNode();
            // The dialog's dismiss action flips the same submitting flag that makes the dialog
            // appear.
            if (dialogVisible(submitting)) {
                $composer3.startReplaceGroup(543493166);
                Object remembered18 = $composer3.rememberedValue();
                if (remembered18 == composerEmptyHolder) {
                    remembered18 = new ToggleAction(submitting, 22);
                    $composer3.updateRememberedValue(remembered18);
                }
                Dialogs.dialog((ClickAction) remembered18, null, ComposableLambdas.remember(-1025214165, new DialogContent(onSeeAll, submitting), $composer3), $composer3, 390, 2);
            } else {
                $composer3.startReplaceGroup(517669701);
            }
            $composer3.endReplaceGroup();
        } else {
            $composer3.skipToGroupEnd();
        }
        // A null scope means nothing read state that could trigger a restart; otherwise the scope
        // replays the call with the resolved defaults and the original change masks.
        RestartScope scope = $composer3.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CreatorProfileRestart(repo, slug, onBack, onChat, onSeeAll, logoUrl, size, verified, showLogo, watchButton, toggleVideo, $changed, $changed1, $default));
        }
    }
}

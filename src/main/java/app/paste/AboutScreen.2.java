package app.paste;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import coil.compose.SingletonAsyncImageKt;
import java.util.List;

public abstract class AboutScreen {
    public static final long ColorSurfaceDark = ColorValues.fromArgb(4279374360L);
    public static final long subtleBorder = Colors.withAlpha(Colors.white, 0.08F);
    public static final long ColorBorderAccent = ColorValues.fromArgb(4285231744L);
    public static final long warningColor = ColorValues.fromArgb(4283096704L);
    public static final long colorBadge = ColorValues.fromArgb(4287033260L);
    public static final RoundedShape cornerShape18 = RoundedShapes.cornersPercent(18);

    // Profile tab: a tab row switching between the owner's posts and pastes and the followed profiles,
    // with a loading spinner, empty states and click handlers for each entry.
    public static final void ProfileTabContent(PasteBackend backend, String registeredUsername, Callback1 onFollowToggle,
            Callback1 onOpenPaste, UiComposer $composer, int $changed) {
        UiComposerImpl $composer2 = (UiComposerImpl) $composer;
        $composer2.startRestartGroup(1243617604);
        int flags;
        if (($changed & 6) == 0) {
            // When bit 8 is set the backend is compared by instance identity, otherwise by
            // equality; either way the group gets 4 if it changed and 2 if not.
            flags = ((($changed & 8) == 0 ? $composer2.changed(backend) : $composer2.changedInstance(backend)) ? 4 : 2)
                    | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 0x30) == 0) {
            flags |= $composer2.changed(registeredUsername) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            flags |= $composer2.changedInstance(onFollowToggle) ? 256 : 128;
        }
        // Each parameter owns a bit group in $changed and dirty: backend in 0xe,
        // registeredUsername in 0x70, onFollowToggle in 0x380, onOpenPaste in 0x1c00. Within a
        // group, value 4, 32, 256 or 2048 in turn marks "changed" and 2, 16, 128 or 1024 marks
        // "unchanged", so each slot keeps the same shifted layout.
        int dirty = ($changed & 0xc00) == 0 ? flags | ($composer2.changedInstance(onOpenPaste) ? 2048 : 1024) : flags;
        // The body is skipped only when every parameter group reads "unchanged": 0x493 masks the
        // low bit of each group, and 1170 (2+16+128+1024) is the value they hold when none
        // changed. Bit 1 is passed on, so a forced recomposition still runs the body.
        if ($composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object tabValue0 = $composer2.rememberedValue();
            ComposeToken empty = ComposerMarkers.empty;
            if (tabValue0 == empty) {
                // The selected tab is not keyed on the username, so it stays the same across user
                // changes; it starts on "owner".
                tabValue0 = UiStates.mutable("owner");
                $composer2.updateRememberedValue(tabValue0);
            }
            MutableUiState selectedTab = (MutableUiState) tabValue0;
            int usernameBits = dirty & 0x70;
            // A changed username (group value 32) throws away the remembered account key, post
            // list, following list and loading flag, so data from the previous user is never shown
            // under a new name.
            int resetKey = usernameBits == 32 ? 1 : 0;
            Object keyValue = $composer2.rememberedValue();
            if (resetKey != 0 || keyValue == empty) {
                keyValue = UiStates.mutable("");
                $composer2.updateRememberedValue(keyValue);
            }
            MutableUiState accountKey = (MutableUiState) keyValue;
            int resetPosts = usernameBits == 32 ? 1 : 0;
            Object postsValue = $composer2.rememberedValue();
            EmptyItems noItems = EmptyItems.instance;
            if (resetPosts != 0 || postsValue == empty) {
                postsValue = UiStates.mutable(noItems);
                $composer2.updateRememberedValue(postsValue);
            }
            MutableUiState posts = (MutableUiState) postsValue;
            int resetFollowing = usernameBits == 32 ? 1 : 0;
            Object followingValue = $composer2.rememberedValue();
            if (resetFollowing != 0 || followingValue == empty) {
                followingValue = UiStates.mutable(noItems);
                $composer2.updateRememberedValue(followingValue);
            }
            MutableUiState following = (MutableUiState) followingValue;
            int resetLoading = usernameBits == 32 ? 1 : 0;
            Object loadingValue = $composer2.rememberedValue();
            if (resetLoading != 0 || loadingValue == empty) {
                // Loading starts true, so the spinner shows until the load task first clears it.
                // After a username change it starts true again.
                loadingValue = UiStates.mutable(Boolean.TRUE);
                $composer2.updateRememberedValue(loadingValue);
            }
            MutableUiState loading = (MutableUiState) loadingValue;
            Object scopeValue = $composer2.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeUtil.createScope($composer2);
                $composer2.updateRememberedValue(scopeValue);
            }
            UiScope coroutineScope = (UiScope) scopeValue;
            boolean loadingChanged = $composer2.changed(loading);
            int backendBits = dirty & 0xe;
            // The load task is rebuilt whenever the backend, the username or any state holder it
            // writes to is replaced. Otherwise it would keep writing into stale state objects. The
            // bitwise | makes every changed() call run, so the composer's slot table stays in
            // step.
            boolean taskChanged = loadingChanged
                    | (backendBits == 4 || (dirty & 8) != 0 && $composer2.changedInstance(backend))
                    | usernameBits == 32 | $composer2.changed(accountKey) | $composer2.changed(posts)
                    | $composer2.changed(following);
            Object taskValue = $composer2.rememberedValue();
            MutableUiState followingList;
            MutableUiState postList;
            if (!taskChanged && taskValue != empty) {
                followingList = following;
                postList = posts;
            } else {
                taskValue = new ProfileLoadTask(loading, backend, registeredUsername, accountKey, postList = posts,
                        followingList = following, null);
                $composer2.updateRememberedValue(taskValue);
            }
            // The effect is keyed on registeredUsername only: a new task object whose username is
            // the same does not restart the load, and a new username cancels the running load and
            // starts a new one.
            ComposeUtil.launchedEffect($composer2, (Callback2) taskValue, registeredUsername);
            BaseModifier base = BaseModifier.instance;
            UiModifier fullWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            float borderWidth = 1;
            UiShape rectangle = Shapes.rectangle;
            long borderColor = AboutScreen.subtleBorder;
            UiModifier bordered = Styles.border(fullWidth, borderWidth, borderColor, rectangle);
            ComposeToken top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, $composer2, 0);
            long hashBits = $composer2.compoundKeyHash;
            // The 64-bit compound key is folded to an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 gives 3.
            int keyHash = (int) (hashBits ^ hashBits >>> 32);
            LocalMap locals = $composer2.localMap();
            UiModifier materialized = UiUtil.materialize($composer2, bordered);
            NodeFactory.instance.getClass();
            NodeConstructor constructor = NodeOps.constructor;
            $composer2.startNode();
            // A node is created only on first insertion; on later compositions the existing node
            // is reused and only the setters below write to it.
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Units.set($composer2, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Units.set($composer2, setLocals, locals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only when the node is new or the stored hash differs, so
            // unchanged nodes are not touched again.
            if ($composer2.inserting || !UiUtil.areEqual($composer2.rememberedValue(), keyHash)) {
                NodeSupport.updateKeyHash(keyHash, $composer2, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Units.set($composer2, setModifier, materialized);
            // Tab row
            UiModifier rowWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            ComposeToken rowStart = Arrangements.start;
            VerticalAlign alignTop = Alignments.top;
            RowPolicy rowPolicy = RowLayout.measurePolicy(rowStart, alignTop, $composer2, 0);
            long rowHashBits = $composer2.compoundKeyHash;
            int rowKeyHash = (int) (rowHashBits ^ rowHashBits >>> 32);
            LocalMap rowLocals = $composer2.localMap();
            UiModifier rowMaterialized = UiUtil.materialize($composer2, rowWidth);
            $composer2.startNode();
            if ($composer2.inserting) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Units.set($composer2, setMeasurePolicy, rowPolicy);
            Units.set($composer2, setLocals, rowLocals);
            if ($composer2.inserting || !UiUtil.areEqual($composer2.rememberedValue(), rowKeyHash)) {
                NodeSupport.updateKeyHash(rowKeyHash, $composer2, rowKeyHash, setKeyHash);
            }
            Units.set($composer2, setModifier, rowMaterialized);
            $composer2.startReplaceGroup(1482437383);
            // Tab keys must match the values stored in selectedTab ("owner" and "following"); the
            // labels are only for display.
            for (LabeledKey tab : (List<LabeledKey>) ComposeUtil.listOf(new LabeledKey[]{new LabeledKey("owner", "Posts & Pastes"),
                    new LabeledKey("following", "Profiles you Follow")})) {
                String tabKey = (String) tab.first;
                String label = (String) tab.second;
                boolean isActive = UiUtil.areEqual((String) selectedTab.getValue(), tabKey);
                // The constant 1.0F always passes this check. It stays for the same guard a
                // weighted modifier would apply to any weight.
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                // Weight 1 for each tab gives the two tabs equal widths. The weight is capped at
                // Float.MAX_VALUE, and fill is set to true.
                LayoutWeightElement element = new LayoutWeightElement(Units.coerceWeight(1.0F, Float.MAX_VALUE), true);
                boolean keyChanged = $composer2.changed(tabKey);
                Object clickValue = $composer2.rememberedValue();
                MutableUiState tabState;
                // The click action is remembered per tab key, so each tab keeps its own
                // SelectAction; it is rebuilt only when the key changes.
                if (!keyChanged && clickValue != empty) {
                    tabState = selectedTab;
                } else {
                    clickValue = new SelectAction(tabKey, tabState = selectedTab, 1);
                    $composer2.updateRememberedValue(clickValue);
                }
                UiModifier tabModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(element, false, null,
                        (Callback0) clickValue, 15), 0.0F, 12, 1);
                HorizontalAlign centerHorizontally = Alignments.centerHorizontally;
                ColumnPolicy tabPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, $composer2, 48);
                long tabHashBits = $composer2.compoundKeyHash;
                int tabKeyHash = (int) (tabHashBits ^ tabHashBits >>> 32);
                LocalMap tabLocals = $composer2.localMap();
                UiModifier tabMaterialized = UiUtil.materialize($composer2, tabModifier);
                NodeFactory.instance.getClass();
                NodeConstructor tabConstructor = NodeOps.constructor;
                $composer2.startNode();
                if ($composer2.inserting) {
                    $composer2.createNode(tabConstructor);
                } else {
                    $composer2.useNode();
                }
                Units.set($composer2, NodeOps.setMeasurePolicy, tabPolicy);
                Units.set($composer2, NodeOps.setLocals, tabLocals);
                NodeSetter tabKeySetter = NodeOps.setKeyHash;
                if ($composer2.inserting || !UiUtil.areEqual($composer2.rememberedValue(), tabKeyHash)) {
                    NodeSupport.updateKeyHash(tabKeyHash, $composer2, tabKeyHash, tabKeySetter);
                }
                Units.set($composer2, NodeOps.setModifier, tabMaterialized);
                // An active tab is drawn in the badge colour and bold text, and gets a visible
                // indicator bar; an inactive tab gets muted text and a transparent bar, so both
                // tabs keep the same height.
                long labelColor = isActive ? AboutScreen.colorBadge : Palette.muted;
                FontWeightValue labelWeight = isActive ? FontWeightValue.bold : FontWeightValue.normal;
                TextViews.text(label, null, labelColor, Units.sp(13), null, labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        $composer2, 24576, 24576, 245674);
                // Active indicator bar
                Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.o(base,
                        0.0F, 6, 0.0F, 0.0F, 13), 2), 28), isActive ? AboutScreen.warningColor : Colors.transparent, rectangle),
                        $composer2, 0);
                $composer2.end(true);
                selectedTab = tabState;
            }
            UiState tabValue = selectedTab;
            // The replace group closes before the row node, keeping the group nesting in the
            // reverse order of how the groups were opened.
            $composer2.end(false);
            $composer2.end(true);
            // The loading state takes precedence over both tabs: while it is true, no list or
            // empty message is shown for either tab.
            if ((Boolean) loading.getValue()) {
                $composer2.startReplaceGroup(1428720239);
                UiModifier boxModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(base, 1.0F), 16);
                BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
                long boxHashBits = $composer2.compoundKeyHash;
                int boxKeyHash = (int) (boxHashBits ^ boxHashBits >>> 32);
                LocalMap boxLocals = $composer2.localMap();
                UiModifier boxMaterialized = UiUtil.materialize($composer2, boxModifier);
                NodeFactory.instance.getClass();
                NodeConstructor boxConstructor = NodeOps.constructor;
                $composer2.startNode();
                if ($composer2.inserting) {
                    $composer2.createNode(boxConstructor);
                } else {
                    $composer2.useNode();
                }
                Units.set($composer2, NodeOps.setMeasurePolicy, boxPolicy);
                Units.set($composer2, NodeOps.setLocals, boxLocals);
                NodeSetter boxKeySetter = NodeOps.setKeyHash;
                if ($composer2.inserting || !UiUtil.areEqual($composer2.rememberedValue(), boxKeyHash)) {
                    NodeSupport.updateKeyHash(boxKeyHash, $composer2, boxKeyHash, boxKeySetter);
                }
                Units.set($composer2, NodeOps.setModifier, boxMaterialized);
                Spinners.progress(androidx.compose.foundation.layout.c.k(base, 22), AboutScreen.colorBadge, 2, 0L, 0, 0.0F, $composer2, 438, 56);
                $composer2.end(true);
                $composer2.end(false);
            } else if (UiUtil.areEqual((String) tabValue.getValue(), "owner")) {
                $composer2.startReplaceGroup(1429042949);
                if (((List) postList.getValue()).isEmpty()) {
                    $composer2.startReplaceGroup(1429023202);
                    long emptySize = Units.sp(13);
                    UiModifier emptyModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.d(base, 1.0F), 12);
                    TextAlignValue centered = new TextAlignValue(3);
                    TextViews.text("No posts or pastes yet.", emptyModifier, AboutScreen.ColorBorderAccent, emptySize, null, null, null, 0L, null,
                            centered, 0L, 0, false, 0, 0, null, null, $composer2, 25014, 0, 261096);
                    $composer2.end(false);
                } else {
                    $composer2.startReplaceGroup(1429253098);
                    UiModifier listModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(base, 1.0F), 10,
                            0.0F, 2);
                    // Posts are laid out as a horizontal row with 7 dp spacing, not as a vertical
                    // list.
                    RowPolicy listPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(7), alignTop, $composer2, 6);
                    long listHashBits = $composer2.compoundKeyHash;
                    int listKeyHash = (int) (listHashBits ^ listHashBits >>> 32);
                    LocalMap listLocals = $composer2.localMap();
                    UiModifier listMaterialized = UiUtil.materialize($composer2, listModifier);
                    NodeFactory.instance.getClass();
                    NodeConstructor listConstructor = NodeOps.constructor;
                    $composer2.startNode();
                    if ($composer2.inserting) {
                        $composer2.createNode(listConstructor);
                    } else {
                        $composer2.useNode();
                    }
                    Units.set($composer2, NodeOps.setMeasurePolicy, listPolicy);
                    Units.set($composer2, NodeOps.setLocals, listLocals);
                    NodeSetter listKeySetter = NodeOps.setKeyHash;
                    if ($composer2.inserting || !UiUtil.areEqual($composer2.rememberedValue(), listKeyHash)) {
                        NodeSupport.updateKeyHash(listKeyHash, $composer2, listKeyHash, listKeySetter);
                    }
                    Units.set($composer2, NodeOps.modifierSetter(), listMaterialized);
                    $composer2.startReplaceGroup(-1579575715);
                    for (ProfilePost post : (List<ProfilePost>) postList.getValue()) {
                        // Every post must be a TextPost or a PastePost. Any other type ends its
                        // empty group first, so the composer's groups stay balanced, and then
                        // throws.
                        if (post instanceof TextPost) {
                            $composer2.startReplaceGroup(-331552800);
                            UiModifier cardSize = androidx.compose.foundation.layout.c.h(Sizes.fillWidth(base, 1.0F), 72, 0.0F, 2);
                            float cornerRadius = 12;
                            UiModifier cardBackground = androidx.compose.foundation.a.c(Clips.clip(cardSize, RoundedShapes.corners(cornerRadius)),
                                    ColorValues.fromInt(1107954191));
                            int colorMode = Colors.colorMode;
                            UiModifier cardBorder = Styles.border(cardBackground, borderWidth, Colors.withAlpha(UiUtil.foreground(), 0.06F),
                                    RoundedShapes.corners(cornerRadius));
                            // Text-post cards do not open the post itself. They call
                            // onFollowToggle with the current account key, so the action has to be
                            // rebuilt when the key state or that callback changes.
                            boolean clickChanged = $composer2.changed(accountKey) | (dirty & 0x380) == 256;
                            Object postClick = $composer2.rememberedValue();
                            if (clickChanged || postClick == empty) {
                                postClick = new StateCallbackAction(onFollowToggle, accountKey, 4);
                                $composer2.updateRememberedValue(postClick);
                            }
                            UiModifier cardModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(cardBorder, false,
                                    null, (Callback0) postClick, 15), 8);
                            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, $composer2, 0);
                            int cardKeyHash = NodeSupport.toKeyHash(KeyHashes.current($composer2));
                            LocalMap cardLocals = $composer2.currentLocalMap();
                            UiModifier cardMaterialized = UiUtil.materialize($composer2, cardModifier);
                            NodeConstructor cardConstructor = NodeSupport.nodeConstructor(NodeFactory.instance, $composer2);
                            if ($composer2.isInserting()) {
                                $composer2.createNode(cardConstructor);
                            } else {
                                $composer2.useNode();
                            }
                            NodeSetter cardKeySetter = NodeSupport.setColumnPolicyAndLocals($composer2, cardPolicy, $composer2, cardLocals);
                            if ($composer2.isInserting() || !UiUtil.areEqual($composer2.rememberedValue(), cardKeyHash)) {
                                NodeSupport.updateKeyHash(cardKeyHash, $composer2, cardKeyHash, cardKeySetter);
                            }
                            Units.set($composer2, NodeOps.modifierSetter(), cardMaterialized);
                            TextViews.text(((TextPost) post).text, null, UiUtil.foreground(), Units.sp(12), null, null, null, 0L, null, null, 0L, 2, false,
                                    2, 0, null, null, $composer2, 24960, 24960, 241642);
                            long moreSize = Units.sp(11);
                            FontWeightValue sharedWeights = FontWeightValue.shared;
                            FontWeightValue moreWeight = Styles.strongWeight();
                            TextViews.text("View more", androidx.compose.foundation.layout.a.o(base, 0.0F, 6, 0.0F, 0.0F, 13),
                                    AboutScreen.colorBadge, moreSize, null, moreWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2,
                                    1597878, 0, 262056);
                            $composer2.endNode();
                            $composer2.endReplaceGroup();
                        } else {
                            if (!(post instanceof PastePost)) {
                                $composer2.startReplaceGroup(-331553863);
                                $composer2.endReplaceGroup();
                                throw new UnmatchedBranchException();
                            }
                            $composer2.startReplaceGroup(-331530515);
                            UiModifier cardSize = androidx.compose.foundation.layout.c.h(Sizes.fillWidth(base, 1.0F), 72, 0.0F, 2);
                            float cornerRadius = 12;
                            UiModifier cardBackground = androidx.compose.foundation.a.c(Clips.clip(cardSize, RoundedShapes.corners(cornerRadius)),
                                    ColorValues.fromInt(1107954191));
                            int colorMode = Colors.colorMode;
                            UiModifier cardBorder = Styles.border(cardBackground, borderWidth, Colors.withAlpha(UiUtil.foreground(), 0.06F),
                                    RoundedShapes.corners(cornerRadius));
                            // The paste action captures the post instance, so it is rebuilt when
                            // the post or onOpenPaste changes.
                            boolean clickChanged = (dirty & 0x1c00) == 2048 | $composer2.changedInstance(post);
                            Object postClick = $composer2.rememberedValue();
                            if (clickChanged || postClick == empty) {
                                postClick = new OpenPasteAction(0, onOpenPaste, (PastePost) post);
                                $composer2.updateRememberedValue(postClick);
                            }
                            UiModifier cardModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(cardBorder, false,
                                    null, (Callback0) postClick, 15), 8);
                            ColumnPolicy cardPolicy = ColumnLayout.measurePolicy(Arrangements.top, start, $composer2, 0);
                            int cardKeyHash = NodeSupport.toKeyHash(KeyHashes.current($composer2));
                            LocalMap cardLocals = $composer2.currentLocalMap();
                            UiModifier cardMaterialized = UiUtil.materialize($composer2, cardModifier);
                            NodeConstructor cardConstructor = NodeSupport.nodeConstructor(NodeFactory.instance, $composer2);
                            if ($composer2.isInserting()) {
                                $composer2.createNode(cardConstructor);
                            } else {
                                $composer2.useNode();
                            }
                            NodeSetter cardKeySetter = NodeSupport.setColumnPolicyAndLocals($composer2, cardPolicy, $composer2, cardLocals);
                            if ($composer2.isInserting() || !UiUtil.areEqual($composer2.rememberedValue(), cardKeyHash)) {
                                NodeSupport.updateKeyHash(cardKeyHash, $composer2, cardKeyHash, cardKeySetter);
                            }
                            Units.set($composer2, NodeOps.modifierSetter(), cardMaterialized);
                            PastePost paste = (PastePost) post;
                            String title = paste.title;
                            long titleColor = UiUtil.foreground();
                            FontWeightValue sharedWeights = FontWeightValue.shared;
                            FontWeightValue titleWeight = Styles.strongWeight();
                            TextViews.text(title, null, titleColor, Units.sp(13), null, titleWeight, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                    null, $composer2, 1597824, 24960, 241578);
                            // Views are rendered as plain concatenation, e.g. 42 gives "42 views";
                            // no separators or pluralisation are applied.
                            String viewsLabel = paste.views + " views";
                            long viewsSize = Units.sp(11);
                            TextViews.text(viewsLabel, androidx.compose.foundation.layout.a.o(base, 0.0F, 4, 0.0F, 0.0F, 13), AboutScreen.ColorBorderAccent,
                                    viewsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 25008, 0,
                                    262120);
                            long linkSize = Units.sp(11);
                            FontWeightValue linkWeight = Styles.mediumWeight();
                            TextViews.text("View paste \u2192",
                                    androidx.compose.foundation.layout.a.o(base, 0.0F, 6, 0.0F, 0.0F, 13), AboutScreen.colorBadge, linkSize,
                                    null, linkWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1597878, 0,
                                    262056);
                            $composer2.endNode();
                            $composer2.endReplaceGroup();
                        }
                    }
                    $composer2.endReplaceGroup();
                    // When there is exactly one post, a full-width spacer follows it in the row.
                    if (((List) postList.getValue()).size() == 1) {
                        // Each branch opens a group with its own key, so the composer can tell the
                        // spacer and no-spacer cases apart when the post count crosses one.
                        $composer2.startReplaceGroup(-1579523907);
                        Spacers.spacer($composer2, Sizes.fillWidth(base, 1.0F));
                    } else {
                        $composer2.startReplaceGroup(-1754395168);
                    }
                    $composer2.endReplaceGroup();
                    $composer2.endNode();
                    FontWeightValue sharedWeights = FontWeightValue.shared;
                    FontWeightValue moreWeight = Styles.strongWeight();
                    long moreSize = Units.sp(13);
                    HorizontalAlignElement alignElement = new HorizontalAlignElement();
                    boolean moreChanged = $composer2.changed(accountKey) | (dirty & 0x380) == 256;
                    Object moreClick = $composer2.rememberedValue();
                    if (moreChanged || moreClick == empty) {
                        moreClick = new StateCallbackAction(onFollowToggle, accountKey, 3);
                        $composer2.updateRememberedValue(moreClick);
                    }
                    TextViews.text("View more",
                            androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(alignElement, false, null,
                            (Callback0) moreClick, 15), 0.0F, 12, 1), AboutScreen.colorBadge, moreSize, null, moreWeight, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, $composer2, 1597830, 0, 262056);
                    $composer2.endReplaceGroup();
                }
                $composer2.endReplaceGroup();
            } else if (((List) followingList.getValue()).isEmpty()) {
                $composer2.startReplaceGroup(1431473752);
                long emptySize = Units.sp(13);
                UiModifier emptyModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.c.e(base), 12);
                TextAlignValue centered = TextAlignValue.of(3);
                TextViews.text("You are not following anyone yet.", emptyModifier, AboutScreen.ColorBorderAccent, emptySize, null, null, null, 0L,
                        null, centered, 0L, 0, false, 0, 0, null, null, $composer2, 25014, 0, 261096);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(1431683250);
                $composer2.startReplaceGroup(1570204091);
                for (FollowedProfile profile : (List<FollowedProfile>) followingList.getValue()) {
                    UiModifier rowPadding = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.e(base), 12, 4);
                    float profileRadius = 14;
                    UiModifier profileCard = Styles.border(androidx.compose.foundation.a.c(Clips.clip(rowPadding, RoundedShapes.corners(profileRadius)),
                            ColorValues.fromArgb(2349468175L)), borderWidth, borderColor, RoundedShapes.corners(profileRadius));
                    // Each profile row's action captures that profile, so it is rebuilt when the
                    // profile value or onFollowToggle changes.
                    boolean clickChanged = (dirty & 0x380) == 256 | $composer2.changed(profile);
                    Object profileClick = $composer2.rememberedValue();
                    if (clickChanged || profileClick == empty) {
                        profileClick = new ItemCallbackAction(onFollowToggle, profile, 3);
                        $composer2.updateRememberedValue(profileClick);
                    }
                    UiModifier clickable = androidx.compose.foundation.a.e(profileCard, false, null, (Callback0) profileClick, 15);
                    float innerPadding = 10;
                    UiModifier padded = androidx.compose.foundation.layout.a.k(clickable, innerPadding);
                    VerticalAlign centerVertically = Alignments.centerVertically;
                    RowPolicy profilePolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, $composer2, 48);
                    int profileKeyHash = NodeSupport.toKeyHash(KeyHashes.current($composer2));
                    LocalMap profileLocals = $composer2.currentLocalMap();
                    UiModifier profileMaterialized = UiUtil.materialize($composer2, padded);
                    NodeConstructor profileConstructor = NodeSupport.nodeConstructor(NodeFactory.instance, $composer2);
                    if ($composer2.isInserting()) {
                        $composer2.createNode(profileConstructor);
                    } else {
                        $composer2.useNode();
                    }
                    NodeSetter profileKeySetter = NodeSupport.setRowPolicyAndLocals($composer2, profilePolicy, $composer2, profileLocals);
                    if ($composer2.isInserting() || !UiUtil.areEqual($composer2.rememberedValue(), profileKeyHash)) {
                        NodeSupport.updateKeyHash(profileKeyHash, $composer2, profileKeyHash, profileKeySetter);
                    }
                    Units.set($composer2, NodeOps.modifierSetter(), profileMaterialized);
                    String avatarUrl = profile.avatarUrl;
                    // A blank avatar URL is passed as null, so the image loader makes no request
                    // and only the circular placeholder background shows.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(Texts.isBlank(avatarUrl) ? null : avatarUrl, null,
                            androidx.compose.foundation.a.c(Clips.clip(androidx.compose.foundation.layout.c.k(base, 32),
                            RoundedShapes.circle()), ColorValues.fromArgb(4279769115L)), null, null, null, ImageScales.crop, 0.0F, null, 0, false, null,
                            $composer2, 1572912, 0, 4024);
                    // The handle is shown with a leading "@", e.g. "alice" gives "@alice".
                    String handle = "@".concat(profile.username);
                    int colorMode = Colors.colorMode;
                    long handleColor = UiUtil.foreground();
                    FontWeightValue sharedWeights = FontWeightValue.shared;
                    FontWeightValue handleWeight = Styles.strongWeight();
                    TextViews.text(handle, androidx.compose.foundation.layout.a.o(base, innerPadding, 0.0F, 0.0F, 0.0F, 14), handleColor, 0L, null,
                            handleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 1573296, 0, 262072);
                    $composer2.endNode();
                }
                $composer2.endReplaceGroup();
                FontWeightValue sharedWeights = FontWeightValue.shared;
                FontWeightValue moreWeight = Styles.strongWeight();
                long moreSize = Units.sp(13);
                UiModifier moreWidth = androidx.compose.foundation.layout.c.e(base);
                // This action captures the coroutine scope, the backend and onFollowToggle, so a
                // change to any of them rebuilds it. The backend check reuses the same
                // identity-or-equality rule as above.
                boolean moreChanged = $composer2.changedInstance(coroutineScope)
                        | (backendBits == 4 || (8 & dirty) != 0 && $composer2.changedInstance(backend)) | (dirty & 0x380) == 256;
                Object moreClick = $composer2.rememberedValue();
                if (moreChanged || moreClick == empty) {
                    moreClick = new ScopeAction(coroutineScope, onFollowToggle, backend, 11);
                    $composer2.updateRememberedValue(moreClick);
                }
                UiModifier moreModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(moreWidth, false, null,
                        (Callback0) moreClick, 15), 0.0F, 12, 1);
                TextAlignValue centered = TextAlignValue.of(3);
                TextViews.text("View more", moreModifier, AboutScreen.colorBadge, moreSize, null, moreWeight, null, 0L, null, centered, 0L, 0,
                        false, 0, 0, null, null, $composer2, 1597830, 0, 261032);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope means nothing read in this call can trigger a recomposition, so no restart
        // lambda is registered.
        RestartScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The restart action recomposes with the original $changed, not dirty, so the
            // parameter comparisons are done again on the next pass.
            scope.updateScope(new RestartAction(backend, registeredUsername, onFollowToggle, onOpenPaste, $changed, 7));
        }
    }
}

/*
 * Draws a bottom navigation bar with a search panel that can open above it, all inside a box whose
 * size constraints the caller supplies. The bar is a 64-high layer stack: a glass background, a
 * row of five tab items, a glass selection pill whose width comes from the shared page cell, and a
 * gesture layer that forwards drags to the caller's handlers. When the caller's expand progress
 * passes small thresholds, a rounded panel with a query field and a result area is added above the
 * bar. A plus icon is then drawn that moves between a tab position and an anchor inside the field.
 * The panel and the bar share state through holders passed in. The field's anchor writes the tab
 * coordinates that the icon later reads. The last valid icon target is kept in the pill size
 * holder so the icon has a place to go when the layout coordinates are not ready.
 */
package app.paste;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.kyant.backdrop.backdrops.LayerBackdrop;
import com.kyant.backdrop.backdrops.LayerBackdropKt;
import com.kyant.backdrop.backdrops.LayerBackdropModifierKt;

import java.util.List;

/**
 * Composable body of a BoxWithConstraints. Every constructor argument is kept in a final field and
 * read on each call to invoke, so a new instance must be built whenever any captured value or
 * callback should change.
 */
public final class SearchNavContent implements ComposeBoxFunction {
    /**
     * Passed into the panel's height-related modifier and also added to the icon's starting top
     * offset, so both the panel and the icon's start point follow it.
     */
    public final float maxWidth;
    /**
     * Read through NavComponents.progress. Above 0.02 the search panel is composed; above 0.01 the
     * plus icon is drawn and the search tab's numeric argument drops from 1 to 0.
     */
    public final FloatReader expandProgress;
    public final ClickCallback onSearchClick;
    public final FocusTarget focusRequester;
    public final StateHolder searchQuery;
    public final StateHolder tabCoordinates;
    public final boolean isSearching;
    /**
     * Null means no error. A non-null string replaces the whole result area with that message.
     */
    public final StateHolder errorMessage;
    public final StateHolder recentProfiles;
    public final Callback onProfileSelected;
    public final StateHolder searchResults;
    /**
     * Holds one tab width in pixels. It is read for the selection pill width and for the icon's
     * starting X, and it is handed to PageUpdater, SelectionAction and PointerHandler, so all of
     * them work on the same value.
     */
    public final FloatCell pageState;
    public final LayerBackdrop pillBackdrop;
    public final ClickCallback onDragStart;
    public final ClickCallback onDrag;
    public final ClickCallback onDragEnd;
    public final ClickCallback onDragCancel;
    public final StateHolder isExpanded;
    /**
     * A float index that may lie between tabs while dragging. It is rounded and clamped to 0..4
     * before it picks a selected tab.
     */
    public final FloatCell selectedIndexState;
    public final StateHolder isSearchFocused;
    public final boolean searchSelected;
    public final FloatReader tabColor;
    /**
     * Holds the layout coordinates that serve as the frame for the icon's target. When null or
     * detached, no new target is computed.
     */
    public final StateHolder pillCoordinates;
    /**
     * Holds the last icon target that had an X above 1, packed in an OffsetBox. It is the fallback
     * when no fresh target can be found.
     */
    public final StateHolder pillSize;

    /**
     * Stores the arguments in declaration order with no checks. A null holder or callback only
     * fails later, when invoke reads it.
     */
    public SearchNavContent(float f, FloatReader floatReader, ClickCallback clickCallback, FocusTarget focusTarget, StateHolder stateHolder, StateHolder stateHolder2, boolean z, StateHolder stateHolder3, StateHolder stateHolder4, Callback callback, StateHolder stateHolder5, FloatCell floatCell, LayerBackdrop layerBackdrop, ClickCallback clickCallback2, ClickCallback clickCallback3, ClickCallback clickCallback4, ClickCallback clickCallback5, StateHolder stateHolder6, FloatCell floatCell2, StateHolder stateHolder7, boolean z2, FloatReader floatReader2, StateHolder stateHolder8, StateHolder stateHolder9) {
        this.maxWidth = f;
        this.expandProgress = floatReader;
        this.onSearchClick = clickCallback;
        this.focusRequester = focusTarget;
        this.searchQuery = stateHolder;
        this.tabCoordinates = stateHolder2;
        this.isSearching = z;
        this.errorMessage = stateHolder3;
        this.recentProfiles = stateHolder4;
        this.onProfileSelected = callback;
        this.searchResults = stateHolder5;
        this.pageState = floatCell;
        this.pillBackdrop = layerBackdrop;
        this.onDragStart = clickCallback2;
        this.onDrag = clickCallback3;
        this.onDragEnd = clickCallback4;
        this.onDragCancel = clickCallback5;
        this.isExpanded = stateHolder6;
        this.selectedIndexState = floatCell2;
        this.isSearchFocused = stateHolder7;
        this.searchSelected = z2;
        this.tabColor = floatReader2;
        this.pillCoordinates = stateHolder8;
        this.pillSize = stateHolder9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConstraintsScope scope = (ConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        // The third argument is the bit mask of changed parameters, unboxed from an Integer.
        // Passing anything else throws ClassCastException.
        int changed = (Integer) obj3;
        ComposeUtils.checkParameterIsNotNull(scope, "$this$BoxWithConstraints");
        // When the caller has not said whether the scope changed, the composer is asked. Its
        // answer is stored as 4 when changed or 2 when not, so the skip test below can use it.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The body counts as able to skip only when the masked bits equal 18. Any other pattern,
        // such as a changed scope, forces shouldRun to true.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        UiComposerImpl cm = (UiComposerImpl) composer;
        // When this is false the whole body is skipped through skipToGroupEnd, and the previous
        // output is kept.
        boolean execute = cm.shouldExecute(forceFlag, shouldRun);
        UnitValue unit = UnitValue.INSTANCE;
        if (execute) {
            ModifierRoot base = ModifierRoot.INSTANCE;
            UiModifier rootSize = androidx.compose.foundation.layout.c.e(base);
            UiToken top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            // Outer column laid out from the top and the start. The same sequence repeats for
            // every node below: build the measure policy, take the compound key hash, read the
            // locals, materialize the modifier, then create or reuse the node.
            ColumnPolicy rootPolicy = LayoutFactory.columnMeasurePolicy(top, start, cm, 0);
            int rootHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
            LocalValues rootLocals = cm.currentLocals();
            UiModifier rootModifier = ComposeUtils.materializeModifier(cm, rootSize);
            NodeConstructor rootConstructor = ComposeIntrinsics.nodeConstructor(NodeFactories.LAYOUT, cm);
            // On first composition the node is created; on recomposition the node already in the
            // slot is reused. Getting this pairing wrong would desync the slot table from the
            // tree.
            if (cm.isInserting()) {
                cm.createNode(rootConstructor);
            } else {
                cm.useNode();
            }
            NodeSetBlock rootSetBlock = ComposeIntrinsics.updateColumnNode(cm, rootPolicy, cm, rootLocals);
            // The key hash is written again only on insertion or when the remembered hash differs.
            // Unchanged recompositions skip the write.
            if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), rootHash)) {
                ComposeIntrinsics.applyKeyHash(rootHash, cm, rootHash, rootSetBlock);
            }
            ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), rootModifier);
            FloatReader expandProgress = this.expandProgress;
            float progress = NavComponents.progress(expandProgress);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            UiToken empty = ComposerEmpty.EMPTY;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            BoxAlign topStart = Alignments.TOP_START;
            BoxAlign center = Alignments.CENTER;
            float maxWidth = this.maxWidth;
            ClickCallback onSearchClick = this.onSearchClick;
            StateHolder tabCoordinates = this.tabCoordinates;
            // The panel only exists while progress is strictly above 0.02. At 0.02 or below, an
            // empty group is opened instead, so the endReplaceGroup after the branch still has
            // something to close.
            if (progress > 0.02F) {
                cm.startReplaceGroup(-329477414);
                UiModifier panelSize = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.e(base), maxWidth);
                float panelPadding = 14;
                UiModifier panelPadded = androidx.compose.foundation.layout.a.i(panelSize, 0.0F, panelPadding, 1);
                // Radius 24 goes to the two top corners only; the bottom corners are 0, so the
                // panel joins the bar below with a flat edge.
                float topRadius = 24;
                UiModifier panelBackground = androidx.compose.foundation.a.a(SizeModifiers.clip(panelPadded, Shapes.roundedCorners(topRadius, topRadius, 0.0F, 0.0F, 12)),
                        UiToken.verticalGradient(ListUtils.listOf(new ColorValue[]{ColorValue.of(ColorFactory.fromArgb(4061665311L)), ColorValue.of(ColorFactory.fromArgb(4111141648L))})));
                float outlineWidth = 1;
                // A 1-wide outline at 14% of the text color, using the same top-rounded shape as
                // the clip so the border follows the rounded edge.
                UiModifier panelBorder = BorderModifiers.border(panelBackground, outlineWidth, ColorValue.withAlpha(ComposeUtils.textColor(), 0.14F), Shapes.roundedCorners(topRadius, topRadius, 0.0F, 0.0F, 12));
                // The graphics-layer block is remembered. It is rebuilt only when the
                // expandProgress reader instance changes, not on every frame of progress.
                boolean progressChanged = cm.changed(expandProgress);
                Object layerBlock = cm.rememberedValue();
                if (progressChanged || layerBlock == empty) {
                    layerBlock = new LayerBlock(expandProgress, 0);
                    cm.updateRememberedValue(layerBlock);
                }
                UiModifier panel = androidx.compose.ui.graphics.a.a(panelBorder, (Callback) layerBlock);
                ColumnPolicy panelPolicy = LayoutFactory.columnMeasurePolicy(top, start, cm, 0);
                int panelHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                LocalValues panelLocals = cm.currentLocals();
                UiModifier panelModifier = ComposeUtils.materializeModifier(cm, panel);
                NodeConstructor panelConstructor = ComposeNodeKeys.constructor();
                cm.startReusableNode();
                if (cm.isInserting()) {
                    cm.createNode(panelConstructor);
                } else {
                    cm.useNode();
                }
                NodeSetBlock panelSetBlock = ComposeIntrinsics.updateColumnNode(cm, panelPolicy, cm, panelLocals);
                if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), panelHash)) {
                    ComposeIntrinsics.applyKeyHash(panelHash, cm, panelHash, panelSetBlock);
                }
                ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), panelModifier);
                UiModifier headerWidth = androidx.compose.foundation.layout.c.e(base);
                float endPadding = 10;
                float sidePadding = 12;
                // Header row padding reuses the panel spacing values 14, 12 and 10 with a trailing
                // 8.
                UiModifier headerPadded = androidx.compose.foundation.layout.a.n(headerWidth, panelPadding, sidePadding, endPadding, 8);
                UiToken startArrangement = Arrangements.START;
                ColumnMeasure headerPolicy = ColumnLayouts.rowMeasurePolicy(startArrangement, centerVertically, cm, 48);
                int headerHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                LocalValues headerLocals = cm.currentLocals();
                UiModifier headerModifier = ComposeUtils.materializeModifier(cm, headerPadded);
                NodeConstructor headerConstructor = ComposeNodeKeys.constructor();
                cm.startReusableNode();
                if (cm.isInserting()) {
                    cm.createNode(headerConstructor);
                } else {
                    cm.useNode();
                }
                NodeSetBlock headerSetBlock = ComposeIntrinsics.updateRowNode(cm, headerPolicy, cm, headerLocals);
                if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), headerHash)) {
                    ComposeIntrinsics.applyKeyHash(headerHash, cm, headerHash, headerSetBlock);
                }
                ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), headerModifier);
                long titleColor = ComposeUtils.textColor();
                FontWeightValue normalWeight = FontWeightValue.NORMAL;
                FontWeightValue titleWeight = BorderModifiers.titleWeight();
                long titleSize = ComposerSetters.sp(15);
                // The title has weight 1, so it takes all row width the fixed 28-size close button
                // leaves free.
                TextLabel.text("Search profiles", FillModifier.weight(base, 1.0F), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, cm, 1597830, 0, 262056);
                float buttonSize = 28;
                // The close button is a 28-size circle filled with 8% of the text color. Tapping
                // it calls onSearchClick, the same callback the gesture layer receives.
                UiModifier closeButton = androidx.compose.foundation.a.e(androidx.compose.foundation.a.c(SizeModifiers.clip(androidx.compose.foundation.layout.c.k(base,
                        buttonSize), Shapes.circle()), ColorValue.withAlpha(ComposeUtils.textColor(), 0.08F)), false, null, onSearchClick, 15);
                BoxPolicy closePolicy = BoxFactory.boxMeasurePolicy(center, false);
                int closeHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                LocalValues closeLocals = cm.currentLocals();
                UiModifier closeModifier = ComposeUtils.materializeModifier(cm, closeButton);
                NodeConstructor closeConstructor = ComposeNodeKeys.constructor();
                cm.startReusableNode();
                if (cm.isInserting()) {
                    cm.createNode(closeConstructor);
                } else {
                    cm.useNode();
                }
                NodeSetBlock closeSetBlock = ComposeIntrinsics.updateBoxNode(cm, closePolicy, cm, closeLocals);
                if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), closeHash)) {
                    ComposeIntrinsics.applyKeyHash(closeHash, cm, closeHash, closeSetBlock);
                }
                ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), closeModifier);
                TextLabel.text("\u2715", null, ComposeUtils.textColor(), ComposerSetters.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, cm, 24966, 0, 262122);
                // The first endNode closes the close-button box and the second closes the header
                // row. Both must come before the field row opens.
                cm.endNode();
                cm.endNode();
                // The field row is 48 high with rounded corners of 14 and a 1-wide border at 35%
                // alpha. Its padding is 14 at the start and 10 at the end.
                UiModifier fieldArea = androidx.compose.foundation.layout.a.o(BorderModifiers.border(androidx.compose.foundation.a.c(SizeModifiers.clip(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.e(androidx.compose.foundation.layout.a.m(base,
                        sidePadding, 0.0F, 2)), 48), Shapes.rounded(panelPadding)), ColorFactory.fromArgb(4278848015L)), outlineWidth, ColorValue.withAlpha(ColorFactory.fromArgb(4280468830L), 0.35F), Shapes.rounded(panelPadding)),
                        panelPadding, 0.0F, endPadding, 0.0F, 10);
                ColumnMeasure fieldPolicy = ColumnLayouts.rowMeasurePolicy(startArrangement, centerVertically, cm, 48);
                int fieldHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                LocalValues fieldLocals = cm.currentLocals();
                UiModifier fieldModifier = ComposeUtils.materializeModifier(cm, fieldArea);
                NodeConstructor fieldConstructor = ComposeNodeKeys.constructor();
                cm.startReusableNode();
                if (cm.isInserting()) {
                    cm.createNode(fieldConstructor);
                } else {
                    cm.useNode();
                }
                NodeSetBlock fieldSetBlock = ComposeIntrinsics.updateRowNode(cm, fieldPolicy, cm, fieldLocals);
                if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), fieldHash)) {
                    ComposeIntrinsics.applyKeyHash(fieldHash, cm, fieldHash, fieldSetBlock);
                }
                ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), fieldModifier);
                StateHolder searchQuery = this.searchQuery;
                String query = (String) searchQuery.getValue();
                // The query updater is remembered with no keys. It is built once for this slot and
                // keeps writing to the searchQuery holder it captured first.
                Object onQueryChange = cm.rememberedValue();
                if (onQueryChange == empty) {
                    onQueryChange = new StateUpdater(searchQuery, 3);
                    cm.updateRememberedValue(onQueryChange);
                }
                // The text field shows the current query string, takes focus through
                // focusRequester, and gets a composable lambda built from PasteFieldContent over
                // the same query holder.
                TextInputs.basicTextField(query, (Callback) onQueryChange, androidx.compose.ui.focus.a.a(FillModifier.weight(base, 1.0F), this.focusRequester), false, false,
                        new TextStyleSpec(ComposeUtils.textColor(), ComposerSetters.sp(15), null, null, 0L, 0, 0L, 16777212), null, null, true, 0, 0, null, null,
                        null, new CursorBrush(ColorFactory.fromArgb(4283096704L)), Resolver.composableLambda(797383682, new PasteFieldContent(searchQuery, 1), cm), cm, 100859952, 221184,
                        16088);
                // A 28-size box at the end of the field row. Its positioning callback writes its
                // coordinates into tabCoordinates, which the icon code reads to find where to
                // move.
                UiModifier anchorSize = androidx.compose.foundation.layout.c.k(base, buttonSize);
                Object onPositioned = cm.rememberedValue();
                if (onPositioned == empty) {
                    onPositioned = new StateUpdater(tabCoordinates, 4);
                    cm.updateRememberedValue(onPositioned);
                }
                BoxFactory.box(androidx.compose.ui.layout.a.d(anchorSize, (Callback) onPositioned), cm, 6);
                // Closes the field row, so the result area below becomes the next child of the
                // panel column.
                cm.endNode();
                // The result area has weight 1, so it fills the panel height left after the header
                // and the field. Its vertical padding is 6 and 18.
                UiModifier resultsArea = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.e(ComposeIntrinsics.weight(base, 1.0F)),
                        0.0F, 6, 0.0F, 18, 5);
                BoxPolicy resultsPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
                int resultsHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                LocalValues resultsLocals = cm.currentLocals();
                UiModifier resultsModifier = ComposeUtils.materializeModifier(cm, resultsArea);
                NodeConstructor resultsConstructor = ComposeNodeKeys.constructor();
                cm.startReusableNode();
                if (cm.isInserting()) {
                    cm.createNode(resultsConstructor);
                } else {
                    cm.useNode();
                }
                NodeSetBlock resultsSetBlock = ComposeIntrinsics.updateBoxNode(cm, resultsPolicy, cm, resultsLocals);
                if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), resultsHash)) {
                    ComposeIntrinsics.applyKeyHash(resultsHash, cm, resultsHash, resultsSetBlock);
                }
                ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), resultsModifier);
                FloatReader errorMessage = this.errorMessage;
                // The error is checked first. Any non-null message hides both the recent list and
                // the results, whatever isSearching is.
                if ((String) errorMessage.getValue() == null) {
                    boolean isSearching = this.isSearching;
                    Callback onProfileSelected = this.onProfileSelected;
                    FloatReader recentProfiles = this.recentProfiles;
                    // Four mutually exclusive cases are handled. isSearching with recent entries
                    // shows the Recent list. isSearching with no recent entries shows the
                    // two-letter hint. Otherwise a non-empty searchResults shows the results list,
                    // and an empty one shows the no-profiles text.
                    if (isSearching && !((List) recentProfiles.getValue()).isEmpty()) {
                        cm.startReplaceGroup(-53685500);
                        UiModifier listScroll = ComposerSetters.verticalScroll(androidx.compose.foundation.layout.c.c(base), ComposerSetters.rememberScrollState(cm));
                        float listPadding = 4;
                        UiModifier listPadded = androidx.compose.foundation.layout.a.m(listScroll, 0.0F, listPadding, 1);
                        ColumnPolicy listPolicy = LayoutFactory.columnMeasurePolicy(top, start, cm, 0);
                        int listHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                        LocalValues listLocals = cm.currentLocals();
                        UiModifier listModifier = ComposeUtils.materializeModifier(cm, listPadded);
                        NodeConstructor listConstructor = ComposeNodeKeys.constructor();
                        cm.startReusableNode();
                        if (cm.isInserting()) {
                            cm.createNode(listConstructor);
                        } else {
                            cm.useNode();
                        }
                        NodeSetBlock listSetBlock = ComposeIntrinsics.updateColumnNode(cm, listPolicy, cm, listLocals);
                        if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), listHash)) {
                            ComposeIntrinsics.applyKeyHash(listHash, cm, listHash, listSetBlock);
                        }
                        ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), listModifier);
                        long mutedColor = PasteUiKt.getMutedColor();
                        long labelSize = ComposerSetters.sp(12);
                        TextLabel.text("Recent", androidx.compose.foundation.layout.a.l(base, 16, listPadding), mutedColor, labelSize, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, cm, 25014, 0, 262120);
                        // A replace group wraps the loop, so a change in list length only rebuilds
                        // the rows inside it.
                        cm.startReplaceGroup(-1768985983);
                        // Remembered slots inside the loop are matched by position. If a list is
                        // reordered, each row's remembered callback is compared against the
                        // profile now in that position.
                        for (ProfileSummary profile : (List<ProfileSummary>) recentProfiles.getValue()) {
                            String name = profile.name;
                            String handle = profile.handle;
                            // A non-short-circuit or is used, so both changed checks always run.
                            // This keeps the number of composer reads per row the same on every
                            // pass.
                            boolean callbackChanged = cm.changed(onProfileSelected) | cm.changed(profile);
                            Object onClick = cm.rememberedValue();
                            if (callbackChanged || onClick == empty) {
                                // The click action binds the selected-profile callback to this
                                // profile with tag 0. The results list uses tag 1, so the two
                                // lists build distinct actions.
                                onClick = new FollowerClickAction(onProfileSelected, profile, 0);
                                cm.updateRememberedValue(onClick);
                            }
                            ClickCallback clickCallback = (ClickCallback) onClick;
                            NavComponents.profileRow(name, handle, profile.avatarUrl, clickCallback, cm, 0);
                        }
                        cm.endReplaceGroup();
                        // The first call closes the list column and the second closes the
                        // recent-list replace group, in that order.
                        cm.endNode();
                        cm.endReplaceGroup();
                    } else if (isSearching) {
                        cm.startReplaceGroup(-1663762527);
                        long hintColor = PasteUiKt.getMutedColor();
                        long hintSize = ComposerSetters.sp(13);
                        TextLabel.text("Type at least 2 letters", boxScope.align(base, center), hintColor, hintSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, cm, 24966, 0, 262120);
                        cm.endReplaceGroup();
                    } else {
                        FloatReader searchResults = this.searchResults;
                        // An empty result list while not searching falls through to the
                        // no-profiles message rather than an empty column.
                        if (!((List) searchResults.getValue()).isEmpty()) {
                            cm.startReplaceGroup(-53660234);
                            UiModifier listScroll = ComposerSetters.verticalScroll(androidx.compose.foundation.layout.c.c(base), ComposerSetters.rememberScrollState(cm));
                            UiModifier listPadded = androidx.compose.foundation.layout.a.m(listScroll, 0.0F, 4, 1);
                            ColumnPolicy listPolicy = LayoutFactory.columnMeasurePolicy(top, start, cm, 0);
                            int listHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                            LocalValues listLocals = cm.currentLocals();
                            UiModifier listModifier = ComposeUtils.materializeModifier(cm, listPadded);
                            NodeConstructor listConstructor = ComposeNodeKeys.constructor();
                            cm.startReusableNode();
                            if (cm.isInserting()) {
                                cm.createNode(listConstructor);
                            } else {
                                cm.useNode();
                            }
                            NodeSetBlock listSetBlock = ComposeIntrinsics.updateColumnNode(cm, listPolicy, cm, listLocals);
                            if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), listHash)) {
                                ComposeIntrinsics.applyKeyHash(listHash, cm, listHash, listSetBlock);
                            }
                            ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), listModifier);
                            cm.startReplaceGroup(-2114531679);
                            // Each row is built the same way as the recent rows, but its
                            // remembered click action uses tag 1.
                            for (ProfileSummary profile : (List<ProfileSummary>) searchResults.getValue()) {
                                String name = profile.name;
                                String handle = profile.handle;
                                boolean callbackChanged = cm.changed(onProfileSelected) | cm.changed(profile);
                                Object onClick = cm.rememberedValue();
                                if (callbackChanged || onClick == empty) {
                                    onClick = new FollowerClickAction(onProfileSelected, profile, 1);
                                    cm.updateRememberedValue(onClick);
                                }
                                ClickCallback clickCallback = (ClickCallback) onClick;
                                NavComponents.profileRow(name, handle, profile.avatarUrl, clickCallback, cm, 0);
                            }
                            cm.endReplaceGroup();
                            cm.endNode();
                            cm.endReplaceGroup();
                        } else {
                            cm.startReplaceGroup(-1663608953);
                            long hintColor = PasteUiKt.getMutedColor();
                            long hintSize = ComposerSetters.sp(14);
                            TextLabel.text("No profiles found", boxScope.align(base, center), hintColor, hintSize, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, null, cm, 24966, 0, 262120);
                            cm.endReplaceGroup();
                        }
                    }
                } else {
                    cm.startReplaceGroup(-1664423478);
                    // The value is read again from the holder, and checkNotNull asserts it is
                    // non-null. The null test above only covered the earlier read.
                    String error = (String) errorMessage.getValue();
                    ComposeUtils.checkNotNull(error);
                    long errorColor = ColorFactory.fromArgb(4294747557L);
                    long errorSize = ComposerSetters.sp(13);
                    TextLabel.text(error, androidx.compose.foundation.layout.a.k(base, 16), errorColor, errorSize, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, cm, 25008, 0, 262120);
                    cm.endReplaceGroup();
                }
                // Closes the result box and then the panel column, matching the opens at the start
                // of the branch.
                cm.endNode();
                cm.endNode();
            } else {
                cm.startReplaceGroup(-347900745);
            }
            // Closes whichever replace group the progress branch opened.
            cm.endReplaceGroup();
            UiModifier navSize = androidx.compose.foundation.layout.c.e(base);
            float navHeight = 64;
            // The nav bar is fixed at height 64 and lifted to z-index 1, so it draws above the
            // panel drawn before it.
            UiModifier navBar = LayerModifiers.zIndex(androidx.compose.foundation.layout.c.f(navSize, navHeight), 1.0F);
            Object onNavSized = cm.rememberedValue();
            FloatCell pageState = this.pageState;
            // The page updater is remembered once over pageState and attached through the nav bar
            // modifier. The cell is the shared place where the tab width ends up.
            if (onNavSized == empty) {
                onNavSized = new PageUpdater(pageState, 0);
                cm.updateRememberedValue(onNavSized);
            }
            UiModifier navBarSized = androidx.compose.ui.layout.a.e(navBar, (Callback) onNavSized);
            BoxPolicy navPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
            int navHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
            LocalValues navLocals = cm.currentLocals();
            UiModifier navModifier = ComposeUtils.materializeModifier(cm, navBarSized);
            NodeConstructor navConstructor = ComposeIntrinsics.nodeConstructor(NodeFactories.LAYOUT, cm);
            if (cm.isInserting()) {
                cm.createNode(navConstructor);
            } else {
                cm.useNode();
            }
            NodeSetBlock navSetBlock = ComposeIntrinsics.updateBoxNode(cm, navPolicy, cm, navLocals);
            if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), navHash)) {
                ComposeIntrinsics.applyKeyHash(navHash, cm, navHash, navSetBlock);
            }
            ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), navModifier);
            LocalKey densityKey = Locals.DENSITY;
            // Density is needed to turn the pixel width in pageState into dp for the pill.
            DensityScope density = (DensityScope) cm.consume(densityKey);
            CornerShape fullShape = Shapes.FULL;
            PercentCorner halfCorner = new PercentCorner(50);
            // Each corner is 50%, so the pill's ends are fully round at any height.
            CornerShape pillShape = new CornerShape(halfCorner, halfCorner, halfCorner, halfCorner);
            StateHolder isExpanded = this.isExpanded;
            // Expanded gives a target height of 96 and collapsed gives 56. The inset below is 3 or
            // 6. Both animate on the same spring, so they move together.
            FloatReader pillHeight = Animations.animateDp(((Boolean) isExpanded.getValue()).booleanValue() ? (float) 96 : 56, ColorFactory.spring(0.7F, 1500.0F, null, 4),
                    "navPillHeight", cm, 432, 8);
            FloatReader pillInset = Animations.animateDp(((Boolean) isExpanded.getValue()).booleanValue() ? 3 : 6, ColorFactory.spring(0.7F, 1500.0F, null, 4), "navPillInset",
                    cm, 432, 8);
            // This backdrop is filled by the tab row layer and can be sampled by the pill when
            // search is focused.
            LayerBackdrop navBackdrop = LayerBackdropKt.rememberLayerBackdrop(null, null, ComposerImpl.unwrap(cm), 0, 3);
            UiModifier backgroundSize = boxScope.matchParentSize(base);
            // A radius of 999 is larger than the 64-high bar, so the background clips to a full
            // capsule.
            float fullRadius = 999;
            UiModifier backgroundClip = SizeModifiers.clip(backgroundSize, Shapes.rounded(fullRadius));
            CornerShape backgroundShape = Shapes.rounded(fullRadius);
            LayerBackdrop pillBackdrop = this.pillBackdrop;
            BoxFactory.box(NavComponents.glass(backgroundClip, pillBackdrop, backgroundShape, 0L, 0.0F, 0.0F, 0.0F, 0L, 0.0F, 0.0F, 1020), cm, 0);
            FloatCell selectedIndexState = this.selectedIndexState;
            // The float index is rounded and then clamped. For example 2.6 becomes 3, -0.4 becomes
            // 0, and 5.7 rounds to 6 and is clamped to 4.
            int selectedIndex = ComposerSetters.coerceIn(Resolver.roundToInt(((FloatCellImpl) selectedIndexState).getFloatValue()), 0, 4);
            UiModifier itemsSize = boxScope.matchParentSize(base);
            StateHolder isSearchFocused = this.isSearchFocused;
            float itemsLayer;
            // Layer order: the tabs sit at 3 and the pill at 1 normally, so the tabs draw over the
            // pill. When search is focused the tabs drop to 1 and the pill rises to 2. The gesture
            // layer is always at 4 and the icon at 5.
            if ((Boolean) isSearchFocused.getValue()) {
                itemsLayer = 1.0F;
            } else {
                itemsLayer = 3.0F;
            }
            // The tab layer is written into navBackdrop, so anything that uses that backdrop shows
            // the rendered tabs.
            UiModifier itemsLayerModifier = new ModifierBox(LayerBackdropModifierKt.layerBackdrop(LayerModifiers.zIndex(itemsSize, itemsLayer), navBackdrop));
            BoxPolicy itemsPolicy = BoxFactory.boxMeasurePolicy(topStart, false);
            int itemsHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
            LocalValues itemsLocals = cm.currentLocals();
            UiModifier itemsModifier = ComposeUtils.materializeModifier(cm, itemsLayerModifier);
            NodeConstructor itemsConstructor = ComposeNodeKeys.constructor();
            cm.startReusableNode();
            if (cm.isInserting()) {
                cm.createNode(itemsConstructor);
            } else {
                cm.useNode();
            }
            NodeSetBlock itemsSetBlock = ComposeIntrinsics.updateBoxNode(cm, itemsPolicy, cm, itemsLocals);
            if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), itemsHash)) {
                ComposeIntrinsics.applyKeyHash(itemsHash, cm, itemsHash, itemsSetBlock);
            }
            ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), itemsModifier);
            UiModifier rowSize = boxScope.matchParentSize(base);
            ColumnMeasure rowPolicy = ColumnLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, cm, 48);
            int rowHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
            LocalValues rowLocals = cm.currentLocals();
            UiModifier rowModifier = ComposeUtils.materializeModifier(cm, rowSize);
            NodeConstructor rowConstructor = ComposeNodeKeys.constructor();
            cm.startReusableNode();
            if (cm.isInserting()) {
                cm.createNode(rowConstructor);
            } else {
                cm.useNode();
            }
            NodeSetBlock rowSetBlock = ComposeIntrinsics.updateRowNode(cm, rowPolicy, cm, rowLocals);
            if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), rowHash)) {
                ComposeIntrinsics.applyKeyHash(rowHash, cm, rowHash, rowSetBlock);
            }
            ComposerSetters.set(cm, ComposeNodeKeys.modifierSetter(), rowModifier);
            boolean homeSelected = selectedIndex == 0;
            FloatReader tabColor = this.tabColor;
            // The tabs share the row equally through weight 1. Each is selected when the rounded
            // index matches its position 0 to 4.
            NavComponents.navItem("Home", homeSelected, NavComponents.tint(tabColor), FillModifier.weight(base, 1.0F), null, 0.0F, false, false, Resolver.composableLambda(-1659463325, new ActionHandler(selectedIndex, 0), cm),
                    cm, 100663302, 240);
            NavComponents.navItem("Dashboard", selectedIndex == 1, NavComponents.tint(tabColor), FillModifier.weight(base, 1.0F), null, 0.0F, false, false,
                    Resolver.composableLambda(2035903500, new ActionHandler(selectedIndex, 1), cm), cm, 100663302, 240);
            // The Create item uses a fixed icon content and a fixed tint instead of an
            // ActionHandler lambda.
            NavComponents.navItem("Create", selectedIndex == 2, NavComponents.tint(tabColor), FillModifier.weight(base, 1.0F), ColorValue.of(ColorFactory.fromArgb(4283096704L)), 0.0F, false, false, BorderModifiers.CREATE_ICON, cm,
                    100687878, 224);
            boolean searchSelected = this.searchSelected;
            // The search tab is selected when the index is 3 or searchSelected is true. Its
            // numeric argument is 0 once expand progress passes 0.01 and 1 otherwise, and its
            // boolean arguments are true and searchSelected.
            NavComponents.navItem("Search profiles", selectedIndex == 3 || searchSelected, NavComponents.tint(tabColor), FillModifier.weight(base, 1.0F), null, NavComponents.progress(expandProgress) > 0.01F ? 0.0F : 1.0F,
                    true, searchSelected, Resolver.composableLambda(1838530122, new ActionHandler(selectedIndex, 2), cm), cm, 102236166, 16);
            // The Premium tint switches between a fixed color and the muted color depending on
            // whether index 4 is selected.
            NavComponents.navItem("Premium", selectedIndex == 4, NavComponents.tint(tabColor), FillModifier.weight(base, 1.0F), ColorValue.of(selectedIndex == 4 ? ColorFactory.fromArgb(4294759245L) : PasteUiKt.getMutedColor()), 0.0F, false,
                    false, Resolver.composableLambda(1739843433, new ActionHandler(selectedIndex, 3), cm), cm, 100663302, 224);
            // Closes the tab row and then the tab layer box, before the pill is added as a
            // sibling.
            cm.endNode();
            cm.endNode();
            UiModifier indicatorAlign = LayerModifiers.zIndex(boxScope.align(base, Alignments.CENTER_START), ((Boolean) isSearchFocused.getValue()).booleanValue() ? 2.0F : 1.0F);
            // The offset action is remembered once over the index and page cells. It reads them
            // when applied, so it needs no rebuild as they change.
            Object indicatorOffset = cm.rememberedValue();
            if (indicatorOffset == empty) {
                indicatorOffset = new SelectionAction(selectedIndexState, pageState, 0);
                cm.updateRememberedValue(indicatorOffset);
            }
            UiModifier indicatorOffsetModifier = androidx.compose.foundation.layout.a.g(indicatorAlign, (Callback) indicatorOffset);
            FloatCellImpl pageCell = (FloatCellImpl) pageState;
            // The pill is exactly one tab wide. For example, a page value of 160 px at density 2
            // gives 80 dp.
            float tabWidthDp = density.toDp_u2uoSUM_2(pageCell.getFloatValue());
            // The pill's width comes from the tab width, its height from the animated pill height,
            // and its last size value from the animated inset.
            UiModifier indicator = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.n(indicatorOffsetModifier,
                    new DpBox(tabWidthDp).value), ((DpBox) pillHeight.getValue()).value), ((DpBox) pillInset.getValue()).value, 0.0F, 2);
            // A focused search makes the pill sample the tab layer; otherwise it samples the
            // caller's pillBackdrop.
            LayerBackdrop indicatorBackdrop = ((Boolean) isSearchFocused.getValue()).booleanValue() ? navBackdrop : pillBackdrop;
            float glassBorder = (float) 1.5;
            float plusSize = 22;
            float edgeInset = 40;
            // The glass pill gets a 1.5 border, the values 22 and 40 (the same values used later
            // as the icon size and edge inset), and a 5% text-color tint.
            BoxFactory.box(NavComponents.glass(indicator, indicatorBackdrop, pillShape, 0L, glassBorder, plusSize, edgeInset, ColorValue.withAlpha(ComposeUtils.textColor(), 0.05F), 0.1F, 0.03F, 4), cm, 0);
            UiModifier gestureArea = LayerModifiers.zIndex(boxScope.matchParentSize(base), 4.0F);
            ClickCallback onDragStart = this.onDragStart;
            boolean dragStartChanged = cm.changed(onDragStart);
            ClickCallback onDrag = this.onDrag;
            boolean dragChanged = dragStartChanged | cm.changed(onDrag);
            ClickCallback onDragEnd = this.onDragEnd;
            // The changed checks for all five callbacks are joined with a non-short-circuit or, so
            // each check runs on every pass. onSearchClick is also checked because the handler
            // holds it.
            boolean dragEndChanged = dragChanged | cm.changed(onDragEnd) | cm.changed(onSearchClick);
            ClickCallback onDragCancel = this.onDragCancel;
            boolean handlersChanged = dragEndChanged | cm.changed(onDragCancel);
            Object pointerHandler = cm.rememberedValue();
            // The pointer handler is rebuilt only when a callback changes. The state holders it
            // captures are not checked, so replacing one alone does not rebuild it.
            if (handlersChanged || pointerHandler == empty) {
                pointerHandler = new PointerHandler(onDragStart, onDrag, onDragEnd, onSearchClick, onDragCancel, isExpanded, isSearchFocused, selectedIndexState, pageState);
                cm.updateRememberedValue(pointerHandler);
            }
            // The pointer input key is the constant unit value, so the handler instance decides
            // when input handling restarts.
            BoxFactory.box(PointerModifierFactory.pointerInput(gestureArea, unit, (PointerInputEventHandler) pointerHandler), cm, 0);
            // Closes the nav box and then the outer column. The icon below is composed after both,
            // inside the BoxWithConstraints scope.
            cm.endNode();
            cm.endNode();
            // The icon only shows once progress is strictly above 0.01. Otherwise an empty group
            // is opened so the group end below always pairs.
            if (NavComponents.progress(expandProgress) > 0.01F) {
                cm.startReplaceGroup(2075274442);
                DensityScope plusDensity = (DensityScope) cm.consume(densityKey);
                // The start X is the center of the tab at index 3: three widths plus half a width.
                // With 80 px tabs that is 240 + 40 = 280 px, which is 140 dp at density 2.
                // Subtracting the half icon size of 11 gives 129.
                float tabsBefore = pageCell.getFloatValue() * 3.0F;
                float startCenterX = plusDensity.toDp_u2uoSUM_2(pageCell.getFloatValue() / 2.0F + tabsBefore);
                float divisor = 2;
                float halfPlus = plusSize / divisor;
                float startLeft = startCenterX - halfPlus;
                // The start top centers the 22-size icon in the 64-high bar, (64 - 22) / 2 = 21,
                // and then adds maxWidth.
                float startTop = (navHeight - plusSize) / divisor + maxWidth;
                LayoutCoords pillCoords = (LayoutCoords) pillCoordinates.getValue();
                LayoutCoords tabCoords = (LayoutCoords) tabCoordinates.getValue();
                long target;
                // A target is computed only when both coordinate holders are set and attached.
                // Otherwise it is 0, whose X bits read as 0.0 and fail the greater-than-1 test.
                if (pillCoords != null && tabCoords != null && pillCoords.isAttached() && tabCoords.isAttached()) {
                    // The anchor size is packed with width in the high 32 bits and height in the
                    // low 32 bits, so halving each gives the anchor's center in its own space.
                    float centerX = (int) (tabCoords.getSize() >> 32) / 2.0F;
                    float centerY = (int) (tabCoords.getSize() & 0xffffffffL) / 2.0F;
                    // Center of the anchor packed as x in the high and y in the low 32 bits
                    target = pillCoords.localPositionOf(tabCoords,
                            (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL);
                } else {
                    target = 0L;
                }
                int targetXBits = (int) (target >> 32);
                float targetX = Float.intBitsToFloat(targetXBits);
                StateHolder pillSize = this.pillSize;
                // Only a target X above 1 is stored. Zero or near-origin results never overwrite
                // the last good value.
                if (targetX > 1.0F) {
                    pillSize.setValue(new OffsetBox(target));
                }
                // Fall back to the last known position when no valid target is available
                if (!(Float.intBitsToFloat(targetXBits) > 1.0F)) {
                    target = ((OffsetBox) pillSize.getValue()).packedValue;
                }
                int endXBits = (int) (target >> 32);
                // A valid X is converted to dp and centered by subtracting 11. If neither the new
                // nor the cached target is valid, the end X is the constraint maxWidth minus 40.
                float endLeft = Float.intBitsToFloat(endXBits) > 1.0F ? plusDensity.toDp_u2uoSUM_2(Float.intBitsToFloat(endXBits)) - halfPlus
                        : ((ConstraintsScopeImpl) scope).getMaxWidth() - edgeInset;
                int endYBits = (int) (target & 0xffffffffL);
                // The Y uses the same rule; with no valid Y the end top falls back to 56.
                float endTop = Float.intBitsToFloat(endYBits) > 1.0F ? plusDensity.toDp_u2uoSUM_2(Float.intBitsToFloat(endYBits)) - halfPlus : 56;
                float travelX = endLeft - startLeft;
                // Linear interpolation from start to end. At progress 0.5 with start 129 and end
                // 300, left = 0.5 × 171 + 129 = 214.5. At progress 1 the icon sits on the anchor.
                float left = NavComponents.progress(expandProgress) * travelX + startLeft;
                float topPosition = NavComponents.progress(expandProgress) * (endTop - startTop) + startTop;
                // The icon box is 22 in size, placed at the interpolated left and top, at z-index
                // 5 so it draws above the gesture layer.
                UiModifier plusArea = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.h(LayerModifiers.zIndex(base, 5.0F),
                        left, topPosition), plusSize);
                BoxPolicy plusPolicy = BoxFactory.boxMeasurePolicy(center, false);
                int plusHash = ComposeIntrinsics.keyHash(ComposerUtils.compoundKey(cm));
                LocalValues plusLocals = cm.currentLocals();
                UiModifier plusModifier = ComposeUtils.materializeModifier(cm, plusArea);
                NodeConstructor plusConstructor = ComposeNodeKeys.constructor();
                cm.startReusableNode();
                if (cm.isInserting()) {
                    cm.createNode(plusConstructor);
                } else {
                    cm.useNode();
                }
                NodeSetBlock plusSetBlock = ComposeIntrinsics.updateBoxNode(cm, plusPolicy, cm, plusLocals);
                if (cm.isInserting() || !ComposeUtils.areEqual(cm.rememberedValue(), plusHash)) {
                    ComposeIntrinsics.applyKeyHash(plusHash, cm, plusHash, plusSetBlock);
                }
                // The plus icon is drawn inside the box using the same color value passed to the
                // cursor brush.
                NavComponents.plusIcon(ComposeIntrinsics.iconModifier(cm, plusModifier, 4283096704L), cm, 6);
                // Closes the icon box before the replace group shared with the empty branch is
                // closed.
                cm.endNode();
            } else {
                cm.startReplaceGroup(2046848961);
            }
            cm.endReplaceGroup();
        } else {
            // Reached when the flags allow skipping; the previous content stays unchanged.
            cm.skipToGroupEnd();
        }
        // Unit is returned on both paths, as the function interface expects a return value.
        return unit;
    }
}

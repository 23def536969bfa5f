/*
 * Composable body that draws the card shown after a paste is created: a title, a subtitle, a row
 * with the paste URL and a Copy button, and a row with Create New Paste and View Paste buttons.
 * The constructor only captures the paste, the Android context, the callbacks and the state
 * holders, and invoke reads them on each composition. Three layout nodes are opened and closed in
 * strict nesting order: the card column holds the link row and then the actions row. Each click
 * handler is cached in a composer slot, so recomposition reuses it unless its inputs change.
 */
package app.paste;

import android.content.Context;

public final class PasteCreatedScreen implements BinaryBlock {
    public final CreatedPaste $paste;
    public final Context $context;
    public final StateHolder $copied;
    public final Callback $onViewPaste;
    public final ClickCallback $onViewPasteClick;
    public final StateHolder $createPasteState;
    public final StateHolder $linkState;
    public final StateHolder $loadingState;
    public final StateHolder $errorState;
    public final StateHolder $pasteState;
    public final StateHolder $titleState;
    public final StateHolder $bodyState;
    public final StateHolder $expiryState;
    public final CounterHolder $onContentHeight;
    public final StateHolder $languageState;
    public final StateHolder $navigator;
    public final StateHolder $syntaxState;
    public final StateHolder $visibilityState;
    public final StateHolder $privacyState;

    /**
     * Stores every argument as given; apart from copied and navigator, invoke never reads the
     * state holders and only passes them to CreateNewPasteAction.
     */
    public PasteCreatedScreen(CreatedPaste paste, Context context, StateHolder copied, Callback onViewPaste, ClickCallback onViewPasteClick, StateHolder createPasteState, StateHolder linkState, StateHolder loadingState, StateHolder errorState, StateHolder pasteState, StateHolder titleState, StateHolder bodyState, StateHolder expiryState, CounterHolder onContentHeight, StateHolder languageState, StateHolder navigator, StateHolder syntaxState, StateHolder visibilityState, StateHolder privacyState) {
        this.$paste = paste;
        this.$context = context;
        this.$copied = copied;
        this.$onViewPaste = onViewPaste;
        this.$onViewPasteClick = onViewPasteClick;
        this.$createPasteState = createPasteState;
        this.$linkState = linkState;
        this.$loadingState = loadingState;
        this.$errorState = errorState;
        this.$pasteState = pasteState;
        this.$titleState = titleState;
        this.$bodyState = bodyState;
        this.$expiryState = expiryState;
        this.$onContentHeight = onContentHeight;
        this.$languageState = languageState;
        this.$navigator = navigator;
        this.$syntaxState = syntaxState;
        this.$visibilityState = visibilityState;
        this.$privacyState = privacyState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        UiComposer composerArg = (UiComposer) composer;
        int flagBits = (Integer) flags;
        // When the low two bits equal 2, changed is false: flags 2 gives false, while flags 0 or 3
        // gives true. Bit 0 is passed on separately as forceBit.
        boolean changed = (flagBits & 3) != 2;
        int forceBit = flagBits & 1;
        UiComposerImpl composer1 = (UiComposerImpl) composerArg;
        // When shouldRender says nothing needs redrawing, the else branch skips the whole group
        // and the previous output stays in place.
        if (composer1.shouldRender(forceBit, changed)) {
            ModifierCompanion root = ModifierCompanion.INSTANCE;
            UiModifier fullWidth = androidx.compose.foundation.layout.c.d(root, 1.0F);
            float cardRadius = 22;
            UiModifier cardClip = SizeModifiers.clip(fullWidth, CornerShapes.rounded(cardRadius));
            long cardColor = ColorFactory.of(4278848015L);
            UiShape rectangle = BaseShapes.RECTANGLE;
            UiModifier cardBackground = androidx.compose.foundation.a.b(cardClip, cardColor, rectangle);
            float borderWidth = 1;
            long baseColor = UiColor.BASE;
            // The border uses the same rounded(cardRadius) shape as the clip, so the outline
            // follows the clipped corners.
            UiModifier cardModifier = androidx.compose.foundation.layout.a.k(BorderModifiers.border(cardBackground, borderWidth, UiColor.of(baseColor, 0.1F), CornerShapes.rounded(cardRadius)), 18);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.horizontalStart, composer1, 0);
            long columnHash = composer1.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR-ing its two halves; a hash of
            // 0x100000002 gives 2 ^ 1 = 3.
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            LocalMap columnLocals = composer1.currentLocals();
            UiModifier columnModifier = ComposeUtils.materializeModifier(composer1, cardModifier);
            LocalsHolder.INSTANCE.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            // startNode must come before createNode or useNode and before every setter, and it is
            // balanced by the last endNode(true) once the column's children are done. On first
            // composition inserting is true and a new node is built from constructor; otherwise
            // the existing node is reused.
            composer1.startNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerSetters.set(composer1, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerSetters.set(composer1, setLocals, columnLocals);
            NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            // Writes the key hash only on insert or when the remembered value differs, so an
            // unchanged recomposition skips the update.
            if (composer1.inserting || !ComposeUtils.areEqual(composer1.rememberedValue(), columnKey)) {
                ComposeIntrinsics.setKeyHash(columnKey, composer1, columnKey, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerSetters.set(composer1, setModifier, columnModifier);
            long titleSize = ComposerSetters.sp(18);
            TextWeight emphasized = TextWeight.EMPHASIZED;
            TextLabel2.text("Paste created", null, baseColor, titleSize, null, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1,
                    1597830, 0, 262058);
            long mutedColor = PasteUiKt.mutedColor;
            long subtitleSize = ComposerSetters.sp(13);
            float smallGap = 6;
            TextLabel2.text("Your link is ready. Copy it, view the paste, or create another.",
                    androidx.compose.foundation.layout.a.o(root, 0.0F, smallGap, 0.0F, 0.0F, 13), mutedColor, subtitleSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer1, 25014, 0, 262120);
            UiModifier linkRowWidth = androidx.compose.foundation.layout.c.d(root, 1.0F);
            float sectionGap = 14;
            UiModifier linkRowTop = androidx.compose.foundation.layout.a.o(linkRowWidth, 0.0F, sectionGap, 0.0F, 0.0F, 13);
            float boxRadius = 12;
            UiModifier linkRowBox = BorderModifiers.border(androidx.compose.foundation.a.b(SizeModifiers.clip(linkRowTop, CornerShapes.rounded(boxRadius)), ColorFactory.of(4279374360L), rectangle), borderWidth,
                    UiColor.of(baseColor, 0.08F), CornerShapes.rounded(boxRadius));
            float rowPadding = 10;
            UiModifier linkRowModifier = androidx.compose.foundation.layout.a.l(linkRowBox, rowPadding, rowPadding);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The row centres its children vertically, so the URL text and the Copy button line
            // up.
            RowPolicy linkRowPolicy = RowPolicies.rowPolicy(Arrangements.START, centerVertically, composer1, 48);
            long linkRowHash = composer1.compoundKeyHash;
            int linkRowKey = (int) (linkRowHash ^ linkRowHash >>> 32);
            LocalMap linkRowLocals = composer1.currentLocals();
            UiModifier linkRowMaterialized = ComposeUtils.materializeModifier(composer1, linkRowModifier);
            // Second node, nested inside the column; the endNode(true) that follows the Copy
            // button closes it.
            composer1.startNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            ComposerSetters.set(composer1, setMeasurePolicy, linkRowPolicy);
            ComposerSetters.set(composer1, setLocals, linkRowLocals);
            if (composer1.inserting || !ComposeUtils.areEqual(composer1.rememberedValue(), linkRowKey)) {
                ComposeIntrinsics.setKeyHash(linkRowKey, composer1, linkRowKey, setKeyHash);
            }
            ComposerSetters.set(composer1, setModifier, linkRowMaterialized);
            CreatedPaste paste = this.$paste;
            long linkColor = ColorFactory.of(4293190887L);
            long linkSize = ComposerSetters.sp(12);
            // A weight of 1 lets the URL take whatever row width the Copy button leaves.
            UiModifier linkModifier = RowScopeModifiers.weight(root, 1.0F);
            TextLabel2.text(paste.url, linkModifier, linkColor, linkSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer1, 24960,
                    24960, 241640);
            StateHolder copied = this.$copied;
            // Reading copied during composition ties the label to that state: true shows Copied
            // and false shows Copy. A null value throws when it is unboxed.
            String copyLabel = ((Boolean) copied.getValue()).booleanValue() ? "Copied" : "Copy";
            long copySize = ComposerSetters.sp(12);
            float buttonGap = 8;
            UiModifier copyBackground = androidx.compose.foundation.a.b(SizeModifiers.clip(androidx.compose.foundation.layout.a.o(root, buttonGap, 0.0F, 0.0F,
                    0.0F, 14), CornerShapes.rounded(rowPadding)), ColorFactory.of(4279673674L), rectangle);
            Context context = this.$context;
            // The non-short-circuit | makes both changed checks run on every composition, so the
            // composer's slot reads keep the same order.
            boolean copyInputsChanged = composer1.changedInstance(context) | composer1.changed(paste);
            Object copyAction = composer1.rememberedValue();
            EmptyMarker empty = EmptySlot.VALUE;
            // Rebuilds the click action when context or paste changed, or on first use when the
            // slot still holds the empty marker. copied is captured but is not part of the check.
            if (copyInputsChanged || copyAction == empty) {
                copyAction = new CopyClickAction(context, paste, copied, 2);
                composer1.updateRememberedValue(copyAction);
            }
            TextLabel2.text(copyLabel,
                    androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(copyBackground, false, null, (ClickCallback) copyAction,
                    15), rowPadding, smallGap), baseColor, copySize, null, emphasized, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 1597824,
                    0, 262056);
            // Closes the link row, so the next row becomes its sibling inside the column.
            composer1.endNode(true);
            UiModifier actionsModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(root, 1.0F), 0.0F, sectionGap,
                    0.0F, 0.0F, 13);
            // spacedBy(buttonGap) leaves a gap of 8 between the two buttons.
            RowPolicy actionsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(buttonGap), Alignments.verticalTop, composer1, 6);
            long actionsHash = composer1.compoundKeyHash;
            int actionsKey = (int) (actionsHash ^ actionsHash >>> 32);
            LocalMap actionsLocals = composer1.currentLocals();
            UiModifier actionsMaterialized = ComposeUtils.materializeModifier(composer1, actionsModifier);
            composer1.startNode();
            if (composer1.inserting) {
                composer1.createNode(constructor);
            } else {
                composer1.useNode();
            }
            ComposerSetters.set(composer1, setMeasurePolicy, actionsPolicy);
            ComposerSetters.set(composer1, setLocals, actionsLocals);
            if (composer1.inserting || !ComposeUtils.areEqual(composer1.rememberedValue(), actionsKey)) {
                ComposeIntrinsics.setKeyHash(actionsKey, composer1, actionsKey, setKeyHash);
            }
            ComposerSetters.set(composer1, setModifier, actionsMaterialized);
            long createSize = ComposerSetters.sp(13);
            UiModifier createClip = SizeModifiers.clip(RowScopeModifiers.weight(root, 1.0F), CornerShapes.rounded(boxRadius));
            long gradientStart = ColorFactory.of(4280468830L);
            UiColor startColor = new UiColor(gradientStart);
            long gradientEnd = ColorFactory.of(4279673674L);
            UiModifier createBackground = androidx.compose.foundation.a.a(createClip, EmptyMarker.linearGradient(ComposeRemember.listOf(new UiColor[]{startColor, new UiColor(gradientEnd)})));
            // Unlike the other two actions, this one has no changed checks. It is built only while
            // the slot is empty, so the holders captured on first composition stay in use
            // afterwards.
            Object createAction = composer1.rememberedValue();
            StateHolder navigator = this.$navigator;
            if (createAction == empty) {
                StateHolder createPasteState = this.$createPasteState;
                StateHolder linkState = this.$linkState;
                StateHolder expiryState = this.$expiryState;
                StateHolder languageState = this.$languageState;
                StateHolder syntaxState = this.$syntaxState;
                StateHolder visibilityState = this.$visibilityState;
                StateHolder privacyState = this.$privacyState;
                StateHolder loadingState = this.$loadingState;
                StateHolder errorState = this.$errorState;
                StateHolder pasteState = this.$pasteState;
                StateHolder titleState = this.$titleState;
                StateHolder bodyState = this.$bodyState;
                CounterHolder onContentHeight = this.$onContentHeight;
                // Receives every form state holder plus copied and navigator, so one click handler
                // can reach all of the screen's state.
                createAction = new CreateNewPasteAction(createPasteState, linkState, loadingState, errorState, pasteState, titleState, bodyState,
                        expiryState, onContentHeight, languageState, navigator, syntaxState, visibilityState, copied, privacyState);
                composer1.updateRememberedValue(createAction);
            }
            TextLabel2.text("Create New Paste",
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(createBackground, false, null, (ClickCallback) createAction,
                    15), 0.0F, boxRadius, 1), baseColor, createSize, null, emphasized, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer1,
                    1597830, 0, 261032);
            long viewColor = ColorFactory.of(4293190887L);
            long viewSize = ComposerSetters.sp(13);
            UiModifier viewModifier = androidx.compose.foundation.a.b(BorderModifiers.border(SizeModifiers.clip(RowScopeModifiers.weight(root, 1.0F), CornerShapes.rounded(boxRadius)), borderWidth, UiColor.of(baseColor, 0.14F),
                    CornerShapes.rounded(boxRadius)), ColorFactory.of(4279374360L), rectangle);
            // Three changed checks are combined with | so that each one runs. navigator is
            // captured but not checked.
            boolean pasteChanged = composer1.changed(paste);
            Callback onViewPaste = this.$onViewPaste;
            boolean viewCallbackChanged = pasteChanged | composer1.changed(onViewPaste);
            ClickCallback onViewPasteClick = this.$onViewPasteClick;
            boolean viewInputsChanged = viewCallbackChanged | composer1.changed(onViewPasteClick);
            Object viewAction = composer1.rememberedValue();
            if (viewInputsChanged || viewAction == empty) {
                viewAction = new ViewClickAction(paste, onViewPaste, onViewPasteClick, navigator, 4);
                composer1.updateRememberedValue(viewAction);
            }
            TextLabel2.text("View Paste",
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(viewModifier, false, null, (ClickCallback) viewAction,
                    15), 0.0F, boxRadius, 1), viewColor, viewSize, null, emphasized, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer1,
                    1597830, 0, 261032);
            // Closes the actions row; the next call closes the card column, matching the startNode
            // calls in reverse order.
            composer1.endNode(true);
            composer1.endNode(true);
        } else {
            composer1.skipToGroupEnd();
        }
        // Both branches return the unit singleton, because the block interface returns an Object.
        return UnitValue.INSTANCE;
    }
}

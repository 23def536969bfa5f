/*
 * Draws one of two card layouts into a composer, chosen by variant, which each constructor fixes:
 * 0 for a list of followed profiles, 1 for a selectable list of feed items with a Continue button.
 * Both branches build nested layout nodes with the same start, set and end sequence, and they
 * close every node and group they open, so the composer's slot structure stays balanced. Most
 * click handlers live in remembered slots and are rebuilt only when the inputs they capture
 * change. The state field is shared with those handlers, and the runtime types of items and action
 * depend on the variant.
 */
package app.paste;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Iterator;
import java.util.List;

public final class FeedScreen implements TwoArgFunction {
    // Selects which of the two layouts invoke draws.
    public final int variant;
    /**
     * Shared with the click actions in both layouts; in variant 1 its value is also read as a
     * String and compared with each item's key to find the selection.
     */
    public final MutableStateHolder state;
    public final Callback callback;
    /**
     * A MutableStateHolder whose value is a list of ProfileSummary in variant 0, and a plain List
     * of FeedItem in variant 1; invoke casts it accordingly.
     */
    public final Object items;
    /**
     * Cast to Callback in variant 0, where it opens a profile, and to ClickCallback in variant 1,
     * where it handles the close label directly.
     */
    public final AnyFunction action;

    /**
     * Builds the followed-profiles layout, variant 0.
     */
    public FeedScreen(MutableStateHolder state, Callback callback, MutableStateHolder items, Callback action) {
        variant = 0;
        this.state = state;
        this.callback = callback;
        this.items = items;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Any variant other than 0 falls through to the feed-item layout.
        switch (this.variant) {
            case 0:
                {
                    ComposerApi composerApi = (ComposerApi) o;
                    int intValue = (Integer) o1;
                    // The low two bits of o1 drive the skip decision: 2 gives changed false and
                    // forced 0, 3 gives changed true and forced 1, and 0 gives changed true and
                    // forced 0.
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    // When shouldRender returns false, the whole card is skipped through
                    // skipToGroupEnd and the earlier output is kept.
                    if (composer.shouldRender(forced, changed)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        // The card's modifier chain is built step by step: size limits, rounded
                        // clip at cardRadius, background fill, a border at 10 percent of
                        // textColor's alpha on the same radius, then spacing.
                        UiModifier limited = androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
                                0.0F, 480, 1);
                        float cardRadius = 22;
                        UiModifier clipped = SizeModifiers.clip(limited, Shapes.rounded(cardRadius));
                        long cardColor = ColorFactory.fromLong(4060810000L);
                        BodyShape body = Theme.BODY;
                        UiModifier filled = androidx.compose.foundation.a.b(clipped, cardColor, body);
                        long textColor = ColorValues.textPrimary;
                        UiModifier bordered = BorderModifiers.border(filled, 1, ColorValues.withAlpha(textColor, 0.1F),
                                Shapes.rounded(cardRadius));
                        float spacing = 8;
                        UiModifier cardModifier = androidx.compose.foundation.layout.a.m(bordered, 0.0F, spacing, 1);
                        EmptyMarker top = Arrangements.top;
                        HorizontalAlignment start = Alignments.start;
                        // The outer card is a vertical stack with top arrangement and start
                        // alignment that holds the header row and the scrolling content.
                        MeasurePolicy cardPolicy = LayoutFactory.create(top, start, composer, 0);
                        // Folds the composer's compound key hash into an int.
                        long cardKey = composer.compoundKeyHash;
                        // For cardKey 0x0000000100000002, the high half 1 is XORed into the low
                        // half 2, giving cardHash 3; the same fold is repeated before each node
                        // below.
                        int cardHash = (int) (cardKey ^ cardKey >>> 32);
                        // The locals and the materialized modifier are captured before startNode,
                        // so they reflect the composer's state at this position.
                        LocalsMap cardLocals = composer.currentLocals();
                        UiModifier cardMaterialized = ComposeUtils.applyModifier(composer, cardModifier);
                        UiNodeType.companion.getClass();
                        CompositionLocalDefault constructor = ComposeNodeKeys.CONSTRUCTOR;
                        // Opening a node creates a fresh one from constructor while the composer
                        // is inserting, and reuses the node already at this position otherwise;
                        // the last composer.end(true) in this branch closes it.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetBlock setMeasure = ComposeNodeKeys.SET_MEASURE;
                        // The measure policy, locals and modifier go through ComposerSetters.set
                        // on every pass; only the index write below is conditional.
                        ComposerSetters.set(composer, setMeasure, cardPolicy);
                        NodeSetBlock setContext = ComposeNodeKeys.SET_CONTEXT;
                        ComposerSetters.set(composer, setContext, cardLocals);
                        NodeSetBlock setIndex = ComposeNodeKeys.SET_INDEX;
                        // The index is written only when inserting or when the remembered value
                        // differs from cardHash, so a reused node whose hash is unchanged skips
                        // the update.
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), cardHash)) {
                            ComposeIntrinsics.updateNode(cardHash, composer, cardHash, setIndex);
                        }
                        NodeSetBlock setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerSetters.set(composer, setModifier, cardMaterialized);
                        // The header row spreads its children with spaceBetween and centers them
                        // vertically: the title at one end and the close label at the other.
                        UiModifier headerModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
                                16, spacing);
                        HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        ColumnMeasure headerPolicy = ColumnLayouts.create(spaceBetween, centerVertically, composer, 54);
                        long headerKey = composer.compoundKeyHash;
                        int headerHash = (int) (headerKey ^ headerKey >>> 32);
                        LocalsMap headerLocals = composer.currentLocals();
                        UiModifier headerMaterialized = ComposeUtils.applyModifier(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasure, headerPolicy);
                        ComposerSetters.set(composer, setContext, headerLocals);
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), headerHash)) {
                            ComposeIntrinsics.updateNode(headerHash, composer, headerHash, setIndex);
                        }
                        ComposerSetters.set(composer, setModifier, headerMaterialized);
                        TextStyle2 bold = TextStyle2.BOLD;
                        // The bold header title is drawn in textColor at 16 sp.
                        TextLabel2.text("Following", null, textColor, ComposerSetters.sp(16), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1597830, 0, 262058);
                        long closeColor = ColorFactory.fromLong(4291941851L);
                        // The close action is created only once, when the slot still holds the
                        // EMPTY sentinel, and it keeps the first state holder it captured for as
                        // long as the slot lives.
                        Object closeClick = composer.rememberedValue();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        MutableStateHolder state = this.state;
                        if (closeClick == empty) {
                            closeClick = new StateClickAction(state, 2);
                            composer.updateRememberedValue(closeClick);
                        }
                        // The label is made clickable through the remembered closeClick, then
                        // padded.
                        TextLabel2.text("\u2715",
                                androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(modifier, false, null,
                                (ClickCallback) closeClick, 15), 6), closeColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 390, 0, 262136);
                        // Closes the header row node opened above.
                        composer.end(true);
                        // The column that holds the entry row, the empty-list message and the
                        // profile rows.
                        UiModifier scrollModifier = androidx.compose.foundation.layout.a.m(ComposerSetters.applyDensity(modifier,
                                ComposerSetters.density(composer)), spacing, 0.0F, 2);
                        MeasurePolicy scrollPolicy = LayoutFactory.create(top, start, composer, 0);
                        long scrollKey = composer.compoundKeyHash;
                        int scrollHash = (int) (scrollKey ^ scrollKey >>> 32);
                        LocalsMap scrollLocals = composer.currentLocals();
                        UiModifier scrollMaterialized = ComposeUtils.applyModifier(composer, scrollModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasure, scrollPolicy);
                        ComposerSetters.set(composer, setContext, scrollLocals);
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), scrollHash)) {
                            ComposeIntrinsics.updateNode(scrollHash, composer, scrollHash, setIndex);
                        }
                        ComposerSetters.set(composer, setModifier, scrollMaterialized);
                        // Entry row background: full width, spaced, clipped to a 14 radius, and
                        // filled with the given color.
                        UiModifier entryBackground = androidx.compose.foundation.a.b(SizeModifiers.clip(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.c.d(modifier,
                                1.0F), spacing, 4), Shapes.rounded(14)), ColorFactory.fromInt(857916766), body);
                        Callback callback = this.callback;
                        // The entry action is rebuilt when the callback differs from the last
                        // render or the slot is still empty, so a new callback is never missed.
                        boolean callbackChanged = composer.changed(callback);
                        Object entryClick = composer.rememberedValue();
                        if (callbackChanged || entryClick == empty) {
                            entryClick = new ClickAction2(callback, state, 0);
                            composer.updateRememberedValue(entryClick);
                        }
                        UiModifier entryClickable = androidx.compose.foundation.a.e(entryBackground, false, null, (ClickCallback) entryClick, 15);
                        float entryPadding = 12;
                        UiModifier entryModifier = androidx.compose.foundation.layout.a.l(entryClickable, entryPadding, entryPadding);
                        // The entry row is horizontal, with start arrangement and vertical
                        // centering: the titles column followed by the trailing label.
                        ColumnMeasure entryPolicy = ColumnLayouts.create(Arrangements.start, centerVertically, composer, 48);
                        long entryKey = composer.compoundKeyHash;
                        int entryHash = (int) (entryKey ^ entryKey >>> 32);
                        LocalsMap entryLocals = composer.currentLocals();
                        UiModifier entryMaterialized = ComposeUtils.applyModifier(composer, entryModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasure, entryPolicy);
                        ComposerSetters.set(composer, setContext, entryLocals);
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), entryHash)) {
                            ComposeIntrinsics.updateNode(entryHash, composer, entryHash, setIndex);
                        }
                        ComposerSetters.set(composer, setModifier, entryMaterialized);
                        if (!(1.0F > 0.0)) {
                            Preconditions.check("invalid weight; must be greater than zero");
                        }
                        // The weight element lets the titles column take the row's leftover width,
                        // which pushes the trailing label to the row's end.
                        LayoutWeightElement element = new LayoutWeightElement(ComposerSetters.weight(1.0F, Float.MAX_VALUE), true);
                        MeasurePolicy titlesPolicy = LayoutFactory.create(top, start, composer, 0);
                        long titlesKey = composer.compoundKeyHash;
                        int titlesHash = (int) (titlesKey ^ titlesKey >>> 32);
                        LocalsMap titlesLocals = composer.currentLocals();
                        // The weight element itself serves as the titles column's modifier.
                        UiModifier titlesMaterialized = ComposeUtils.applyModifier(composer, element);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasure, titlesPolicy);
                        ComposerSetters.set(composer, setContext, titlesLocals);
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), titlesHash)) {
                            ComposeIntrinsics.updateNode(titlesHash, composer, titlesHash, setIndex);
                        }
                        ComposerSetters.set(composer, setModifier, titlesMaterialized);
                        // The two stacked titles: a bold heading in textColor, and a 12 sp
                        // subtitle in mutedColor.
                        TextLabel2.text("Latest posts", null, textColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 1573254, 0, 262074);
                        long mutedColor = PasteUiKt.mutedColor;
                        TextLabel2.text("From people you follow", null, mutedColor, ComposerSetters.sp(12), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24966, 0, 262122);
                        // Closes the titles column, so the next label becomes a sibling inside the
                        // entry row.
                        composer.end(true);
                        TextLabel2.text("\u203a", null, ColorFactory.fromLong(4287033260L), ComposerSetters.sp(20), null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 24966, 0, 262122);
                        // Closes the entry row node.
                        composer.end(true);
                        // The state's value is read twice, once for the empty check and once for
                        // the loop; both reads expect a List.
                        FloatReader followed = (MutableStateHolder) this.items;
                        // An empty list shows a one-line message, and the loop below then draws
                        // nothing.
                        if (((List) followed.getValue()).isEmpty()) {
                            composer.startGroup(-1753536258);
                            long emptySize = ComposerSetters.sp(13);
                            TextLabel2.text("You are not following anyone yet.", androidx.compose.foundation.layout.a.k(modifier, entryPadding),
                                    mutedColor, emptySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    25014, 0, 262120);
                        } else {
                            // The non-empty path opens an empty group with a different key, so
                            // both paths open and close exactly one group and the composer can
                            // tell them apart.
                            composer.startGroup(-1837054164);
                        }
                        // Closes whichever of the two groups was opened.
                        composer.end(false);
                        // The profile rows are wrapped in a group of their own, which
                        // composer.end(false) closes after the loop.
                        composer.startGroup(1883102576);
                        for (ProfileSummary profile : (List<ProfileSummary>) followed.getValue()) {
                            String name = profile.name;
                            Callback onOpen = (Callback) this.action;
                            // The bitwise | makes both changed checks run every time; with || the
                            // second check would be skipped whenever the first reported a change.
                            boolean profileChanged = composer.changed(onOpen) | composer.changed(profile);
                            Object profileClick = composer.rememberedValue();
                            if (profileChanged || profileClick == empty) {
                                // Each row's action captures the open callback, that row's profile
                                // and the shared state, and is rebuilt when either the callback or
                                // the profile changes.
                                profileClick = new MoreClickAction(onOpen, profile, state, 0);
                                composer.updateRememberedValue(profileClick);
                            }
                            ClickCallback onClick = (ClickCallback) profileClick;
                            // Each profile is drawn with its name, handle and avatar URL, and
                            // clicking the row runs its remembered action.
                            PayoutScreenKt.ProfileRow(name, profile.handle, profile.avatarUrl, onClick, composer, 0);
                        }
                        composer.end(false);
                        // Closes the scrolling column and then the outer card, in the reverse of
                        // the order they were opened.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
            // Variant 1: a bordered card with a close row, one selectable box per feed item, and a
            // Continue label at the bottom.
            default:
                {
                    ComposerApi composerApi = (ComposerApi) o;
                    int intValue = (Integer) o1;
                    boolean changed = (intValue & 3) != 2;
                    int forced = intValue & 1;
                    Composer composer = (Composer) composerApi;
                    if (composer.shouldRender(forced, changed)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        UiModifier fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                        float cornerRadius = 12;
                        UiModifier clipped = SizeModifiers.clip(fullWidth, Shapes.rounded(cornerRadius));
                        long cardColor = AboutScreen.borderColor;
                        BodyShape body = Theme.BODY;
                        UiModifier filled = androidx.compose.foundation.a.b(clipped, cardColor, body);
                        float borderWidth = 1;
                        RoundedShape cardShape = Shapes.rounded(cornerRadius);
                        long borderColor = AboutScreen.SurfaceTint;
                        // The card is full width and clipped to cornerRadius 12. It is filled with
                        // AboutScreen.borderColor, bordered 1 wide in AboutScreen.SurfaceTint,
                        // then padded by 16.
                        UiModifier cardModifier = androidx.compose.foundation.layout.a.k(BorderModifiers.border(filled, borderWidth, borderColor, cardShape), 16);
                        EmptyMarker top = Arrangements.top;
                        HorizontalAlignment start = Alignments.start;
                        MeasurePolicy cardPolicy = LayoutFactory.create(top, start, composer, 0);
                        // Folds the composer's compound key hash into an int.
                        long cardKey = composer.compoundKeyHash;
                        int cardHash = (int) (cardKey ^ cardKey >>> 32);
                        LocalsMap cardLocals = composer.currentLocals();
                        UiModifier cardMaterialized = ComposeUtils.applyModifier(composer, cardModifier);
                        UiNodeType.companion.getClass();
                        CompositionLocalDefault constructor = ComposeNodeKeys.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetBlock setMeasure = ComposeNodeKeys.SET_MEASURE;
                        ComposerSetters.set(composer, setMeasure, cardPolicy);
                        NodeSetBlock setContext = ComposeNodeKeys.SET_CONTEXT;
                        ComposerSetters.set(composer, setContext, cardLocals);
                        NodeSetBlock setIndex = ComposeNodeKeys.SET_INDEX;
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), cardHash)) {
                            ComposeIntrinsics.updateNode(cardHash, composer, cardHash, setIndex);
                        }
                        NodeSetBlock setModifier = ComposeNodeKeys.SET_MODIFIER;
                        ComposerSetters.set(composer, setModifier, cardMaterialized);
                        UiModifier closeRowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                        // The close row uses end arrangement, so its only child sits at the row's
                        // trailing edge.
                        ColumnMeasure closeRowPolicy = ColumnLayouts.create(Arrangements.end, Alignments.top, composer, 6);
                        long closeRowKey = composer.compoundKeyHash;
                        int closeRowHash = (int) (closeRowKey ^ closeRowKey >>> 32);
                        LocalsMap closeRowLocals = composer.currentLocals();
                        UiModifier closeRowMaterialized = ComposeUtils.applyModifier(composer, closeRowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerSetters.set(composer, setMeasure, closeRowPolicy);
                        ComposerSetters.set(composer, setContext, closeRowLocals);
                        if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), closeRowHash)) {
                            ComposeIntrinsics.updateNode(closeRowHash, composer, closeRowHash, setIndex);
                        }
                        ComposerSetters.set(composer, setModifier, closeRowMaterialized);
                        long mutedColor = PasteUiKt.mutedColor;
                        // Unlike the other handlers, the close action is used as passed in,
                        // without a remembered wrapper, so action must be a ClickCallback in this
                        // variant.
                        UiModifier closeClickable = androidx.compose.foundation.a.e(modifier, false, null, (ClickCallback) this.action, 15);
                        float titleSpacing = 4;
                        TextLabel2.text("\u2715", androidx.compose.foundation.layout.a.k(closeClickable, titleSpacing), mutedColor, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262136);
                        composer.end(true);
                        // All item boxes are wrapped in one group, which composer.end(false)
                        // closes after the loop.
                        composer.startGroup(1407792454);
                        Iterator iterator = ((List) this.items).iterator();
                        EmptyMarker empty = ComposerEmpty.EMPTY;
                        MutableStateHolder state = this.state;
                        while (iterator.hasNext()) {
                            FeedItem item = (FeedItem) iterator.next();
                            // An item counts as selected when the state's String value equals its
                            // key, so at most the items sharing that key are highlighted; a null
                            // state matches only a null key, if areEqual treats two nulls as
                            // equal.
                            boolean selected = ComposeUtils.areEqual((String) state.getValue(), item.key);
                            UiModifier itemWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                            float itemSpacing = 8;
                            // Each box gets itemSpacing below it, which separates it from the next
                            // box.
                            UiModifier itemSpaced = androidx.compose.foundation.layout.a.o(itemWidth, 0.0F, 0.0F, 0.0F, itemSpacing, 7);
                            float itemRadius = 10;
                            // Selection switches both the fill and the border: a fixed color with
                            // surfaceDark at 45 percent alpha for the border when selected, or
                            // ColorSurfaceDark with borderColor otherwise.
                            UiModifier itemBordered = BorderModifiers.border(androidx.compose.foundation.a.b(SizeModifiers.clip(itemSpaced, Shapes.rounded(itemRadius)),
                                    selected ? ColorFactory.fromInt(337823070) : AboutScreen.ColorSurfaceDark, body), borderWidth,
                                    selected ? ColorValues.withAlpha(PasteUiKt.surfaceDark, 0.45F) : borderColor, Shapes.rounded(itemRadius));
                            // The item's action is rebuilt only when the item changes, because it
                            // captures the item and the shared state.
                            boolean itemChanged = composer.changed(item);
                            Object itemClick = composer.rememberedValue();
                            if (itemChanged || itemClick == empty) {
                                itemClick = new PasteClickAction(2, item, state);
                                composer.updateRememberedValue(itemClick);
                            }
                            UiModifier itemModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(itemBordered, false,
                                    null, (ClickCallback) itemClick, 15), 14);
                            // Each item is a vertical stack: the label row, then the title, then
                            // the description.
                            MeasurePolicy itemPolicy = LayoutFactory.create(Arrangements.top, start, composer, 0);
                            long itemKey = composer.compoundKeyHash;
                            int itemHash = (int) (itemKey ^ itemKey >>> 32);
                            LocalsMap itemLocals = composer.currentLocals();
                            UiModifier itemMaterialized = ComposeUtils.applyModifier(composer, itemModifier);
                            UiNodeType.companion.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(composer, setMeasure, itemPolicy);
                            ComposerSetters.set(composer, setContext, itemLocals);
                            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), itemHash)) {
                                ComposeIntrinsics.updateNode(itemHash, composer, itemHash, setIndex);
                            }
                            ComposerSetters.set(composer, setModifier, itemMaterialized);
                            VerticalAlignment centerVertically = Alignments.centerVertically;
                            // The label row places the label, an optional hint, a weighted spacer
                            // and an optional selection mark in a horizontal line.
                            ColumnMeasure labelRowPolicy = ColumnLayouts.create(Arrangements.start, centerVertically, composer, 48);
                            long labelRowKey = composer.compoundKeyHash;
                            int labelRowHash = (int) (labelRowKey ^ labelRowKey >>> 32);
                            LocalsMap labelRowLocals = composer.currentLocals();
                            UiModifier labelRowMaterialized = ComposeUtils.applyModifier(composer, modifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(composer, setMeasure, labelRowPolicy);
                            ComposerSetters.set(composer, setContext, labelRowLocals);
                            if (composer.inserting || !ComposeUtils.areEqual(composer.rememberedValue(), labelRowHash)) {
                                ComposeIntrinsics.updateNode(labelRowHash, composer, labelRowHash, setIndex);
                            }
                            ComposerSetters.set(composer, setModifier, labelRowMaterialized);
                            // The label uses ColorBadge when selected and mutedColor otherwise.
                            long labelColor = selected ? AboutScreen.ColorBadge : PasteUiKt.mutedColor;
                            TextStyle2 bold = TextStyle2.BOLD;
                            TextLabel2.text(item.label, null, labelColor, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 1572864, 0, 262074);
                            String hint = item.hint;
                            // The hint badge is drawn only when the hint is not blank; it is
                            // offset by itemSpacing and has a rounded, filled background with 6
                            // and 2 padding.
                            if (!StringUtils.isBlank(hint)) {
                                composer.startGroup(1540416834);
                                long hintColor = ColorFactory.fromLong(4294829706L);
                                long hintSize = ComposerSetters.sp(10);
                                TextStyle2 medium = TextStyle2.MEDIUM;
                                UiModifier hintStart = androidx.compose.foundation.layout.a.o(modifier, itemSpacing, 0.0F, 0.0F, 0.0F, 14);
                                float hintRadius = 6;
                                TextLabel2.text(hint,
                                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(SizeModifiers.clip(hintStart,
                                        Shapes.rounded(hintRadius)), ColorFactory.fromInt(871734795), body), hintRadius, 2), hintColor, hintSize, null, medium, null, 0L, null, null,
                                        0L, 0, false, 0, 0, null, null, composer, 1597824, 0, 262056);
                                composer.end(false);
                            } else {
                                // A blank hint opens an empty group under a shared key, which
                                // keeps the group count the same on both paths.
                                composer.startGroup(1496767315);
                                composer.end(false);
                            }
                            if (!(1.0F > 0.0)) {
                                Preconditions.check("invalid weight; must be greater than zero");
                            }
                            // The weighted spacer takes the leftover width, which moves the
                            // selection mark to the row's end.
                            SpacerHelper.add(composer, new LayoutWeightElement(ComposerSetters.weight(1.0F, Float.MAX_VALUE), true));
                            // The selection mark is drawn only for the selected item, in a
                            // pill-shaped surfaceDark background.
                            if (selected) {
                                composer.startGroup(1540762608);
                                long checkColor = ColorValues.textPrimary;
                                TextLabel2.text("\u2713",
                                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(SizeModifiers.clip(modifier,
                                        Shapes.pillShape), PasteUiKt.surfaceDark, body), 6, 2), checkColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                        false, 0, 0, null, null, composer, 390, 0, 262136);
                            } else {
                                composer.startGroup(1496767315);
                            }
                            // Closes the group opened by whichever selection branch ran.
                            composer.end(false);
                            // Closes the label row; the title and description then stack below it
                            // inside the item column.
                            composer.end(true);
                            long titleColor = ColorValues.textPrimary;
                            FontPair titleFont = FontPairs.DEFAULT;
                            long titleSize = ComposerSetters.sp(20);
                            UiModifier titleModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, titleSpacing, 0.0F, 0.0F, 13);
                            // The title is drawn at 20 sp in FontPairs.DEFAULT, offset by
                            // titleSpacing from the row above.
                            TextLabel2.text(item.title, titleModifier, titleColor, titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                    25008, 0, 261992);
                            long descriptionSize = ComposerSetters.sp(12);
                            long descriptionColor = AboutScreen.ColorTextLight;
                            TextLabel2.text(item.description, null, descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 24960, 0, 262122);
                            // Closes this item's column before the next iteration opens its own.
                            composer.end(true);
                        }
                        composer.end(false);
                        long continueColor = ColorValues.textPrimary;
                        TextStyle2 bold = TextStyle2.BOLD;
                        // The Continue label gets a full-width, 10-radius, surfaceDark background.
                        UiModifier continueBackground = androidx.compose.foundation.a.b(SizeModifiers.clip(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
                                Shapes.rounded(10)), PasteUiKt.surfaceDark, body);
                        Callback callback = this.callback;
                        boolean callbackChanged = composer.changed(callback);
                        Object continueClick = composer.rememberedValue();
                        // As in variant 0, the continue action is rebuilt when the callback
                        // changes or the slot is still empty; here the ClickAction2 mode argument
                        // is 5 instead of 0.
                        if (callbackChanged || continueClick == empty) {
                            continueClick = new ClickAction2(callback, state, 5);
                            composer.updateRememberedValue(continueClick);
                        }
                        TextLabel2.text("Continue",
                                androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(continueBackground, false, null,
                                (ClickCallback) continueClick, 15), 0.0F, cornerRadius, 1), continueColor, 0L, null, bold, null, 0L, null, new EmptyTextStyle(3), 0L, 0, false,
                                0, 0, null, null, composer, 1573254, 0, 261048);
                        // Closes the outer card node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Builds the feed-item layout, variant 1; items is stored as a plain List here, not as a state
     * holder.
     */
    public FeedScreen(List items, Callback callback, ClickCallback action, MutableStateHolder state) {
        variant = 1;
        this.items = items;
        this.callback = callback;
        this.action = action;
        this.state = state;
    }
}

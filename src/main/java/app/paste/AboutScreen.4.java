package app.paste;

import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AboutScreen {

    public static final long ColorSurfaceDark = ArgbColors.of(4279374360L);
    public static final long ColorBorder = ColorOps.withAlpha(ColorOps.light, 0.08F);
    public static final long ColorBorderAccent = ArgbColors.of(4285231744L);
    public static final long ColorTextSecondary = ArgbColors.of(4283096704L);
    public static final long ColorTextAccent = ArgbColors.of(4287033260L);
    public static final long ColorTextLight = ArgbColors.of(4294688548L);
    public static final CornerShape cornerShape = CornerShapes.rounded(18);

    public static final void DestinationScreen(String url, ClickAction onOpenDestination, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1654057249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onOpenDestination) ? 32 : 16;
        }
        // Each parameter has two bits in dirty: 4 or 2 marks url as changed or unchanged, 32 or 16
        // does the same for the click action. The 1 bit forces a run. When both are known
        // unchanged, (dirty & 0x13) is 18, so the body can be skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Only the url's two bits: 4 means the url changed, so the countdown, opening flag,
            // expanded flag and host label are all rebuilt from scratch for a new destination.
            int urlDirty = dirty & 0xe;
            boolean urlChanged = urlDirty == 4;
            Object cachedCountdown = impl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (urlChanged || cachedCountdown == empty) {
                // A new url restarts the countdown at 5. Keeping the old counter would carry a
                // half-finished or zero count over to another destination.
                cachedCountdown = new Counter(5);
                impl.updateRememberedValue(cachedCountdown);
            }
            CounterHolder countdown = (CounterHolder) cachedCountdown;
            Object cachedOpening = impl.rememberedValue();
            if (urlDirty == 4 || cachedOpening == empty) {
                cachedOpening = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(cachedOpening);
            }
            ValueState opening = (ValueState) cachedOpening;
            Object cachedExpanded = impl.rememberedValue();
            if (urlDirty == 4 || cachedExpanded == empty) {
                cachedExpanded = MutableStateFactory.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(cachedExpanded);
            }
            ValueState expanded = (ValueState) cachedExpanded;
            // The effect captures the countdown and opening state, so it is rebuilt when either
            // object is replaced or the click action changes (action bits equal 32).
            boolean statesChanged = impl.changed(countdown) | impl.changed(opening);
            int actionDirty = dirty & 0x70;
            boolean effectChanged = actionDirty == 32 | statesChanged;
            Object cachedEffect = impl.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new OpenEffect(countdown, opening, onOpenDestination, null);
                impl.updateRememberedValue(cachedEffect);
            }
            // Keyed on url, so the launched effect restarts for each new destination and is left
            // running across recompositions with the same url.
            Effects.launch(impl, (EffectBlock) cachedEffect, url);
            Object cachedHost = impl.rememberedValue();
            if (urlDirty == 4 || cachedHost == empty) {
                // Host without "www." for the button label, or a generic word when it can't be read
                Object hostResult;
                // A parse error becomes a failure value rather than an exception. A null or blank
                // host is also replaced by "destination" below, so the label is never empty.
                try {
                    String host = Uri.parse(url).getHost();
                    hostResult = StringHelpers.removePrefix(host == null ? "" : host, "www.");
                } catch (Throwable e) {
                    hostResult = ResultHelpers.failure(e);
                }
                CharSequence hostText = (CharSequence) (hostResult instanceof ResultFailure ? "destination" : hostResult);
                cachedHost = (String) (!StringHelpers.isBlank(hostText) ? hostText : "destination");
                impl.updateRememberedValue(cachedHost);
            }
            String hostLabel = (String) cachedHost;
            ModifierCompanion root = ModifierCompanion.Default;
            // Composition reads cached slots in order, so every
            // rememberedValue/updateRememberedValue pair here must keep its place in the sequence.
            // Moving one shifts which cached object the next read returns.
            UiModifier columnModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(root, 1.0F), 0.0F, 18, 1);
            HorizontalAlign columnAlign = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, columnAlign, impl, 48);
            long columnKeyHash = impl.compositeKeyHash;
            // Folds the 64-bit composite key into an int by XOR of its high and low halves, e.g.
            // 0x0000000100000002 gives 3.
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            LocalMap columnLocals = impl.currentLocalMap();
            UiModifier columnMaterialized = ComposeSupport.materialize(impl, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            UiHelpers.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeNodeFactory.setLocalMap;
            UiHelpers.set(impl, setLocalMap, columnLocals);
            NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is written on insert, or when the value stored for it no longer
            // matches.
            if (impl.inserting || !ComposeSupport.equalsHash(impl.rememberedValue(), columnHash)) {
                ComposeNodeHelper.setIfChanged(columnHash, impl, columnHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            UiHelpers.set(impl, setModifier, columnMaterialized);
            // The box holds the drawn countdown and its number; it is closed by the endGroup(true)
            // after the number text.
            UiModifier boxModifier = androidx.compose.foundation.layout.c.k(root, 70);
            BoxPolicy boxPolicy = Boxes.measurePolicy(Alignments.center, false);
            long boxKeyHash = impl.compositeKeyHash;
            int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            LocalMap boxLocals = impl.currentLocalMap();
            UiModifier boxMaterialized = ComposeSupport.materialize(impl, boxModifier);
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiHelpers.set(impl, setMeasurePolicy, boxPolicy);
            UiHelpers.set(impl, setLocalMap, boxLocals);
            if (impl.inserting || !ComposeSupport.equalsHash(impl.rememberedValue(), boxHash)) {
                ComposeNodeHelper.setIfChanged(boxHash, impl, boxHash, setKeyHash);
            }
            UiHelpers.set(impl, setModifier, boxMaterialized);
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            boolean countdownChanged = impl.changed(countdown);
            Object cachedDraw = impl.rememberedValue();
            if (countdownChanged || cachedDraw == empty) {
                cachedDraw = new CounterClick(countdown, 7);
                impl.updateRememberedValue(cachedDraw);
            }
            DrawModifiers.canvas(fillMaxSize, (Callback) cachedDraw, impl, 6);
            int remaining = ((Counter) countdown).getCount();
            // A count below zero is shown as 0, so the label never reads negative.
            String remainingText = String.valueOf(remaining < 0 ? 0 : remaining);
            long light = ColorOps.light;
            FontFamilyRef monospace = Fonts.monospace;
            FontWeights bold = FontWeights.bold;
            Texts.text(remainingText, null, light, UiHelpers.sp(20), null, bold, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0,
                    261930);
            impl.endGroup(true);
            // isOpening and the title below read the same state, so the status and title switch
            // together.
            String status = isOpening(opening) ? "OPENING" : "READY TO OPEN";
            long statusSize = UiHelpers.sp(11);
            FontWeights semiBold = FontWeights.semiBold;
            long statusSpacing = UiHelpers.spDecimal(0.8);
            UiModifier statusModifier = androidx.compose.foundation.layout.a.o(root, 0.0F, 10, 0.0F, 0.0F, 13);
            long statusColor = ColorTextSecondary;
            Texts.text(status, statusModifier, statusColor, statusSize, null, semiBold, null, statusSpacing, null, null, 0L, 0, false, 0, 0, null, null, impl, 102261168, 0,
                    261800);
            String title = ((Boolean) opening.getValue()).booleanValue() ? "Redirecting\u2026" : "Continue to destination";
            long titleSize = UiHelpers.sp(17);
            Texts.text(title, androidx.compose.foundation.layout.a.o(root, 0.0F, 4, 0.0F, 0.0F, 13), light, titleSize, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, impl, 1597872, 0, 262056);
            float hostPadding = 12;
            UiModifier hostTop = androidx.compose.foundation.layout.a.o(root, 0.0F, hostPadding, 0.0F, 0.0F, 13);
            CornerShape pill = CornerShapes.pill;
            UiModifier hostClipped = DrawModifiers.clip(hostTop, pill);
            long hostFill = ColorOps.withAlpha(light, 0.04F);
            UiShape rectangle = BasicShapes.rectangle;
            UiModifier hostBackground = androidx.compose.foundation.a.b(hostClipped, hostFill, rectangle);
            float borderWidth = 1;
            long borderColor = ColorBorder;
            UiModifier hostBordered = BorderModifiers.border(hostBackground, borderWidth, borderColor, pill);
            // Rebuilt when any captured value changes: opening state, countdown, or the click
            // action (action bits equal 32).
            boolean hostClickChanged = impl.changed(opening) | impl.changed(countdown) | actionDirty == 32;
            Object cachedHostClick = impl.rememberedValue();
            if (hostClickChanged || cachedHostClick == empty) {
                cachedHostClick = new ClickHandlerLambda(onOpenDestination, opening, countdown, 0);
                impl.updateRememberedValue(cachedHostClick);
            }
            UiModifier hostClickable = androidx.compose.foundation.a.e(hostBordered, false, null, (ClickAction) cachedHostClick, 15);
            float smallPadding = 8;
            Texts.text(hostLabel, androidx.compose.foundation.layout.a.l(hostClickable, hostPadding, smallPadding), light, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, impl, 384, 0, 262136);
            TextDecor underline = TextDecor.underline;
            UiModifier viewMoreTop = androidx.compose.foundation.layout.a.o(root, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            boolean viewMoreChanged = impl.changed(expanded) | impl.changed(opening) | impl.changed(countdown) | actionDirty == 32;
            Object cachedViewMore = impl.rememberedValue();
            if (viewMoreChanged || cachedViewMore == empty) {
                // This click captures the expanded flag too, so a change to that object also
                // forces a new handler.
                cachedViewMore = new ViewMoreClick(expanded, onOpenDestination, opening, countdown);
                impl.updateRememberedValue(cachedViewMore);
            }
            Texts.text("View more", androidx.compose.foundation.a.e(viewMoreTop, false, null, (ClickAction) cachedViewMore, 15), ColorTextAccent, 0L, null, semiBold,
                    null, 0L, underline, null, 0L, 0, false, 0, 0, null, null, impl, 806879622, 0, 261560);
            // The two branches open groups with different keys, so showing or hiding the full url
            // swaps that part of the tree instead of reusing its slots.
            if ((Boolean) expanded.getValue()) {
                impl.startReplaceableGroup(205776041);
                long urlSize = UiHelpers.sp(11);
                UiModifier urlBox = BorderModifiers.border(androidx.compose.foundation.a.b(DrawModifiers.clip(androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.l(root,
                        16, smallPadding), 1.0F), CornerShapes.rounded(smallPadding)), ColorOps.withAlpha(ColorOps.dark, 0.28F), rectangle), borderWidth, borderColor, CornerShapes.rounded(smallPadding));
                boolean urlClickChanged = impl.changed(opening) | impl.changed(countdown) | actionDirty == 32;
                Object cachedUrlClick = impl.rememberedValue();
                if (urlClickChanged || cachedUrlClick == empty) {
                    cachedUrlClick = new ClickHandlerLambda(onOpenDestination, opening, countdown, 1);
                    impl.updateRememberedValue(cachedUrlClick);
                }
                Texts.text(url, androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.e(urlBox, false, null,
                        (ClickAction) cachedUrlClick, 15), smallPadding), statusColor, urlSize, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                        urlDirty | 0x6180, 0, 261992);
            } else {
                impl.startReplaceableGroup(156598137);
            }
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // On recomposition this scope re-runs the screen with the same url, action and the
            // original changed flags.
            scope.block = new DestinationScreenUpdate(url, onOpenDestination, changed, 3);
        }
    }

    /**
     * Guarded so repeated taps, or the effect together with a tap, call onOpenDestination at most
     * once per opening state. The count is zeroed first so the countdown shows it is done.
     */
    public static final void openDestination(ClickAction onOpenDestination, ValueState opening, CounterHolder countdown) {
        if (isOpening(opening)) {
            return;
        }
        opening.setValue(Boolean.TRUE);
        ((Counter) countdown).setCount(0);
        onOpenDestination.invoke();
    }

    /**
     * Precondition: opening holds a Boolean. The unboxing would throw on null.
     */
    public static final boolean isOpening(ValueState opening) {
        return (Boolean) opening.getValue();
    }

    /**
     * Label-and-value row in a rounded dark card, with the label left and the value right
     * (spaceBetween).
     */
    public static final void InfoRow(String label, String value, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1929869142);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        // Three parameters give the mask 0x93. It equals 146 (0x92) only when label, value and
        // modifier are all known unchanged and no forced run is set.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            float corner = 10;
            UiModifier clipped = DrawModifiers.clip(modifier, CornerShapes.rounded(corner));
            UiShape rectangle = BasicShapes.rectangle;
            UiModifier background = androidx.compose.foundation.a.b(clipped, AboutScreen.ColorSurfaceDark, rectangle);
            CornerShape shape = CornerShapes.rounded(corner);
            UiModifier rowModifier = androidx.compose.foundation.layout.a.m(BorderModifiers.border(background, 1, ColorBorder, shape), 0.0F, corner, 1);
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spaceBetween, Alignments.top, impl, 6);
            long keyHash = impl.compositeKeyHash;
            int rowHash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = impl.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(impl, rowModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiHelpers.set(impl, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            UiHelpers.set(impl, ComposeNodeFactory.setLocalMap, locals);
            NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (impl.inserting || !ComposeSupport.equalsHash(impl.rememberedValue(), rowHash)) {
                ComposeNodeHelper.setIfChanged(rowHash, impl, rowHash, setKeyHash);
            }
            UiHelpers.set(impl, ComposeNodeFactory.setModifier, materialized);
            Texts.text(label, null, TextColors.muted, UiHelpers.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    dirty & 0xe | 0x6180, 0, 262122);
            FontFamilyRef monospace = Fonts.monospace;
            long valueSize = UiHelpers.sp(13);
            Texts.text(value, null, ColorTextSecondary, valueSize, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    dirty >> 3 & 0xe | 0x6180, 0, 261994);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new InfoRowUpdate(label, value, modifier, changed, 18);
        }
    }

    public static final void PreviewImage(UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1780998084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With one parameter, (dirty & 3) equals 2 only when the modifier is unchanged and no
        // forced run is requested.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            VideoEmbed.show("OfFJ7w0nSfw",
                    androidx.compose.foundation.a.b(androidx.compose.foundation.layout.a.c(androidx.compose.foundation.layout.c.h(androidx.compose.foundation.layout.c.d(modifier,
                    1.0F), 0.0F, 200, 1), 1.7777778F), ColorOps.dark, CornerShapes.rounded(10)), false, null, null, impl, 390, 24);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewImageUpdate(modifier, changed, 3);
        }
    }

    public static final void ReactionsSheet(List reactions, String initialText, Callback onAdd, ClickAction onClose, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1508037916);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(reactions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(initialText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onAdd) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClose) ? 2048 : 1024;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cachedInput = impl.rememberedValue();
            // Unlike the other cached values, this has no key. initialText only seeds the field
            // the first time, and later changes to initialText are ignored while the sheet stays
            // composed.
            if (cachedInput == ComposerEmptyHolder.EMPTY) {
                cachedInput = MutableStateFactory.mutableStateOf(initialText);
                impl.updateRememberedValue(cachedInput);
            }
            ValueState input = (ValueState) cachedInput;
            // dirty >> 9 & 0xe moves onClose's bits (0xc00) down into the first-parameter slot of
            // the sheet.
            Sheets.modal(onClose, null, ComposableLambdas.remember(742145523, new ReactionsContent(reactions, onAdd, onClose, input), impl), impl, dirty >> 9 & 0xe | 0x180, 2);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionsSheetUpdate(reactions, initialText, onAdd, onClose, changed, 8);
        }
    }

    public static final void ReactionPanel(List reactions, boolean shown, String text, boolean scrollable, ClickAction onLike, Callback onTextChange, ClickAction onAdd, Callback onReact, UiComposer composer, int changed,
            int defaults) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1680509788);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(reactions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedBoolean(shown) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(text) ? 256 : 128;
        }
        // Bit 8 of defaults means the caller left scrollable out. Its dirty bits are then marked
        // static (0xc00) and the value is forced to false below.
        int scrollableDefault = defaults & 8;
        if (scrollableDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changedBoolean(scrollable) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onLike) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onTextChange) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onAdd) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (impl.changedInstance(onReact) ? 8388608 : 4194304) : dirty;
        // 0x492493 covers the forced-run bit and the high bit of all eight parameters. Equality
        // with 4793490 means none of them changed, so the body may be skipped.
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            if (scrollableDefault != 0) {
                scrollable = false;
            }
            ModifierCompanion root = ModifierCompanion.Default;
            UiModifier rowModifier;
            // The two branches use different group keys, so switching scroll mode replaces that
            // group. The scrolling row is capped at 250 wide, while the plain row fills the width
            // with top padding.
            if (scrollable) {
                impl.startReplaceableGroup(-1928028320);
                rowModifier = UiHelpers.scroll(androidx.compose.foundation.layout.c.o(root, 0.0F, 250, 1), UiHelpers.rememberScrollState(impl));
                impl.endGroup(false);
            } else {
                impl.startReplaceableGroup(-1927929926);
                impl.endGroup(false);
                rowModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(root, 1.0F), 0.0F, 12,
                        0.0F, 0.0F, 13);
            }
            VerticalAlign centerVertically = Alignments.centerVertically;
            float spacing = 8;
            RowPolicy rowPolicy = Rows.measurePolicy(Arrangements.spacedBy(spacing), centerVertically, impl, 54);
            long keyHash = impl.compositeKeyHash;
            int rowHash = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = impl.currentLocalMap();
            UiModifier materialized = ComposeSupport.materialize(impl, rowModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = ComposeNodeFactory.constructor;
            impl.startNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            UiHelpers.set(impl, ComposeNodeFactory.setMeasurePolicy, rowPolicy);
            UiHelpers.set(impl, ComposeNodeFactory.setLocalMap, locals);
            NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            if (impl.inserting || !ComposeSupport.equalsHash(impl.rememberedValue(), rowHash)) {
                ComposeNodeHelper.setIfChanged(rowHash, impl, rowHash, setKeyHash);
            }
            UiHelpers.set(impl, ComposeNodeFactory.setModifier, materialized);
            long light = ColorOps.light;
            long likeSize = UiHelpers.sp(16);
            Texts.text("\u2661", androidx.compose.foundation.a.e(root, false, null, onLike, 15), light, likeSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 24966, 0, 262120);
            // The hint is shown only while no reaction has a count yet
            boolean anyReacted = false;
            // Stops at the first reaction with a positive count. An empty list leaves anyReacted
            // false, so the hint shows.
            if (!reactions.isEmpty()) {
                Iterator iterator = reactions.iterator();
                while (iterator.hasNext()) {
                    if (((Reaction) iterator.next()).count > 0) {
                        anyReacted = true;
                        break;
                    }
                }
            }
            if (anyReacted) {
                impl.startReplaceableGroup(-750149790);
            } else {
                impl.startReplaceableGroup(-722318238);
                Texts.text("React and comment", null, ArgbColors.of(4292138200L), UiHelpers.sp(13), null, FontWeights.semiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 1597830, 0, 262058);
            }
            impl.endGroup(false);
            impl.startReplaceableGroup(392346852);
            // Only reactions with a count above zero get a chip. Zero-count entries are kept in
            // the list but not drawn.
            ArrayList reacted = new ArrayList<>();
            Iterator iterator = reactions.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((Reaction) item).count > 0) {
                    reacted.add(item);
                }
            }
            Iterator reactedIterator = reacted.iterator();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            while (reactedIterator.hasNext()) {
                Reaction reaction = (Reaction) reactedIterator.next();
                // The click is rebuilt when onReact changes (its bits equal 8388608) or this
                // reaction object changes. Each loop pass takes the next slot, so the chip order
                // follows the filtered list order.
                boolean reactChanged = (dirtyAll & 0x1c00000) == 8388608 | impl.changed(reaction);
                Object cachedReact = impl.rememberedValue();
                if (reactChanged || cachedReact == empty) {
                    cachedReact = new ReactionClick(1, onReact, reaction);
                    impl.updateRememberedValue(cachedReact);
                }
                ReactionChips.chip(reaction, 0L, (ClickAction) cachedReact, impl, 0);
            }
            impl.endGroup(false);
            impl.endGroup(true);
            if (shown) {
                impl.startReplaceableGroup(-1927267704);
                UiModifier inputRowModifier = androidx.compose.foundation.layout.a.o(root, 0.0F, spacing, 0.0F, 0.0F, 13);
                RowPolicy inputPolicy = Rows.measurePolicy(Arrangements.start, centerVertically, impl, 48);
                long inputKeyHash = impl.compositeKeyHash;
                int inputHash = (int) (inputKeyHash ^ inputKeyHash >>> 32);
                LocalMap inputLocals = impl.currentLocalMap();
                UiModifier inputMaterialized = ComposeSupport.materialize(impl, inputRowModifier);
                UiNode.Companion.getClass();
                NodeConstructor inputConstructor = ComposeNodeFactory.constructor;
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(inputConstructor);
                } else {
                    impl.useNode();
                }
                UiHelpers.set(impl, ComposeNodeFactory.setMeasurePolicy, inputPolicy);
                UiHelpers.set(impl, ComposeNodeFactory.setLocalMap, inputLocals);
                NodeSetter inputSetKeyHash = ComposeNodeFactory.setCompositeKeyHash;
                if (impl.inserting || !ComposeSupport.equalsHash(impl.rememberedValue(), inputHash)) {
                    ComposeNodeHelper.setIfChanged(inputHash, impl, inputHash, inputSetKeyHash);
                }
                UiHelpers.set(impl, ComposeNodeFactory.setModifier, inputMaterialized);
                long inputColor = ColorOps.light;
                TextStyleSpec inputStyle = new TextStyleSpec(inputColor, UiHelpers.sp(13), null, null, 0L, 0, 0L, 16777212);
                KeyboardSpec keyboard = new KeyboardSpec(null, 0, 7, 119);
                // Only onAdd's bits matter here, since the send action captures nothing else;
                // 1048576 means onAdd changed.
                boolean addChanged = (dirtyAll & 0x380000) == 1048576;
                Object cachedSend = impl.rememberedValue();
                if (addChanged || cachedSend == empty) {
                    cachedSend = new ClickFactory(onAdd, 2);
                    impl.updateRememberedValue(cachedSend);
                }
                Callback onSend = (Callback) cachedSend;
                KeyboardActionSpec keyboardActions = new KeyboardActionSpec(62, onSend);
                // Mirrors the weight check of the layout library. A weight of 1 always passes.
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // Weight 1 lets the field take the space left after the "Add" label. The 999
                // corner radius makes the field pill-shaped.
                TextFields.field(text, onTextChange,
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(DrawModifiers.clip(new LayoutWeightElement(UiHelpers.coerceAtMost(1.0F,
                        Float.MAX_VALUE), true), CornerShapes.rounded(999)), ColorOps.withAlpha(inputColor, 0.06F), BasicShapes.rectangle), 12, spacing), false, false, inputStyle, keyboard, keyboardActions,
                        false, 0, 0, null, null, null, null, ComposableLambdas.remember(-1439989656, new LabelLambda(text, 5), impl), impl,
                        dirtyAll >> 6 & 0xe | 0x1b0000 | dirtyAll >> 12 & 0x70, 196608, 32536);
                long addColor = TextColors.accent;
                FontWeights semiBold = FontWeights.semiBold;
                Texts.text("Add",
                        androidx.compose.foundation.a.e(androidx.compose.foundation.layout.a.o(root, spacing, 0.0F, 0.0F, 0.0F,
                        14), false, null, onAdd, 15), addColor, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, impl, 1573254, 0, 262072);
                impl.endGroup(true);
            } else {
                impl.startReplaceableGroup(-1955415394);
            }
            impl.endGroup(false);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            // Passes the original scrollable and defaults through, so a restart applies the same
            // default rule again.
            scope.block = new ReactionPanelUpdate(reactions, shown, text, scrollable, onLike, onTextChange, onAdd, onReact, changed, defaults);
        }
    }
}

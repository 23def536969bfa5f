package app.paste;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class AboutScreen {
    /**
     * The four colours are packed ARGB longs passed to ColorFactory.fromArgb and kept public for
     * use outside this class.
     */
    public static final long ColorSurfaceDark = ColorFactory.fromArgb(4279374360L);
    public static final long ColorBorderAccent = ColorFactory.fromArgb(4285231744L);
    public static final long warningColor = ColorFactory.fromArgb(4283096704L);
    public static final long ColorBadge = ColorFactory.fromArgb(4287033260L);

    // Only http and https links are handed to the system
    public static final void openUrl(Context context, String url) {
        if (!StringChecks.startsWith(url, "http://", false) && !StringChecks.startsWith(url, "https://", false)) {
            return;
        }
        try {
            // A failure to start the activity, such as no app able to handle the link, is caught
            // and folded into a failure result that is then discarded, so the call never throws to
            // the UI.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable e) {
            Results.failure(e);
        }
    }

    // Joins the "insert" strings of a rich text delta
    public static final String plainTextFromDelta(List ops) {
        StringBuilder builder = new StringBuilder();
        // Ops that are not maps, or whose "insert" value is not a string, are skipped, so embeds
        // add no text. An empty list yields "".
        for (Object op : ops) {
            boolean isMap = op instanceof Map;
            Object insert = null;
            Map map;
            if (isMap) {
                map = (Map) op;
            } else {
                map = null;
            }
            if (map != null) {
                insert = map.get("insert");
            }
            if (insert instanceof String) {
                builder.append((String) insert);
            }
        }
        String text = builder.toString();
        return text;
    }

    /**
     * Trims the title, replaces a blank one with "Untitled", and caps it at 40 characters plus an
     * ellipsis.
     */
    public static final String shortTitle(String title) {
        String trimmed = Strings.trim(title).toString();
        if (Strings.isBlank(trimmed)) {
            trimmed = "Untitled";
        }
        // The cut is at 40 characters, then trailing spaces are trimmed before "..." is added, so
        // the result is at most 43 characters. For example, a 50 character title whose 40th
        // character is a space gives 39 characters plus "...", 42 in all.
        return trimmed.length() > 40 ? MiscHelpers.concat(Strings.trimEnd(Strings.take(40, trimmed)).toString(), "...") : trimmed;
    }

    // Draws a 16dp canvas whose drawing depends on the active flag
    public static final void SpacerWithToggle(boolean active, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1036455192);
        int dirty;
        // Bits 1 and 2 of the changed mask describe the active flag. When the caller has not
        // already settled it, 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flagSet = 1;
        // The body is skipped only when the flag is known unchanged and no forced run is
        // requested, which is what the check against 2 in the low bits tests.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier modifier = androidx.compose.foundation.layout.c.k(BaseModifier.INSTANCE, 16);
            int activeChanged = (dirty & 0xe) != 4 ? 0 : flagSet;
            Object drawBlock = composerImpl.rememberedValue();
            // The draw lambda is rebuilt when the flag changed or nothing is remembered yet, so
            // the canvas never draws with a stale value.
            if (activeChanged != 0 || drawBlock == ComposerConstants.EMPTY) {
                drawBlock = new ActiveDrawLambda(active);
                composerImpl.updateRememberedValue(drawBlock);
            }
            DrawingUi.canvas(modifier, (Callback1) drawBlock, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block stores the original changed mask, not dirty, so a recomposition
            // repeats the same change checks.
            scope.updateBlock = new IntFlagLambda(changed, active, 5);
        }
    }

    // Shows a blocking dialog while a payment is prepared or confirmed
    public static final void PaymentStatus(boolean processing, String callback, UiComposer composer, int changed, int defaults) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1880024289);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(processing) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int callbackDefaulted = defaults & 2;
        if (callbackDefaulted != 0) {
            // When the callback is defaulted, both of its change bits are forced on, 0x30, so its
            // default value counts as already settled.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedObject(callback) ? 32 : 16;
        }
        String stage;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (callbackDefaulted != 0) {
                stage = "prepare";
            } else {
                stage = callback;
            }
            // When not processing, the group ends early and nothing is drawn. The restart block
            // must still be registered here, because the normal path below is never reached.
            if (!processing) {
                RestartScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new FlagTextLambda(processing, stage, changed, defaults, 0);
                }
                return;
            }
            // Only the exact stage "confirm" selects the confirming text. Every other stage,
            // including null, shows the preparing text.
            String title = CoreUtils.equal(stage, "confirm") ? "Confirming payment\u2026" : "Preparing payment\u2026";
            String subtitle = CoreUtils.equal(stage, "confirm") ? "Almost done" : "Loading secure checkout";
            Object onDismiss = composerImpl.rememberedValue();
            // The dismiss action is remembered once with no keys because it never depends on the
            // arguments.
            if (onDismiss == ComposerConstants.EMPTY) {
                onDismiss = new IndexedAction(25);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // The dialog options are passed as three false flags, and the dialog body is a
            // remembered composable lambda holding the current title and subtitle.
            DialogUi.dialog((Callback0) onDismiss, new DialogOptions(false, false, false), ComposableLambdas.remember(506555304, new IndexedTextPair(9, title, subtitle), composerImpl), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // A skipped run keeps the caller's callback as the stage, so the restart block gets
            // the same argument it received.
            stage = callback;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagTextLambda(processing, stage, changed, defaults, 1);
        }
    }

    // Date and view count beside a copy button, with an open link button in the wide form
    public static final void ReceiptDetails(boolean showOpenLink, String text, long timestamp, int views, Callback0 onCopy, Callback0 onOpenLink, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-466614014);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(showOpenLink) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedObject(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedLong(timestamp) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInt(views) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onCopy) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenLink) ? 131072 : 65536;
        }
        // 0x12493 selects the "changed" bit of every pair plus bit 1, and 74898 (0x12492) is the
        // pattern where all six arguments are known unchanged. Only that pattern allows the body
        // to be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            String dateText;
            // A timestamp of zero or below shows a dash instead of a date. Otherwise it is read as
            // epoch milliseconds and formatted as day/month/year in the UK locale.
            if (timestamp > 0L) {
                dateText = new SimpleDateFormat("dd/MM/yyyy", Locale.UK).format(new Date(timestamp));
            } else {
                dateText = "\u2014";
            }
            BaseModifier root = BaseModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.k(root, 16);
            float spacing = 10;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.spacedBy(spacing), Alignments.start, composerImpl, 6);
            long columnHashLong = composerImpl.compoundKeyHash;
            // The 64-bit compound key is folded into an int by XORing its high and low halves. The
            // same fold is repeated for every node below.
            int columnHash = (int) (columnHashLong ^ columnHashLong >>> 32);
            LocalsMap columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = CoreUtils.materialize(composerImpl, columnModifier);
            NodeFactory createNode = NodeOps.create;
            // Every startNode must be matched by end(true) in the same order, so adding or
            // removing rows here means keeping that pairing intact.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeHelpers.update(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposeHelpers.update(composerImpl, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only on insert or when it differs from the remembered one,
            // which avoids an update on every recomposition.
            if (composerImpl.inserting || !CoreUtils.equal(composerImpl.rememberedValue(), columnHash)) {
                MiscHelpers.applyKeyHash(columnHash, composerImpl, columnHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeHelpers.update(composerImpl, setModifier, columnMaterialized);
            VerticalAlign topAlign = Alignments.top;
            // The two layouts sit in separate replace groups with distinct keys, so switching
            // showOpenLink swaps the whole subtree instead of reusing mismatched slots.
            if (showOpenLink) {
                composerImpl.startReplaceGroup(-688498177);
                float rowSpacing = 6;
                RowPolicy buttonsPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(rowSpacing), topAlign, composerImpl, 6);
                long buttonsHashLong = composerImpl.compoundKeyHash;
                int buttonsHash = (int) (buttonsHashLong ^ buttonsHashLong >>> 32);
                LocalsMap buttonsLocals = composerImpl.currentLocals();
                UiModifier buttonsMaterialized = CoreUtils.materialize(composerImpl, root);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.update(composerImpl, setMeasurePolicy, buttonsPolicy);
                ComposeHelpers.update(composerImpl, setLocals, buttonsLocals);
                if (composerImpl.inserting || !CoreUtils.equal(composerImpl.rememberedValue(), buttonsHash)) {
                    MiscHelpers.applyKeyHash(buttonsHash, composerImpl, buttonsHash, setKeyHash);
                }
                ComposeHelpers.update(composerImpl, setModifier, buttonsMaterialized);
                // Shifting dirty right by 6 moves the onCopy bits (0x6000) into 0x180, which is
                // the third parameter slot of CopyRow. The 6 marks the first slot as static.
                CopyRow(WeightModifiers.rowWeight(root, 0.42F), onCopy, composerImpl, dirty >> 6 & 0x380 | 6);
                long textColor = UiColors.content;
                TextWeight weight = TextWeight.emphasized;
                // The open link button is clickable only when text is not blank. It takes weight
                // 1.0 beside the copy button's 0.42.
                TextUi.text("Open link",
                        androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(DrawingUi.clip(WeightModifiers.rowWeight(root,
                        1.0F), RoundedShapes.rounded(spacing)), SurfaceColors.button, BasicShapes.defaultShape), !Strings.isBlank(text), null, onOpenLink, 14), 0.0F, 12, 1), textColor, 0L, null, weight,
                        null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 261048);
                composerImpl.end(true);
                RowPolicy infoPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(rowSpacing), topAlign, composerImpl, 6);
                long infoHashLong = composerImpl.compoundKeyHash;
                int infoHash = (int) (infoHashLong ^ infoHashLong >>> 32);
                LocalsMap infoLocals = composerImpl.currentLocals();
                UiModifier infoMaterialized = CoreUtils.materialize(composerImpl, root);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.update(composerImpl, setMeasurePolicy, infoPolicy);
                ComposeHelpers.update(composerImpl, setLocals, infoLocals);
                if (composerImpl.inserting || !CoreUtils.equal(composerImpl.rememberedValue(), infoHash)) {
                    MiscHelpers.applyKeyHash(infoHash, composerImpl, infoHash, setKeyHash);
                }
                ComposeHelpers.update(composerImpl, setModifier, infoMaterialized);
                InfoRow("DATE: ", dateText, WeightModifiers.rowWeight(root, 1.15F), composerImpl, 6);
                InfoRow("Views: ", String.valueOf(views), WeightModifiers.rowWeight(root, 0.85F), composerImpl, 6);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-687722650);
                RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spacedBy(6), topAlign, composerImpl, 6);
                long rowHashLong = composerImpl.compoundKeyHash;
                int rowHash = (int) (rowHashLong ^ rowHashLong >>> 32);
                LocalsMap rowLocals = composerImpl.currentLocals();
                UiModifier rowMaterialized = CoreUtils.materialize(composerImpl, root);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(createNode);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.update(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeHelpers.update(composerImpl, setLocals, rowLocals);
                if (composerImpl.inserting || !CoreUtils.equal(composerImpl.rememberedValue(), rowHash)) {
                    MiscHelpers.applyKeyHash(rowHash, composerImpl, rowHash, setKeyHash);
                }
                ComposeHelpers.update(composerImpl, setModifier, rowMaterialized);
                CopyRow(WeightModifiers.rowWeight(root, 0.95F), onCopy, composerImpl, dirty >> 6 & 0x380 | 6);
                InfoRow("DATE: ", dateText, WeightModifiers.rowWeight(root, 1.15F), composerImpl, 6);
                InfoRow("Views: ", String.valueOf(views), WeightModifiers.rowWeight(root, 0.8F), composerImpl, 6);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ReceiptDetailsRestart(showOpenLink, text, timestamp, views, onCopy, onOpenLink, changed);
        }
    }

    public static final void CopyRow(UiModifier modifier, Callback0 onClick, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1033781022);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 1 tracks the constant "Copy" label rather than a parameter, so it will normally
            // be reported unchanged.
            dirty = (composerImpl.changedObject("Copy") ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedObject(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 selects the three changed bits plus bit 1. The value 146 (0x92) means all three are
        // unchanged, which is the only case where the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long textColor = UiColors.content;
            TextWeight weight = TextWeight.emphasized;
            TextUi.text("Copy",
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(DrawingUi.clip(modifier,
                    RoundedShapes.rounded(10)), SurfaceColors.button, BasicShapes.defaultShape), false, null, onClick, 15), 0.0F, 12, 1), textColor, 0L, null, weight, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, dirty & 0xe | 0x180180, 0, 261048);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ModifierIntLambda(modifier, changed, 17, onClick);
        }
    }

    // Full screen page with a back button and the source host above an embedded view
    public static final void SourceHeader(String sourceUrl, Callback0 onClose, UiComposer composer, int changed) {
        // The raw URL is kept as the fallback label when host parsing fails or yields a blank
        // host.
        String fallback = sourceUrl;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1652453004);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedObject(sourceUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object stateValue = composerImpl.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (stateValue == empty) {
                // This nullable state is shared by the back action and the view factory, so a back
                // press can act on the created view.
                stateValue = States.mutableValueOf(null);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableValue viewState = (MutableValue) stateValue;
            int closeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backAction = composerImpl.rememberedValue();
            // The back action is rebuilt only when onClose changes. It is checked against 0x70 ==
            // 32, which is the changed pattern of slot 2.
            if (closeChanged != 0 || backAction == empty) {
                backAction = new BackAction(onClose, viewState);
                composerImpl.updateRememberedValue(backAction);
            }
            BackHandling.handleBack(false, (Callback0) backAction, composerImpl, 0, 1);
            int urlDirty = dirty & 0xe;
            int urlChanged = urlDirty == 4 ? 1 : 0;
            Object hostValue = composerImpl.rememberedValue();
            // The host is recomputed only when the URL changes, because the remembered value is
            // keyed on the URL's changed bit.
            if (urlChanged != 0 || hostValue == empty) {
                Object hostResult;
                try {
                    String host = Uri.parse(sourceUrl).getHost();
                    hostResult = Strings.removePrefix(host == null ? "" : host, "www.");
                } catch (Throwable e) {
                    hostResult = Results.failure(e);
                }
                CharSequence sequence = (CharSequence) (hostResult instanceof FailureResult ? fallback : hostResult);
                hostValue = (String) (Strings.isBlank(sequence) ? fallback : sequence);
                composerImpl.updateRememberedValue(hostValue);
            }
            String hostText = (String) hostValue;
            BaseModifier root = BaseModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            UiModifier background = androidx.compose.foundation.a.b(fillMaxSize, ColorFactory.fromArgb(4278519047L), BasicShapes.defaultShape);
            InsetsProvider insets = new InsetsProvider(3);
            UiModifier columnModifier = background.then(new InsetsPaddingElement(insets));
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            long columnHashLong = composerImpl.compoundKeyHash;
            int columnHash = (int) (columnHashLong ^ columnHashLong >>> 32);
            LocalsMap columnLocals = composerImpl.currentLocals();
            UiModifier columnMaterialized = CoreUtils.materialize(composerImpl, columnModifier);
            NodeFactory createNode = NodeOps.create;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            ComposeHelpers.update(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            ComposeHelpers.update(composerImpl, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeOps.setKeyHash;
            if (composerImpl.inserting || !CoreUtils.equal(composerImpl.rememberedValue(), columnHash)) {
                MiscHelpers.applyKeyHash(columnHash, composerImpl, columnHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            ComposeHelpers.update(composerImpl, setModifier, columnMaterialized);
            UiModifier fullWidth = androidx.compose.foundation.layout.c.d(root, 1.0F);
            float padding = 8;
            UiModifier headerModifier = androidx.compose.foundation.layout.a.l(fullWidth, padding, 6);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy headerPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            long headerHashLong = composerImpl.compoundKeyHash;
            int headerHash = (int) (headerHashLong ^ headerHashLong >>> 32);
            LocalsMap headerLocals = composerImpl.currentLocals();
            UiModifier headerMaterialized = CoreUtils.materialize(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.update(composerImpl, setMeasurePolicy, headerPolicy);
            ComposeHelpers.update(composerImpl, setLocals, headerLocals);
            if (composerImpl.inserting || !CoreUtils.equal(composerImpl.rememberedValue(), headerHash)) {
                MiscHelpers.applyKeyHash(headerHash, composerImpl, headerHash, setKeyHash);
            }
            ComposeHelpers.update(composerImpl, setModifier, headerMaterialized);
            long textColor = UiColors.content;
            long arrowSize = ComposeHelpers.sp(28);
            TextUi.text("\u2039",
                    androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.e(root, false, null, onClose, 15), padding,
                    0.0F, 2), textColor, arrowSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0,
                    262120);
            TextWeight weight = TextWeight.emphasized;
            // This guard always holds for a weight of 1.0. It is the layout weight check, and it
            // keeps the host text taking the remaining width of the header row.
            if (!(1.0F > 0.0)) {
                ArgChecks.fail("invalid weight; must be greater than zero");
            }
            // The host text is limited to one line, so long hosts are cut off instead of growing
            // the header.
            TextUi.text(hostText,
                    androidx.compose.foundation.layout.a.o(new LayoutWeightElement(ComposeHelpers.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    4, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composerImpl, 1573248, 24960, 241592);
            composerImpl.end(true);
            UiModifier pageModifier = MiscHelpers.columnWeight(fillMaxSize, 1.0F);
            int factoryUrlChanged = urlDirty == 4 ? 1 : 0;
            Object factoryValue = composerImpl.rememberedValue();
            // The factory is rebuilt when the URL changes, so a new URL creates a new embedded
            // view. The update callback is remembered once with no keys.
            if (factoryUrlChanged != 0 || factoryValue == empty) {
                factoryValue = new StateUrlLambda(8, viewState, sourceUrl);
                composerImpl.updateRememberedValue(factoryValue);
            }
            Callback1 factory = (Callback1) factoryValue;
            Object updateValue = composerImpl.rememberedValue();
            if (updateValue == empty) {
                updateValue = new IndexedViewCallback(21);
                composerImpl.updateRememberedValue(updateValue);
            }
            androidx.compose.ui.viewinterop.a.b(factory, pageModifier, null, (Callback1) updateValue, null, composerImpl, 3072, 20);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StringActionLambda(sourceUrl, onClose, changed, 2);
        }
    }
}

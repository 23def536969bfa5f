package app.paste;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class AboutScreen {
    /**
     * Colours and the card shape shared by this screen's parts.
     */
    public static final long borderColor = ColorParser.fromArgb(4278782219L);
    public static final long ColorSurfaceDark = ColorParser.fromArgb(4279374360L);
    public static final long SurfaceTint = Palette.withAlpha(Palette.TEXT, 0.08F);
    public static final long ColorBorderAccent = ColorParser.fromArgb(4285231744L);
    public static final long ColorError = ColorParser.fromArgb(4283096704L);
    public static final long ColorBadge = ColorParser.fromArgb(4287033260L);
    public static final long ColorTextLight = ColorParser.fromArgb(4294688548L);
    public static final RoundedShape cornerShape = RoundedShapes.rounded(18);

    /**
     * Back arrow text that calls onBack when clicked. It skips when the caller reports onBack as
     * unchanged.
     */
    public static final void backButton(ClickCallback onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1136653567);
        int i;
        if ((changed & 6) == 0) {
            i = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Runs the body unless onBack's slot reads 2 (unchanged) and the call is not forced.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            long textColor = Palette.TEXT;
            long fontSize = ComposeHelpers.sp(28);
            Modifier clickable = androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, false, null, onBack, 15);
            float padding = 4;
            TextKt.text("‹", androidx.compose.foundation.layout.a.n(clickable, padding, padding, 12, 2), textColor,
                    fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0,
                    262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater v = composerImpl.endRestartGroup();
        if (v != null) {
            // Lets this scope be recomposed by itself with the same onBack and mask.
            v.block = new ClickRestart(changed, 3, onBack);
        }
    }

    /**
     * Paste detail screen: back button, creator profile, the paste card with its link or HTML,
     * receipt details, a premium or upsell block, an optional note, the about section and a
     * transient message. It throws if any non-null parameter is null.
     */
    public static final void pasteScreen(RalteTraRepository backend, String pasteId, PasteDetails session,
            boolean premiumUnlocked, String note, ClickCallback onBack, Callback onBuy, Callback onOpenProfile,
            Callback onOpenDm, ClickCallback onNeedPremium, Callback onBrowse, Composer composer, int changed,
            int changed1) {
        ComposeUtils.checkNotNullParameter(backend, "backend");
        ComposeUtils.checkNotNullParameter(pasteId, "pasteId");
        ComposeUtils.checkNotNullParameter(session, "session");
        ComposeUtils.checkNotNullParameter(onBack, "onBack");
        ComposeUtils.checkNotNullParameter(onBuy, "onBuy");
        ComposeUtils.checkNotNullParameter(onOpenProfile, "onOpenProfile");
        ComposeUtils.checkNotNullParameter(onOpenDm, "onOpenDm");
        ComposeUtils.checkNotNullParameter(onNeedPremium, "onNeedPremium");
        ComposeUtils.checkNotNullParameter(onBrowse, "onBrowse");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-283936320);
        // Change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a slot in the change mask. When the caller left a slot empty (0),
        // compare it here. 4 means the value changed and 2 means it is the same. Bit 8 in a slot
        // asks for an identity compare instead of equals.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(backend) : composerImpl.changedInstance(backend)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(pasteId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(session) : composerImpl.changedInstance(session))
                    ? 256
                    : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(premiumUnlocked) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(note) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 131072 : 65536;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenProfile) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenDm) ? 67108864 : 33554432;
        }
        // onBuy has no slot of its own in this mask, so a changed onBuy alone never forces
        // recomposition.
        int i3 = (0x30000000 & changed) == 0
                ? dirty | (composerImpl.changedInstance(onNeedPremium) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onBrowse) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // Skip re-running the body only when every tracked parameter in both masks reads
        // "unchanged" and the call is not forced. The 0x12412493 mask picks the low bit of each
        // 3-bit slot, and 306259090 is that mask's pattern with each slot set to 2.
        if (composerImpl.shouldExecute(i3 & 1, (0x12412493 & i3) != 306259090 || (dirty1 & 3) != 2)) {
            int pasteIdBits = i3 & 0x70;
            int pasteIdChanged = pasteIdBits == 32 ? 1 : 0;
            Object counterValue = composerImpl.rememberedValue();
            ComposeMarker empty = ComposerEmpty.EMPTY;
            // The view counter restarts from 0 whenever pasteId changes, so counts from one paste
            // never carry over to the next.
            if (pasteIdChanged != 0 || counterValue == empty) {
                counterValue = new Counter(0);
                composerImpl.updateRememberedValue(counterValue);
            }
            CounterHolder counter = (CounterHolder) counterValue;
            Object messageValue = composerImpl.rememberedValue();
            // The message state is remembered only once, keyed on nothing. A message shown for one
            // paste can outlive a pasteId change until its clear effect runs.
            if (messageValue == empty) {
                messageValue = SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(messageValue);
            }
            StateHolder message = (StateHolder) messageValue;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            boolean isLink = session.type.equals("link");
            String url = session.url;
            boolean showLink = isLink && !StringUtils.isBlank(url);
            Object content = session.content;
            boolean contentChanged = composerImpl.changed(content);
            Object htmlValue = composerImpl.rememberedValue();
            // The HTML is rebuilt only when the content object changes. Any throw from the
            // conversion is caught, so a bad paste shows a fixed fallback page instead of crashing
            // composition.
            if (contentChanged || htmlValue == empty) {
                Object result;
                try {
                    result = PasteUiKt.toHtmlDocument(content);
                } catch (Throwable e) {
                    result = ResultUtils.createFailure(e);
                }
                htmlValue = (String) (FailureChecks.exceptionOrNull(result) != null
                        ? "<html><body style=\"background:#07070b;color:#f4f4f5;font-family:sans-serif\"><p>This paste could not be shown.</p></body></html>"
                        : result);
                composerImpl.updateRememberedValue(htmlValue);
            }
            String html = (String) htmlValue;
            boolean premium = session.premium;
            Boolean premiumKey = premium;
            int sessionBits = i3 & 0x380;
            // Session counts as changed when the caller marked it different (256), or when its
            // slot requested an identity compare (0x200) and the instance differs.
            boolean sessionChanged = sessionBits == 256 || (i3 & 0x200) != 0 && composerImpl.changedInstance(session);
            int backendBits = i3 & 0xe;
            // Non-short-circuit | is used on purpose so every changed() call runs each time. That
            // keeps the composer's slot reads in the same order on every pass.
            boolean effectChanged = sessionChanged
                    | (backendBits == 4 || (i3 & 8) != 0 && composerImpl.changedInstance(backend))
                    | pasteIdBits == 32 | composerImpl.changed(counter);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ViewCountEffect(session, backend, pasteId, counter, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            BinaryBlock effect = (BinaryBlock) effectValue;
            // The view effect restarts when pasteId, title or premium changes. The lambda itself
            // is not a key, so a new backend alone does not restart it.
            ComposeStateKt.launchedEffect(pasteId, session.title, premiumKey, effect, composerImpl);
            CompositionLocalRef dimensLocal = LocalDimens.local;
            float topInset = ((Dimens) composerImpl.consume(dimensLocal)).topInset;
            float bottomInset = ((Dimens) composerImpl.consume(dimensLocal)).bottomInset;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.topStart, false);
            long keyHash = composerImpl.compoundKeyHash;
            // Fold the 64-bit key hash into an int by XORing its halves. For example,
            // 0x0000000100000002 becomes 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionContext boxLocals = composerImpl.currentLocalMap();
            Modifier boxModifier = ComposeUtils.materializeModifier(composerImpl, fillMaxSize);
            LayoutNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeFactory.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocals = ComposeNodeFactory.setLocals;
            ComposeHelpers.updateNode(composerImpl, setLocals, boxLocals);
            NodeSetter setKeyHash = ComposeNodeFactory.setCompositeKeyHash;
            // The key hash is re-applied only on insert or when it differs from the stored one.
            // This avoids rewriting the node on every pass.
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposeIntrinsics.applyCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            ComposeHelpers.updateNode(composerImpl, setModifier, boxModifier);
            Modifier scrollModifier = ComposeHelpers.verticalScroll(fillMaxSize,
                    ComposeHelpers.rememberScrollState(composerImpl));
            float horizontalPadding = 10;
            Modifier columnModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.m(scrollModifier, horizontalPadding, 0.0F, 2), 0.0F, topInset,
                    0.0F, bottomInset, 5);
            ComposeMarker top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            long columnKeyHash = composerImpl.compoundKeyHash;
            int columnHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionContext columnLocals = composerImpl.currentLocalMap();
            Modifier columnNodeModifier = ComposeUtils.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeHelpers.updateNode(composerImpl, setLocals, columnLocals);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), columnHash)) {
                ComposeIntrinsics.applyCompositeKeyHash(columnHash, composerImpl, columnHash, setKeyHash);
            }
            ComposeHelpers.updateNode(composerImpl, setModifier, columnNodeModifier);
            // Shifting by 15 moves onBack's slot (bits 15–17) down to bits 0–2. The masks below
            // then line up the later callback slots with CreatorProfile's own parameter layout.
            int shifted = i3 >> 15;
            // Only onBack's slot is forwarded, so backButton can skip when the caller already
            // knows onBack is unchanged.
            backButton(onBack, composerImpl, shifted & 0xe);
            String ownerName = session.ownerName;
            Object setMessageValue = composerImpl.rememberedValue();
            if (setMessageValue == empty) {
                // The setter lambda is remembered once because message is itself remembered once,
                // so the same state is always the one captured.
                setMessageValue = new StateLambda(message, 27);
                composerImpl.updateRememberedValue(setMessageValue);
            }
            CreatorProfile(backend, pasteId, onOpenProfile, onOpenDm, onNeedPremium, ownerName, null, false, null, false,
                    (Callback) setMessageValue, composerImpl,
                    0x30d80008 | backendBits | pasteIdBits | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 6,
                    256);
            Modifier fillWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            float cornerRadius = 12;
            // The background is clipped to the same rounded shape the border uses, so fill and
            // outline corners match.
            Modifier clipped = ClipModifiers.clip(fillWidth, RoundedShapes.rounded(cornerRadius));
            BasicShape rectangle = Shapes.rectangle;
            Modifier background = androidx.compose.foundation.a.b(clipped, AboutScreen.borderColor, rectangle);
            float borderWidth = 1;
            RoundedShape borderShape = RoundedShapes.rounded(cornerRadius);
            long surfaceTint = AboutScreen.SurfaceTint;
            Modifier bordered = BorderModifiers.border(background, borderWidth, surfaceTint, borderShape);
            ColumnPolicy cardPolicy = ColumnLayout.columnMeasurePolicy(top, start, composerImpl, 0);
            long cardKeyHash = composerImpl.compoundKeyHash;
            int cardHash = (int) (cardKeyHash ^ cardKeyHash >>> 32);
            CompositionContext cardLocals = composerImpl.currentLocalMap();
            Modifier cardModifier = ComposeUtils.materializeModifier(composerImpl, bordered);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, cardPolicy);
            ComposeHelpers.updateNode(composerImpl, setLocals, cardLocals);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), cardHash)) {
                ComposeIntrinsics.applyCompositeKeyHash(cardHash, composerImpl, cardHash, setKeyHash);
            }
            ComposeHelpers.updateNode(composerImpl, setModifier, cardModifier);
            // A link paste shows its destination URL. Any other paste renders the HTML document
            // instead. The replace-group keys keep the two branches' slots apart.
            if (showLink) {
                composerImpl.startReplaceGroup(1369095123);
                int browseChanged;
                // 4 in onBrowse's slot means the caller reported a new onBrowse, so the remembered
                // action must be rebuilt.
                if ((dirty1 & 0xe) == 4) {
                    browseChanged = 1;
                } else {
                    browseChanged = 0;
                }
                int sessionInstanceChanged;
                if (sessionBits != 256 && ((i3 & 0x200) == 0 || !composerImpl.changedInstance(session))) {
                    sessionInstanceChanged = 0;
                } else {
                    sessionInstanceChanged = 1;
                }
                int browseKeyChanged = browseChanged | sessionInstanceChanged;
                Object browseValue = composerImpl.rememberedValue();
                if (browseKeyChanged != 0 || browseValue == empty) {
                    browseValue = new BrowseAction(onBrowse, session, 1);
                    composerImpl.updateRememberedValue(browseValue);
                }
                DestinationScreen(url, (ClickCallback) browseValue, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1369193393);
                // HTML content gets full width and is given a minimum height of 220.
                PasteUiKt.htmlContent(html, androidx.compose.foundation.layout.c.h(
                        androidx.compose.foundation.layout.c.d(modifier, 1.0F), 220, 0.0F, 2), composerImpl, 48);
                composerImpl.end(false);
            }
            BoxMeasure.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(
                    androidx.compose.foundation.layout.c.d(modifier, 1.0F), borderWidth), surfaceTint, rectangle),
                    composerImpl, 6);
            // views reads the counter state, so this scope recomposes whenever the view effect
            // bumps the count.
            Counter counterState = (Counter) counter;
            int views = counterState.getIntValue();
            // The copy action captures showLink, session, context and message. It is rebuilt if
            // any of the first three change, and message never changes.
            boolean copyChanged = composerImpl.changedBoolean(showLink)
                    | (sessionBits == 256 || (i3 & 0x200) != 0 && composerImpl.changedInstance(session))
                    | composerImpl.changedInstance(context);
            Object copyValue = composerImpl.rememberedValue();
            if (copyChanged || copyValue == empty) {
                copyValue = new CopyToClipboard(showLink, session, context, message);
                composerImpl.updateRememberedValue(copyValue);
            }
            ClickCallback copyAction = (ClickCallback) copyValue;
            // Same rebuild rule as the link-branch browse action, but with mode 0 instead of 1.
            int openChanged = ((dirty1 & 0xe) == 4 ? 1 : 0)
                    | (sessionBits != 256 && ((i3 & 0x200) == 0 || !composerImpl.changedInstance(session)) ? 0 : 1);
            Object openValue = composerImpl.rememberedValue();
            if (openChanged != 0 || openValue == empty) {
                openValue = new BrowseAction(onBrowse, session, 0);
                composerImpl.updateRememberedValue(openValue);
            }
            ClickCallback openAction = (ClickCallback) openValue;
            ReceiptDetails(showLink, url, session.timestamp, views, copyAction, openAction, composerImpl, 0);
            // Closes the card column opened before the link/HTML branch.
            composerImpl.end(true);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The premium layout depends on session.premium, not on premiumUnlocked.
            // premiumUnlocked only takes part in change tracking here.
            if (premium) {
                composerImpl.startReplaceGroup(96612383);
                // Re-reads the counter rather than reusing views. Both values come from the same
                // state within this pass.
                String viewsText = StringConcat.concat(counterState.getIntValue(), "Total views: ");
                long viewsSize = ComposeHelpers.sp(13);
                Modifier viewsModifier = androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.layout.c.d(modifier, 1.0F), 0.0F, 16, 0.0F, 0.0F, 13);
                TextAlignment center = new TextAlignment(3);
                TextKt.text(viewsText, viewsModifier, AboutScreen.ColorBorderAccent, viewsSize, null, null, null, 0L,
                        null, center, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 261096);
                Modifier premiumWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                float spacing = 8;
                Modifier premiumModifier = androidx.compose.foundation.layout.a.o(premiumWidth, 0.0F, 18, 0.0F,
                        spacing, 5);
                ColumnPolicy premiumPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl,
                        48);
                long premiumKeyHash = composerImpl.compoundKeyHash;
                int premiumHash = (int) (premiumKeyHash ^ premiumKeyHash >>> 32);
                CompositionContext premiumLocals = composerImpl.currentLocalMap();
                Modifier premiumNodeModifier = ComposeUtils.materializeModifier(composerImpl, premiumModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, premiumPolicy);
                ComposeHelpers.updateNode(composerImpl, setLocals, premiumLocals);
                if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), premiumHash)) {
                    ComposeIntrinsics.applyCompositeKeyHash(premiumHash, composerImpl, premiumHash, setKeyHash);
                }
                ComposeHelpers.updateNode(composerImpl, setModifier, premiumNodeModifier);
                long starSize = ComposeHelpers.sp(28);
                TextKt.text("★", null, AboutScreen.ColorTextLight, starSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
                long titleColor = ColorParser.fromArgb(4294688548L);
                FontWeights bold = FontWeights.bold;
                long titleSize = ComposeHelpers.sp(20);
                TextKt.text("Enjoy Premium Access",
                        androidx.compose.foundation.layout.a.o(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), titleColor,
                        titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        1597878, 0, 262056);
                long thanksColor = ColorParser.fromArgb(4293190887L);
                long thanksSize = ComposeHelpers.sp(13);
                TextKt.text("Thank you for supporting us!",
                        androidx.compose.foundation.layout.a.o(modifier, 0.0F, 6, 0.0F, 0.0F, 13), thanksColor,
                        thanksSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        25014, 0, 262120);
                // The first end closes the centred column and the second closes the replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(97394389);
                Modifier upsellModifier = androidx.compose.foundation.layout.a.o(
                        androidx.compose.foundation.layout.c.d(modifier, 1.0F), 0.0F, 22, 0.0F, 8, 5);
                ColumnPolicy upsellPolicy = ColumnLayout.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                long upsellKeyHash = composerImpl.compoundKeyHash;
                int upsellHash = (int) (upsellKeyHash ^ upsellKeyHash >>> 32);
                CompositionContext upsellLocals = composerImpl.currentLocalMap();
                Modifier upsellNodeModifier = ComposeUtils.materializeModifier(composerImpl, upsellModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, upsellPolicy);
                ComposeHelpers.updateNode(composerImpl, setLocals, upsellLocals);
                if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), upsellHash)) {
                    ComposeIntrinsics.applyCompositeKeyHash(upsellHash, composerImpl, upsellHash, setKeyHash);
                }
                ComposeHelpers.updateNode(composerImpl, setModifier, upsellNodeModifier);
                TextKt.text("Tired of waiting for content?", null, PasteUiKt.ColorTextMuted, ComposeHelpers.sp(16),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0,
                        262122);
                FontWeights extraBold = FontWeights.extraBold;
                long headlineSize = ComposeHelpers.sp(20);
                Modifier headlineModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, horizontalPadding,
                        0.0F, 0.0F, 13);
                long accent = AboutScreen.ColorError;
                TextKt.text("GET PREMIUM ACCESS", headlineModifier, accent, headlineSize, null, extraBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597878, 0, 262056);
                float buttonSpacing = 16;
                // Modifiers apply outer to inner: top spacing, rounded clip, background, click to
                // onNeedPremium, then inner padding. The clickable area therefore matches the
                // clipped shape.
                Modifier buttonModifier = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(
                        androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.a.o(
                                modifier, 0.0F, buttonSpacing, 0.0F, 0.0F, 13), RoundedShapes.rounded(buttonSpacing)),
                                ColorParser.fromArgb(4279522093L), rectangle),
                        false, null, onNeedPremium, 15), buttonSpacing, cornerRadius);
                VerticalAlignment centerVertically = Alignments.centerVertically;
                RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl,
                        48);
                long rowKeyHash = composerImpl.compoundKeyHash;
                int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                CompositionContext rowLocals = composerImpl.currentLocalMap();
                Modifier rowNodeModifier = ComposeUtils.materializeModifier(composerImpl, buttonModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, rowPolicy);
                ComposeHelpers.updateNode(composerImpl, setLocals, rowLocals);
                if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    ComposeIntrinsics.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setKeyHash);
                }
                ComposeHelpers.updateNode(composerImpl, setModifier, rowNodeModifier);
                long buttonTextColor = Palette.TEXT;
                FontWeights bold = FontWeights.bold;
                TextKt.text("Unlock Instant Access for $4.50/month", null, buttonTextColor, 0L, null, bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
                TextKt.text("  →", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 390, 0, 262138);
                // Closes the button row, then the upsell column, then the replace group, in the
                // reverse of the order they were opened.
                composerImpl.end(true);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // Both branches open a group so the end below always balances. The empty branch reuses
            // a shared key that has no content.
            if (note != null) {
                composerImpl.startReplaceGroup(98397332);
                long noteColor = ColorParser.fromArgb(4294747557L);
                Modifier noteModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
                // Bits 12–14 of the mask hold note's slot. Shifting by 12 moves them into the
                // first slot of text(), so the text can skip when the note is unchanged.
                TextKt.text(note, noteModifier, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, i3 >> 12 & 0xe | 0x1b0, 0, 262136);
            } else {
                composerImpl.startReplaceGroup(84808358);
            }
            composerImpl.end(false);
            AboutContent(0, composerImpl);
            // The message shows only while it is non-null. The keyed effect below restarts for
            // each new message text, so a repeated copy of the same text does not restart it.
            if ((String) message.getValue() != null) {
                composerImpl.startReplaceGroup(98557075);
                String value = (String) message.getValue();
                // Guards against the state changing between the null test and this read.
                ComposeUtils.checkNotNull(value);
                long messageColor = Palette.TEXT;
                TextKt.text(value, androidx.compose.foundation.layout.a.m(modifier, 0.0F, 8, 1), messageColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 432, 0, 262136);
                String messageKey = (String) message.getValue();
                Object clearValue = composerImpl.rememberedValue();
                if (clearValue == empty) {
                    clearValue = new ClearMessageEffect(message, null);
                    composerImpl.updateRememberedValue(clearValue);
                }
                ComposeStateKt.keyedEffect(composerImpl, (BinaryBlock) clearValue, messageKey);
            } else {
                composerImpl.startReplaceGroup(84808358);
            }
            composerImpl.end(false);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.f(modifier, 24));
            // Closes the scrolling column and then the outer full-size box.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater v = composerImpl.endRestartGroup();
        if (v != null) {
            // Stores a restart lambda with the original masks so this scope can recompose on its
            // own when state it read changes.
            v.block = new PasteScreenRestart(backend, pasteId, session, premiumUnlocked, note, onBack, onBuy,
                    onOpenProfile, onOpenDm, onNeedPremium, onBrowse, changed, changed1);
        }
    }
}

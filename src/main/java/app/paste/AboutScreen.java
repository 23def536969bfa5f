/*
 * Jetpack Compose UI for viewing a shared paste, built from static composable functions, a few
 * plain helpers and shared constants. pasteScreen is the entry point. Inside a scrolling column it
 * stacks backButton and CreatorProfile, then a card holding either DestinationScreen's countdown
 * (for link pastes) or rendered HTML, then ReceiptDetails, a premium or upsell block, an optional
 * note, AboutContent's footer and a short-lived message line. Most composables here share one
 * pattern: work out three-bit change slots per parameter, skip the body when every slot reads
 * unchanged, and hand a restart object holding the original arguments back to the composer. The
 * colour constants and the plans list are static state read by several composables. Within a
 * composable, remembered values are read in a fixed order, so adding, removing or reordering a
 * read shifts every read after it.
 */
package app.paste;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.paste.Ad;
import app.paste.Cm;
import app.paste.D5;
import app.paste.GH;
import app.paste.Hk;
import app.paste.Pm;
import app.paste.S10;
import app.paste.U1;
import app.paste.Wg;
import app.paste.Wk;
import app.paste.XW;
import app.paste.Xg;
import app.paste.YW;
import app.paste.Yk;
import app.paste.bX;
import app.paste.cX;
import app.paste.my;
import app.paste.nD;
import app.paste.nV;
import app.paste.oD;
import app.paste.p60;
import app.paste.pm;
import app.paste.qS;
import app.paste.qm;
import app.paste.rh;
import app.paste.tE;
import app.paste.vL;
import app.paste.vm;
import app.paste.yL;
import app.paste.z60;

/**
 * Every member is static, so the class only groups the screen's composables, helpers and
 * constants. Being abstract, it cannot be instantiated.
 */
public abstract class AboutScreen {

    /**
     * These colours are computed once at class load and reused on every recomposition.
     * ColorTextLight marks selected paywall text and the premium star. warningColor colours plan
     * buttons, the creator size pill and the active tab bar. ColorBorderAccent is the muted
     * caption colour for "Secure payment", view counts, status lines and section headers.
     */
    public static final long ColorCardBg = tE.c(0xFF09090BL);
    public static final long ColorCardBgHighlight = tE.c(0xFF121218L);
    /**
     * SurfaceTint is the hairline colour shared by the paste card's border, the divider under the
     * card, the round reaction buttons' borders and the social link chips in AboutContent.
     */
    public static final long SurfaceTint = Hk.c(Hk.c, 0.08F);
    public static final long ColorBorderAccent = tE.c(0xFF6B7280L);
    public static final long warningColor = tE.c(0xFF4ADE80L);
    public static final long ColorAccent = tE.c(0xFF86EFACL);
    public static final long ColorTextLight = tE.c(0xFFFBBF24L);
    public static final XW cornerShape = YW.a(18);
    /**
     * Five plans in display order. PlanSelector splits this list into windows of two in the same
     * order, so weekTrial pairs with oneWeek and twelveMonths with threeMonths, and oneMonth goes
     * to the single-plan branch. The last constructor argument is null or a period string. "week"
     * and "month" match the strings PlanSelector compares its remembered period against before
     * opening a comparison sheet. Adding, removing or reordering plans changes which cards share a
     * row.
     */
    public static final List plans = nD.L(new PremiumPlan[]{
            new PremiumPlan("weekTrial", "2 Day Trial", "Free", "", "2 day free trial",
                    tE.c(0xFF6EE7B7L), tE.b(0x1A34D399), tE.c(0xFF34D399L), "Start trial", null),

            new PremiumPlan("oneWeek", "1 Week", "$4", "", "Quick access",
                    tE.c(0xFF6EE7B7L), tE.b(0x1A34D399), tE.c(0xFF34D399L), "Get Premium", "week"),

            new PremiumPlan("twelveMonths", "12 Months", "$4.53", "/mo", "Best value",
                    tE.c(0xFFD8B4FEL), tE.b(0x1AA78BFA), tE.c(0xFFA78BFAL), "Best Value", null),

            new PremiumPlan("threeMonths", "3 Months", "$7", "/mo", "Save 30%",
                    tE.c(0xFFA5B4FCL), tE.b(0x1A818CF8), tE.c(0xFF818CF8L), "Get Premium", null),

            new PremiumPlan("oneMonth", "1 Month", "$10", "/mo", "1 month",
                    tE.c(0xFF93C5FDL), tE.b(0x1460A5FA), tE.c(0xFF60A5FAL), "Get Premium", "month")
    });

    /**
     * Draws a full-width header block: three short labels in a row, a "Secure payment" caption and
     * a short gradient line. Only selected affects the output. It picks the highlight colour, the
     * star colour, the wording of the last label and the middle stop of the line's gradient.
     */
    public static final void PaywallContent(boolean selected, vm composer, int changedBits) {
        Cm $composer = (Cm) composer;
        $composer.b0(2145024133);
        int dirty = changedBits;
        // When the caller left bits 1-2 of changedBits clear, selected's slot is filled here with
        // 4 or 2 depending on the composer's check of selected, then OR-ed with the caller's bits.
        if((changedBits & 6)==0)
            dirty = ($composer.g(selected)?4:2) | changedBits;
        // Bit 0 is passed on its own, and (dirty & 3) != 2 is false only when selected's slot
        // reads 2 with bit 0 clear, which is the case where the body may be skipped.
        if($composer.R(dirty & 1,(dirty & 3)!=2)) {
            // highlight serves both the "GO PREMIUM" label and the last label, so they always
            // share a colour. Unselected falls back to Hk.c as given.
            long highlight =selected?ColorTextLight: Hk.c;
            yL modifier$iv = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.c.d(vL.a,
                            1.0F),
                    0.0F,
                    0.0F,
                    0.0F,
                    8, 7);
            Wg horizontalAlignment = U1.s;
            Yk measurePolicy = Wk.a(Ad.c, horizontalAlignment, $composer, 48);
            long $stk$jCommONk$ = $composer.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low 32-bit halves. For
            // example, 0x0000000100000002 gives 3.
            int id = (int) (($stk$jCommONk$ ^ ($stk$jCommONk$ >>> 32)));
            qS localMap = $composer.l();
            yL upMeasurePolicy = oD.M($composer,modifier$iv);
            qm.h.getClass();
            Pm localContext = pm.b;
            $composer.d0();
            if($composer.S) $composer.k(localContext);
            else $composer.n0();
            D5 set$this$composeuiVersion$iv = pm.e;
            GH.L($composer, set$this$composeuiVersion$iv,measurePolicy);
            D5 set$this$composeuiVersion$iv2 = pm.d;
            GH.L($composer, set$this$composeuiVersion$iv2,localMap);
            D5 set$this$composeuiVersion$iv3 = pm.f;
            if($composer.S||!oD.h($composer.O(),id)) {
                S10.N(id,$composer,id,set$this$composeuiVersion$iv3);
            }
            D5 set$this$composeuiVersion$iv4 = pm.c;
            GH.L($composer, set$this$composeuiVersion$iv4,upMeasurePolicy);
            Xg alignment = U1.p;
            // The inner row is created with the same steps as the outer column: it takes a fresh
            // key hash and locals, and its own measure policy and modifier.
            cX columnMeasurePolicy = bX.a(Ad.d, alignment, $composer, 54);
            long $stk$jCommONk$2 = $composer.T;
            int id2 = (int) (($stk$jCommONk$2 ^ ($stk$jCommONk$2 >>> 32)));
            qS localMap2 = $composer.l();
            yL upMeasurePolicy2 = oD.M($composer, vL.a);
            $composer.d0();
            if($composer.S) $composer.k(localContext);
            else $composer.n0();
            GH.L($composer, set$this$composeuiVersion$iv,columnMeasurePolicy);
            GH.L($composer, set$this$composeuiVersion$iv2,localMap2);
            if($composer.S||!oD.h($composer.O(),id2)) {
                S10.N(id2,$composer,id2,set$this$composeuiVersion$iv3);
            }
            GH.L($composer, set$this$composeuiVersion$iv4,upMeasurePolicy2);
            // This label and the last one pass identical style arguments, so only the text can
            // differ between them.
            z60.b("GO PREMIUM", null, highlight, GH.y(11), null, my.f, null, GH.x(0.8), null, null, 0L, 0, false, 0, 0, null, null, $composer, 102260736, 0, 261802);
            // The star uses its own rule. It is ColorTextLight when selected and warningColor
            // otherwise, so it stays coloured while the labels fall back to Hk.c.
            z60.b("  \u2605  ", null, selected?ColorTextLight:warningColor, GH.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 262122);
            // Selecting the plan shortens the last label from "SKIP TIMERS FOREVER" to "SKIP
            // TIMERS".
            z60.b(selected?"SKIP TIMERS":"SKIP TIMERS FOREVER", null, highlight, GH.y(11), null, my.f, null, GH.x(0.8), null, null, 0L, 0, false, 0, 0, null, null, $composer, 102260736, 0, 261802);
            $composer.p(true);
            long fontSize = GH.y(11);
            z60.b("Secure payment", androidx.compose.foundation.layout.a.o(vL.a,
                            0.0F, 6, 0.0F,
                            0.0F, 13), ColorBorderAccent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 25014, 0, 262120);
            // The gradient line is built from a width-limited, height-limited strip under an
            // 8-unit top offset. Its background brush comes from the three colours in colorArray.
            yL border = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.o(vL.a,
                                                            0.0F, 8, 0.0F, 0.0F, 13), 120),
                    1);
            // thin divider line that fades out towards both ends
            Hk[] colorArray = {
                    new Hk(Hk.f),
                    new Hk(selected ? Hk.c(highlight, 0.4F) : Hk.c(ThemeColors.surfaceDark, 0.22F)),
                    new Hk(Hk.f)
            };
            // nD.L turns the three-element array into the list the brush is made from, so the stop
            // order in colorArray is the order drawn.
            yL background = androidx.compose.foundation.a.a(border, p60.q(nD.L(colorArray)));
            rh.a(background,$composer,0);

            $composer.p(true);

        } else $composer.U();
        nV scopeUpdate = $composer.t();
        // RecomposeLambda is built from the caller's changedBits (not dirty) together with
        // selected, and the trailing 4 is passed unchanged.
        if(scopeUpdate != null) scopeUpdate.d = new RecomposeLambda(changedBits,selected,4);
    }

    /**
     * borderColor fills the paste card in pasteScreen. ColorSurfaceDark fills the round reaction
     * buttons and InfoRow boxes. ColorError colours the upsell headline and its arrow. ColorBadge
     * colours the "Creator Profile" label and is the first stop of the availability badge
     * gradient.
     */
    public static final long borderColor = ColorParser.fromArgb(4278782219L);
    public static final long ColorSurfaceDark = ColorParser.fromArgb(4279374360L);
    public static final long ColorError = ColorParser.fromArgb(4283096704L);
    public static final long ColorBadge = ColorParser.fromArgb(4287033260L);

    /**
     * Back control: a large "‹" glyph with onBack attached through the clickable modifier. onBack
     * is the only tracked input, so the glyph recomposes only when a different callback instance
     * arrives or a parent forces it.
     */
    public static final void backButton(ClickCallback onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1136653567);
        int i;
        // Bits 1-2 of changed belong to onBack. When both are clear the caller gave no
        // information, so the slot is filled with 4 if the instance differs from the remembered
        // one and 2 otherwise.
        if ((changed & 6) == 0) {
            i = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Bit 0 is passed on its own, and (i & 3) != 2 is false only when the onBack slot reads 2
        // and bit 0 is clear, which is when the composer may skip to the group end.
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            long textColor = Palette.TEXT;
            long fontSize = ComposeHelpers.sp(28);
            // onBack is passed into the clickable chain here, so the text's padded area, not only
            // the glyph, responds to taps.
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
            // ClickRestart keeps the caller's original changed value and onBack, so a restart of
            // this scope repeats exactly the same call.
            v.block = new ClickRestart(changed, 3, onBack);
        }
    }

    /**
     * Full paste page inside a scrolling column. It shows the back button, CreatorProfile for the
     * owner, a bordered card with a link countdown or the rendered HTML, a receipt row, then a
     * premium thank-you or an upsell button, the optional note, AboutContent and a short-lived
     * message. Remembered state kept across recompositions: a view counter reset per pasteId, the
     * message string, the cached HTML and the click and effect objects. The first change word
     * holds ten three-bit slots, so the eleventh parameter, onBrowse, has its slot in changed1.
     */
    public static final void pasteScreen(PasteBackend backend, String pasteId, PasteDetails session,
            boolean premiumUnlocked, String note, ClickCallback onBack, Callback onBuy, Callback onOpenProfile,
            Callback onOpenDm, ClickCallback onNeedPremium, Callback onBrowse, Composer composer, int changed,
            int changed1) {
        // Each non-null reference parameter is checked up front, so a null fails at once with that
        // parameter's name instead of deep inside composition. note may be null and only controls
        // whether the note text is drawn.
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
        // backend's slot uses bit 3 of changed to pick the test. With bit 3 clear it uses changed
        // (an equality comparison); with bit 3 set it uses changedInstance (an identity
        // comparison). The same switch is applied to session with bit 9.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(backend) : composerImpl.changedInstance(backend)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        // Each parameter owns a three-bit slot starting at bit 1: pasteId at bits 4-6, session
        // 7-9, premiumUnlocked 10-12, note 13-15 and onBack 16-18. Within a slot 2 means unchanged
        // and 4 means changed, shifted into place. For pasteId that gives 16 or 32.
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
        // onOpenProfile, onOpenDm and onNeedPremium take slots seven to nine, at bits 22-30. Slot
        // six, bits 19-21, is left as the caller passed it.
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenProfile) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onOpenDm) ? 67108864 : 33554432;
        }
        int i3 = (0x30000000 & changed) == 0
                ? dirty | (composerImpl.changedInstance(onNeedPremium) ? 536870912 : 268435456)
                : dirty;
        int dirty1;
        // onBrowse, the eleventh parameter, uses bits 1-3 of the second word in the same 2/4
        // encoding.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onBrowse) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 0x12412493 keeps bit 0 plus the lowest bit of every computed slot in the first word, and
        // 306259090 is that mask without bit 0. The comparison is equal only when each checked
        // slot has its low bit set (unchanged) and bit 0 is clear. The body is skipped only then,
        // and only if onBrowse's slot also reads 2.
        if (composerImpl.shouldExecute(i3 & 1, (0x12412493 & i3) != 306259090 || (dirty1 & 3) != 2)) {
            int pasteIdBits = i3 & 0x70;
            int pasteIdChanged = pasteIdBits == 32 ? 1 : 0;
            // The view counter starts at 0 and is replaced with a new one whenever pasteId's slot
            // reads changed (32), so opening another paste starts from a fresh count.
            Object counterValue = composerImpl.rememberedValue();
            ComposeMarker empty = ComposerEmpty.EMPTY;
            if (pasteIdChanged != 0 || counterValue == empty) {
                counterValue = new Counter(0);
                composerImpl.updateRememberedValue(counterValue);
            }
            CounterHolder counter = (CounterHolder) counterValue;
            // message is created once and has no key, so it is not reset by a pasteId change. The
            // same holder is passed to StateLambda, CopyToClipboard and ClearMessageEffect below.
            Object messageValue = composerImpl.rememberedValue();
            if (messageValue == empty) {
                messageValue = SnapshotStates.mutableStateOf(null);
                composerImpl.updateRememberedValue(messageValue);
            }
            StateHolder message = (StateHolder) messageValue;
            // The Android Context read here is captured by the copy action, so the action is
            // rebuilt when a different Context instance appears.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            // A paste counts as a link when session.type equals "link". showLink also needs a
            // non-blank url, so a link paste with a blank url falls back to the HTML card and
            // ReceiptDetails' text form.
            boolean isLink = session.type.equals("link");
            String url = session.url;
            boolean showLink = isLink && !StringUtils.isBlank(url);
            Object content = session.content;
            // The HTML is rebuilt only when session.content changes or nothing has been stored
            // yet. Any Throwable from toHtmlDocument is captured as a failure value, so a
            // conversion error does not propagate.
            boolean contentChanged = composerImpl.changed(content);
            Object htmlValue = composerImpl.rememberedValue();
            if (contentChanged || htmlValue == empty) {
                Object result;
                try {
                    result = PasteUiKt.toHtmlDocument(content);
                } catch (Throwable e) {
                    result = ResultUtils.createFailure(e);
                }
                // When the result is a failure, a fixed HTML page saying the paste could not be
                // shown replaces it. The cast to String assumes a successful result is a String.
                htmlValue = (String) (FailureChecks.exceptionOrNull(result) != null
                        ? "<html><body style=\"background:#07070b;color:#f4f4f5;font-family:sans-serif\"><p>This paste could not be shown.</p></body></html>"
                        : result);
                composerImpl.updateRememberedValue(htmlValue);
            }
            String html = (String) htmlValue;
            // The premium block below is chosen by session.premium, and the same flag, boxed, is
            // one of the view-count effect's keys.
            boolean premium = session.premium;
            Boolean premiumKey = premium;
            int sessionBits = i3 & 0x380;
            // session counts as changed when its slot reads 256, or when bit 9 asks for an
            // identity test and the instance differs. The same expression is repeated below for
            // the browse, copy and open actions.
            boolean sessionChanged = sessionBits == 256 || (i3 & 0x200) != 0 && composerImpl.changedInstance(session);
            int backendBits = i3 & 0xe;
            // The effect object is rebuilt when session, backend or pasteId changes or a different
            // counter holder is in use. Non-short-circuit | makes every changed() call run on each
            // pass.
            boolean effectChanged = sessionChanged
                    | (backendBits == 4 || (i3 & 8) != 0 && composerImpl.changedInstance(backend))
                    | pasteIdBits == 32 | composerImpl.changed(counter);
            Object effectValue = composerImpl.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new ViewCountEffect(session, backend, pasteId, counter, null);
                composerImpl.updateRememberedValue(effectValue);
            }
            BinaryBlock effect = (BinaryBlock) effectValue;
            // launchedEffect is keyed on pasteId, session.title and the premium flag, so the
            // view-count effect is tied to those three values.
            ComposeStateKt.launchedEffect(pasteId, session.title, premiumKey, effect, composerImpl);
            CompositionLocalRef dimensLocal = LocalDimens.local;
            // Top and bottom insets come from LocalDimens and become the column's vertical
            // padding, so the first and last items clear them.
            float topInset = ((Dimens) composerImpl.consume(dimensLocal)).topInset;
            float bottomInset = ((Dimens) composerImpl.consume(dimensLocal)).bottomInset;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c.c;
            // The outer box fills the screen. Every layout below repeats the same steps: read the
            // compound key hash, create the node when inserting or reuse it otherwise, set the
            // measure policy and locals, set the key hash only when inserting or the stored hash
            // differs, then set the modifier.
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(Alignments.topStart, false);
            long keyHash = composerImpl.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XOR-ing its halves, the value compared
            // with the stored hash below.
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
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposeIntrinsics.applyCompositeKeyHash(hash, composerImpl, hash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            ComposeHelpers.updateNode(composerImpl, setModifier, boxModifier);
            // Scrolling is added to the full-size modifier before the padding, so the horizontal
            // and inset padding scroll with the content.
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
            // i3 >> 15 realigns the upper slots for the child calls. onBack's bits 16-18 land in
            // bits 1-3 for backButton. onOpenProfile, onOpenDm and onNeedPremium, at bits 22-30,
            // land in bits 7-15, which are CreatorProfile's onBack, onChat and onSeeAll slots.
            int shifted = i3 >> 15;
            backButton(onBack, composerImpl, shifted & 0xe);
            String ownerName = session.ownerName;
            Object setMessageValue = composerImpl.rememberedValue();
            if (setMessageValue == empty) {
                // The StateLambda over message is created once and passed as CreatorProfile's last
                // argument (onToggleVideo), so that callback is built over this screen's message
                // holder.
                setMessageValue = new StateLambda(message, 27);
                composerImpl.updateRememberedValue(setMessageValue);
            }
            // The bit word passes backend's and pasteId's slots through, maps the three callback
            // slots as described above and ORs in fixed bits for the literal arguments. $default
            // 256 marks only showLogoInHeader as defaulted, so it becomes "". watchButton stays
            // false and onToggleVideo is the StateLambda. size null and verified false select
            // CreatorProfile's footer path, with the round reaction button and a scrollable
            // ReactionPanel.
            CreatorProfile(backend, pasteId, onOpenProfile, onOpenDm, onNeedPremium, ownerName, null, false, null, false,
                    (Callback) setMessageValue, composerImpl,
                    0x30d80008 | backendBits | pasteIdBits | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000, 6,
                    256);
            // Card: full width, clipped to 12-unit corners, filled with borderColor on a rectangle
            // and outlined with a 1-unit SurfaceTint border in the same rounded shape.
            Modifier fillWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            float cornerRadius = 12;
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
            // The two branches use different replace-group keys, so when showLink flips the
            // composer replaces the other branch's slots instead of reusing them.
            if (showLink) {
                composerImpl.startReplaceGroup(1369095123);
                int browseChanged;
                // BrowseAction with last argument 1 is rebuilt when onBrowse's slot in the second
                // word reads changed (4) or session changed, using the same session test as above.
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
                // DestinationScreen keeps its own countdown keyed on url. The remembered
                // BrowseAction is the callback it is given to open the destination.
                DestinationScreen(url, (ClickCallback) browseValue, composerImpl, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1369193393);
                // Non-link pastes render the cached HTML in a full-width frame with a fixed
                // minimum height.
                PasteUiKt.htmlContent(html, androidx.compose.foundation.layout.c.h(
                        androidx.compose.foundation.layout.c.d(modifier, 1.0F), 220, 0.0F, 2), composerImpl, 48);
                composerImpl.end(false);
            }
            // A full-width box sized by borderWidth and filled with SurfaceTint separates the
            // content from the receipt row inside the card.
            BoxMeasure.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.f(
                    androidx.compose.foundation.layout.c.d(modifier, 1.0F), borderWidth), surfaceTint, rectangle),
                    composerImpl, 6);
            // The count is read from the counter holder on every pass, so ReceiptDetails shows the
            // holder's current value.
            Counter counterState = (Counter) counter;
            int views = counterState.getIntValue();
            // The copy action is rebuilt when showLink, session or the Context changes. Each
            // changed() call runs on every pass because | does not short-circuit.
            boolean copyChanged = composerImpl.changedBoolean(showLink)
                    | (sessionBits == 256 || (i3 & 0x200) != 0 && composerImpl.changedInstance(session))
                    | composerImpl.changedInstance(context);
            Object copyValue = composerImpl.rememberedValue();
            if (copyChanged || copyValue == empty) {
                copyValue = new CopyToClipboard(showLink, session, context, message);
                composerImpl.updateRememberedValue(copyValue);
            }
            ClickCallback copyAction = (ClickCallback) copyValue;
            // openChanged uses the same onBrowse and session tests as the link branch but builds
            // BrowseAction with last argument 0, so the two actions are separate remembered
            // objects.
            int openChanged = ((dirty1 & 0xe) == 4 ? 1 : 0)
                    | (sessionBits != 256 && ((i3 & 0x200) == 0 || !composerImpl.changedInstance(session)) ? 0 : 1);
            Object openValue = composerImpl.rememberedValue();
            if (openChanged != 0 || openValue == empty) {
                openValue = new BrowseAction(onBrowse, session, 0);
                composerImpl.updateRememberedValue(openValue);
            }
            ClickCallback openAction = (ClickCallback) openValue;
            // In the link form ReceiptDetails adds an "Open link" button whose tap handling
            // depends on the url being non-blank. showLink already guarantees that, so the button
            // is always usable when it appears.
            ReceiptDetails(showLink, url, session.timestamp, views, copyAction, openAction, composerImpl, 0);
            // Closes the card column opened above, before the premium or upsell block.
            composerImpl.end(true);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // Premium pastes show a running total of views and a thank-you block. Other pastes get
            // an upsell with a price row that leads to onNeedPremium.
            if (premium) {
                composerImpl.startReplaceGroup(96612383);
                // The total is read from the counter again, so it matches the views value handed
                // to ReceiptDetails on the same pass.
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
                // Title and thanks colours are inline literals, unlike the shared constants above.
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
                // The first end closes the premium column node, the second the replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(97394389);
                // The upsell column is centred horizontally with extra space above and a small gap
                // below.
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
                // The price row is built from the inside out: top offset, clip to a rounded shape,
                // a fill, then onNeedPremium, then inner padding. The padded area is therefore
                // part of the tappable shape.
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
                // The price shown on the button is fixed text. It is not read from the plans list.
                TextKt.text("Unlock Instant Access for $4.50/month", null, buttonTextColor, 0L, null, bold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1573254, 0, 262074);
                TextKt.text("  →", null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composerImpl, 390, 0, 262138);
                // Three ends close, in order, the price row, the upsell column and the replace
                // group.
                composerImpl.end(true);
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // note is optional. When it is null an empty group with key 84808358 keeps the group
            // structure balanced, and the same key is reused for the message branch.
            if (note != null) {
                composerImpl.startReplaceGroup(98397332);
                long noteColor = ColorParser.fromArgb(4294747557L);
                Modifier noteModifier = androidx.compose.foundation.layout.a.o(modifier, 0.0F, 8, 0.0F, 0.0F, 13);
                // i3 >> 12 & 0xe moves note's slot (bits 13-15) down to bits 1-3, the text
                // argument's slot, so an unchanged note lets the text call skip.
                TextKt.text(note, noteModifier, noteColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composerImpl, i3 >> 12 & 0xe | 0x1b0, 0, 262136);
            } else {
                composerImpl.startReplaceGroup(84808358);
            }
            composerImpl.end(false);
            // AboutContent gets a change value of 0 and builds the footer from its own remembered
            // state and the Context.
            AboutContent(0, composerImpl);
            // The message line appears only while the holder is non-null. ClearMessageEffect is
            // remembered once, and keyedEffect is given the current message string as its key.
            if ((String) message.getValue() != null) {
                composerImpl.startReplaceGroup(98557075);
                String value = (String) message.getValue();
                // Guards the second read of the holder, which the outer null check was made on.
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
            // A 24-unit spacer ends the column. The two ends that follow close the column and the
            // full-screen box.
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.c.f(modifier, 24));
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdater v = composerImpl.endRestartGroup();
        if (v != null) {
            // PasteScreenRestart keeps every argument plus the caller's original changed and
            // changed1, so a restart re-runs the same change detection.
            v.block = new PasteScreenRestart(backend, pasteId, session, premiumUnlocked, note, onBack, onBuy,
                    onOpenProfile, onOpenDm, onNeedPremium, onBrowse, changed, changed1);
        }
    }

    /**
     * Creator card: avatar, name and handle rows with clicks built over onBack, follow and DM
     * actions once a name is present, an optional availability badge with size text, a link
     * section, reaction controls with a panel, a status line and a dialog while submitting. Most
     * holders are recreated when slug changes. OpenFileSelector receives them with repo and slug
     * and is launched keyed on slug. Bits 0x100, 0x200 and 0x400 of $default mark
     * showLogoInHeader, watchButton and onToggleVideo as defaulted.
     */
    public static final void CreatorProfile(PasteBackend repo, String slug, Callback onBack, Callback onChat, ClickAction onSeeAll, String logoUrl, String size, boolean verified, String showLogoInHeader, boolean watchButton, Callback onToggleVideo, ComposerApi $composer, int $changed, int $changed1, int $default) {
        ComposerCore $composer3 = (ComposerCore) $composer;
        $composer3.startRestartGroup(-1883274339);
        // Collect which parameters changed since the last composition
        int $dirty1;
        // The slots follow the same three-bit layout as pasteScreen. repo uses bit 3 of $changed
        // to choose between an equality and an identity comparison.
        if (($changed & 6) == 0) {
            $dirty1 = $changed | ((($changed & 8) == 0 ? $composer3.changed(repo) : $composer3.changedInstance(repo)) ? 4 : 2);
        } else {
            $dirty1 = $changed;
        }
        // slug's slot at bits 4-6 reads 32 when changed. That value is the reset key for the
        // profile holders below.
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
        // A defaulted showLogoInHeader marks its slot with 0x6000000 without comparing anything.
        // Its real default, "", is assigned only inside the executed body, after the skip
        // decision.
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
        int watchButtonDefault = $default & 0x200;
        // A defaulted watchButton likewise marks its slot with 0x30000000 and becomes true inside
        // the body.
        if (watchButtonDefault != 0) {
            $dirty1 |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty1 |= $composer3.changedFlag(watchButton) ? 536870912 : 268435456;
        }
        int toggleVideoDefault = 0x400 & $default;
        int $dirty0;
        Callback toggleVideo;
        // A defaulted onToggleVideo sets its second-word slot to 6. The replacement lambda is
        // created inside the body, so the argument value passed in is not used.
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
        // 0x12492493 keeps bit 0 and the lowest bit of slots 0-9, and 306783378 is the value when
        // all ten read unchanged. The body is skipped only when that holds, bit 0 is clear and
        // onToggleVideo's slot also reads 2.
        if ($composer3.shouldExecute($dirty1 & 1, ($dirty1 & 0x12492493) != 306783378 || ($dirty0 & 3) != 2)) {
            if (showLogoDefault != 0) {
                showLogo = "";
            }
            if (watchButtonDefault != 0) {
                watchButton = true;
            }
            ConstantValue composerEmptyHolder = ComposerEmptyHolder.EMPTY;
            // The default toggle is a ListHolder(20) remembered once, so repeated defaulted calls
            // keep the same callback instance.
            if (toggleVideoDefault != 0) {
                Object defaultToggle = $composer3.rememberedValue();
                if (defaultToggle == composerEmptyHolder) {
                    defaultToggle = new ListHolder(20);
                    $composer3.updateRememberedValue(defaultToggle);
                }
                toggleVideo = (Callback) defaultToggle;
            }
            // The profile states are recreated whenever the slug changes
            int slugBits = $dirty1 & 0x70;
            int slugChanged = slugBits == 32 ? 1 : 0;
            Object remembered = $composer3.rememberedValue();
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
            // typeState is read below as the avatar image URL rather than shown as text.
            MutableValue typeState = (MutableValue) remembered2;
            int slugChanged3 = slugBits == 32 ? 1 : 0;
            Object remembered3 = $composer3.rememberedValue();
            if (slugChanged3 != 0 || remembered3 == composerEmptyHolder) {
                remembered3 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered3);
            }
            // loadingState hides the follow and DM actions while it reads true.
            MutableValue loadingState = (MutableValue) remembered3;
            int slugChanged4 = slugBits == 32 ? 1 : 0;
            Object remembered4 = $composer3.rememberedValue();
            if (slugChanged4 != 0 || remembered4 == composerEmptyHolder) {
                remembered4 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered4);
            }
            // showReactionOverlay is read below as the follow button's current on state.
            MutableValue showReactionOverlay = (MutableValue) remembered4;
            int slugChanged5 = slugBits == 32 ? 1 : 0;
            Object remembered5 = $composer3.rememberedValue();
            if (slugChanged5 != 0 || remembered5 == composerEmptyHolder) {
                remembered5 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered5);
            }
            // loadingState2 is one of the DM action's keys and is passed into it.
            MutableValue loadingState2 = (MutableValue) remembered5;
            int slugChanged6 = slugBits == 32 ? 1 : 0;
            Object remembered6 = $composer3.rememberedValue();
            if (slugChanged6 != 0 || remembered6 == composerEmptyHolder) {
                remembered6 = StateFactory.mutable(Boolean.FALSE);
                $composer3.updateRememberedValue(remembered6);
            }
            // reactionsState drives SpacerWithToggle inside the round reaction buttons.
            MutableValue reactionsState = (MutableValue) remembered6;
            int slugChanged7 = slugBits == 32 ? 1 : 0;
            Object remembered7 = $composer3.rememberedValue();
            if (slugChanged7 != 0 || remembered7 == composerEmptyHolder) {
                // panelOpen starts as TabOwnerKey.INSTANCE and is cast to a List of reactions when
                // handed to ReactionPanel.
                remembered7 = StateFactory.mutable(TabOwnerKey.INSTANCE);
                $composer3.updateRememberedValue(remembered7);
            }
            MutableValue panelOpen = (MutableValue) remembered7;
            // listExpanded, inputText, topComment and submitting are created once without a slug
            // key, so an expanded input, typed text or a status line carries over to a new slug.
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
                // The scope object, kept in density2, is created once and shared by the follow,
                // DM, reaction, submit and item actions.
                remembered13 = ComposeHelpers.rememberScope($composer3);
                $composer3.updateRememberedValue(remembered13);
            }
            UiScope density2 = (UiScope) remembered13;
            int watchBits = 0x70000000 & $dirty1;
            // The link holder is recreated when slug changes, when showLogoInHeader's slot reads
            // changed (0x4000000 within 0xe000000) or when watchButton's slot reads changed
            // (0x20000000).
            int linkKeyChanged = (slugBits == 32 ? 1 : 0) | (($dirty1 & 0xe000000) == 67108864 ? 1 : 0) | (watchBits == 536870912 ? 1 : 0);
            Object remembered14 = $composer3.rememberedValue();
            if (linkKeyChanged != 0 || remembered14 == composerEmptyHolder) {
                // It starts from showLogo when watchButton is true and from "" otherwise. With a
                // defaulted, empty showLogo both cases give "".
                remembered14 = StateFactory.mutable(watchButton ? showLogo : "");
                $composer3.updateRememberedValue(remembered14);
            }
            MutableValue linkUrl3 = (MutableValue) remembered14;
            // hasLinkAccess is true when the link holder is blank. For example, watchButton true
            // with showLogo "x" gives false. That picks the smaller size text, drops the reaction
            // button from the badge and shows LinkSection instead.
            boolean hasLinkAccess = StringUtils.isBlank((String) linkUrl3.getValue());
            int repoBits = $dirty1 & 0xe;
            // OpenFileSelector is rebuilt when repo, slug or watchButton changes or any holder it
            // captures is a different object. Every changed() call runs because | does not
            // short-circuit.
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
            // The loader is launched keyed on slug alone, so a rebuilt OpenFileSelector with the
            // same slug does not by itself give a new key.
            ComposeHelpers.launchedEffect($composer3, (SuspendBlock) remembered15, slug);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            ConstantValue topArrangement = Arrangements.TOP;
            HorizontalAlign startAlignment = Alignments.START;
            // The outer column wraps the profile row, the optional badge, the link section, the
            // footer or panel and the status line. The dialog is emitted after it.
            ColumnPolicy columnPolicy = ColumnPolicies.column(topArrangement, startAlignment, $composer3, 0);
            int keyHash = NodeSupport.keyHashOf(CompositionKeys.currentKey($composer3));
            LocalsMap locals = $composer3.currentLocals();
            UiModifier columnModifier = Common.materialize($composer3, emptyModifier);
            NodeFactory factory = NodeSupport.factoryOf(NodeConstructors.LAYOUT, $composer3);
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
            // A blank avatar URL is turned into null before it reaches AsyncImage. Without a URL
            // only the circular filled background shows.
            String imageValue = readText(typeState);
            String imageUrl = StringUtils.isBlank(imageValue) ? null : imageValue;
            UiModifier avatarModifier = androidx.compose.foundation.a.c(ClipModifier.clip(androidx.compose.foundation.layout.c.k(emptyModifier, 44), Shapes.circle()),
                    Colors.fromLong(4279769115L));
            float borderWidth = 1;
            int colorFlags = ColorValue.DEFAULT_FLAGS;
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl, null, Border.border(avatarModifier, borderWidth, ColorValue.withAlpha(Common.accentColor(), 0.14F), Shapes.circle()), null, null,
                    null, ImageScales.CROP, 0.0F, null, 0, false, null, $composer3, 1572912, 0, 4024);
            float gap = 10;
            UiModifier infoPadding = androidx.compose.foundation.layout.a.o(emptyModifier, gap, 0.0F, 0.0F, 0.0F, 14);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                Preconditions.fail("invalid weight; must be greater than zero");
            }
            float weight = Ui.coerceAtMost(1.0F, Float.MAX_VALUE);
            // Weight 1 makes the name column take whatever width the avatar and the actions column
            // leave in the row.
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
            // The name row's click is rebuilt when nameState changes or onBack's slot reads
            // changed (256).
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
            // The handle shows as "@" plus the stored value, or as "" while blank. For example,
            // "ann" becomes "@ann".
            String creatorHandle = StringUtils.isBlank((String) handleState.getValue()) ? "" : NodeSupport.concat("@", (String) handleState.getValue());
            long handleColor = Colors.fromLong(4294243573L);
            FontWeightValue handleWeight = Border.labelWeight();
            long handleSize = Ui.sp(13);
            // The handle gets its own ClickAction2, with last argument 2, under the same keys as
            // the name row.
            boolean handleClickChanged = $composer3.changed(nameState) | onBackBits == 256;
            Object remembered17 = $composer3.rememberedValue();
            if (handleClickChanged || remembered17 == composerEmptyHolder) {
                remembered17 = new ClickAction2(onBack, nameState, 2);
                $composer3.updateRememberedValue(remembered17);
            }
            Texts.text(creatorHandle, androidx.compose.foundation.a.e(emptyModifier, false, null, (ClickAction) remembered17, 15), handleColor, handleSize, null, handleWeight, null, 0L,
                    null, null, 0L, 2, false, 1, 0, null, null, $composer3, 1597824, 24960, 241576);
            $composer3.endNode();
            // The follow and DM actions appear only after loadingState turns false and nameState
            // holds a non-blank name. Otherwise an empty group keeps the structure balanced.
            if (!readFlag(loadingState) && !StringUtils.isBlank(readLabel(nameState))) {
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
                // followed reads showReactionOverlay. FollowToggleAction is rebuilt when that
                // holder, onToggleVideo, the scope, repo or nameState changes.
                boolean followed = (Boolean) showReactionOverlay.getValue();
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
                // The DM action keys on loadingState2, the scope, onChat (slot three reading
                // 2048), repo and nameState, and is attached to the "DM creator" pill.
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
            // The availability badge needs both verified and a non-null size. Otherwise an empty
            // group with key 1288264059 takes its place.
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
                // The badge label starts with a gradient from ColorBadge to a second fixed colour,
                // followed by " AVAILABLE IN" in ColorBorderAccent.
                List gradientColors = ComposeHelpers.listOf(new ColorValue[]{ColorValue.box(badgeColor), ColorValue.box(Colors.fromLong(4281652121L))});
                GradientBrush gradient = new GradientBrush(gradientColors, null, 0L, 9187343241974906880L, 0);
                FontWeightValue gradientWeight = Border.titleWeight();
                long gradientSpacing = Ui.em(1.2);
                // Each pushStyle index is passed back to pop in a finally block, so every pushed
                // style is closed even if building the text throws.
                int gradientStyle = label.pushStyle(new SpanStyleSpec(gradient, gradientWeight, gradientSpacing));
                try {
                    String formatted = shortTitle(logoUrl);
                    Locale locale = Locale.US;
                    // The shortened title is upper-cased with Locale.US so the result does not
                    // depend on the device locale.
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
                // The size text is 40sp while the link is blank and 28sp otherwise. Its vertical
                // padding follows the same switch, 14 when blank and 8 otherwise.
                long sizeTextSize = !hasLinkAccess ? Ui.sp(28) : Ui.sp(40);
                FontWeightValue sizeWeight = Border.emphasisWeight();
                float pillRadius = 20;
                Texts.text(size,
                        androidx.compose.foundation.layout.a.l(Border.border(androidx.compose.foundation.a.c(ClipModifier.clip(emptyModifier, Shapes.rounded(pillRadius)),
                        Colors.fromInt(1376587028)), borderWidth, ColorValue.withAlpha(Common.accentColor(), 0.09F), Shapes.rounded(pillRadius)), 18, !hasLinkAccess ? verticalPadding : horizontalPadding), AboutScreen.warningColor, sizeTextSize, null, sizeWeight,
                        displayFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, $dirty1 >> 18 & 0xe | 0x180180, 0, 261928);
                // The spacer and the round reaction button appear only while the link is blank.
                // Each uses its own replace group, and the shared else key keeps both groups
                // balanced.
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
                    if (repoBits != 4 && (($dirty1 & 8) == 0 || !$composer3.changedInstance(repo))) {
                        repoChanged = false;
                    } else {
                        repoChanged = true;
                    }
                    // This reaction action is rebuilt on changes to nameState, the scope,
                    // reactionsState, repo, slug or onToggleVideo's slot.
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
                    // The button's only content is SpacerWithToggle, drawn from the current
                    // reactionsState value.
                    SpacerWithToggle((Boolean) reactionsState.getValue(), $composer3, 0);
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
            // LinkSection shows the current link value, with a 12-unit top offset, only when
            // watchButton is true and the link is not blank.
            if (watchButton && !hasLinkAccess) {
                $composer3.startReplaceGroup(2120521499);
                CreatorProfileParts.LinkSection((String) linkState.getValue(), androidx.compose.foundation.layout.a.o(emptyModifier, 0.0F, 12, 0.0F, 0.0F, 13), $composer3, 48);
            } else {
                $composer3.startReplaceGroup(1288264059);
            }
            $composer3.endReplaceGroup();
            // Unverified profiles get a centred footer with the round reaction button, a spacer
            // and a scrollable ReactionPanel. Verified profiles get a non-scrollable panel without
            // the button.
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
                SpacerWithToggle((Boolean) reactionsHolder.getValue(), $composer3, 0);
                $composer3.endNode();
                Spacers.spacer($composer3, androidx.compose.foundation.layout.c.k(emptyModifier, gap));
                List items = (List) panelOpen.getValue();
                boolean expanded = (Boolean) listExpanded.getValue();
                String text = (String) inputText.getValue();
                Object remembered19 = $composer3.rememberedValue();
                // The expand toggle and the text-change callback are created once. They are built
                // only over listExpanded and inputText, which are never recreated.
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
                Callback onTextChange = (Callback) remembered20;
                // The submit and item actions share the same keys: nameState, panelOpen, the
                // scope, repo and slug.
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
                // scrollable is passed as true here, so this panel gets the scroll modifier.
                ReactionPanel(items, expanded, text, true, toggleList, onTextChange, onSubmit, (Callback) remembered22, $composer3, 224256, 0);
                $composer3.endNode();
                $composer3.endNode();
                $composer3.endReplaceGroup();
            } else {
                // The verified path builds the same callbacks with different last arguments, so
                // they occupy their own remembered slots.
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
                Callback onTextChange = (Callback) remembered19;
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
                // defaults 8 marks scrollable as defaulted, which ReactionPanel turns into false.
                ReactionPanel(items, expanded, text, false, toggleList, onTextChange, onSubmit, (Callback) remembered21, $composer3, 221184, 8);
                $composer3.endReplaceGroup();
            }
            // topComment holds an optional status line shown under the panel in ColorBorderAccent.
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
            // While submitting reads true a dialog is shown. Its content lambda gets onSeeAll and
            // the submitting holder, and its first callback is a ToggleAction over submitting
            // created once.
            if (readToggle(submitting)) {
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
        RestartScope scope = $composer3.endRestartGroup();
        if (scope != null) {
            // The restart receives the values left after defaults were applied, together with
            // $default, which makes the same defaults apply again.
            scope.updateScope(new CreatorProfileRestart(repo, slug, onBack, onChat, onSeeAll, logoUrl, size, verified, showLogo, watchButton, toggleVideo, $changed, $changed1, $default));
        }
    }
    /**
     * ColorTextSecondary and ColorTextAccent repeat the literals of ColorError and ColorBadge
     * through ArgbColors.of. ColorBorder is a faint tint of ColorOps.light.
     */
    public static final long ColorBorder = ColorOps.withAlpha(ColorOps.light, 0.08F);
    public static final long ColorTextSecondary = ArgbColors.of(4283096704L);
    public static final long ColorTextAccent = ArgbColors.of(4287033260L);

    /**
     * Link interstitial: a countdown number over a drawn canvas, a status line, a title, the host
     * as a tappable chip, a "View more" toggle and, when expanded, the full url. countdown,
     * opening and expanded are recreated when url changes. OpenEffect is launched keyed on url
     * with those holders and onOpenDestination.
     */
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
        // 0x13 keeps bit 0 and the low bits of the url and action slots, and 18 means both read
        // unchanged.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int urlDirty = dirty & 0xe;
            boolean urlChanged = urlDirty == 4;
            Object cachedCountdown = impl.rememberedValue();
            EmptyMarker empty = ComposerEmptyHolder.EMPTY;
            if (urlChanged || cachedCountdown == empty) {
                // The countdown starts at 5 for each new url.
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
            // The effect is rebuilt when the callback's slot reads changed (32) or a different
            // countdown or opening holder is in use.
            boolean statesChanged = impl.changed(countdown) | impl.changed(opening);
            int actionDirty = dirty & 0x70;
            boolean effectChanged = actionDirty == 32 | statesChanged;
            Object cachedEffect = impl.rememberedValue();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new OpenEffect(countdown, opening, onOpenDestination, null);
                impl.updateRememberedValue(cachedEffect);
            }
            Effects.launch(impl, (EffectBlock) cachedEffect, url);
            Object cachedHost = impl.rememberedValue();
            if (urlDirty == 4 || cachedHost == empty) {
                // Host without "www." for the button label, or a generic word when it can't be read
                Object hostResult;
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
            UiModifier columnModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.c.d(root, 1.0F), 0.0F, 18, 1);
            HorizontalAlign columnAlign = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = Columns.measurePolicy(Arrangements.top, columnAlign, impl, 48);
            long columnKeyHash = impl.compositeKeyHash;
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
            if (impl.inserting || !ComposeSupport.equalsHash(impl.rememberedValue(), columnHash)) {
                ComposeNodeHelper.setIfChanged(columnHash, impl, columnHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeFactory.setModifier;
            UiHelpers.set(impl, setModifier, columnMaterialized);
            // The centred box holds the canvas, which fills it, and the remaining-count number
            // drawn on top.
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
            // The canvas block captures the countdown holder, so it is rebuilt when a different
            // holder is in use.
            boolean countdownChanged = impl.changed(countdown);
            Object cachedDraw = impl.rememberedValue();
            if (countdownChanged || cachedDraw == empty) {
                cachedDraw = new CounterClick(countdown, 7);
                impl.updateRememberedValue(cachedDraw);
            }
            DrawModifiers.canvas(fillMaxSize, (Callback) cachedDraw, impl, 6);
            // A negative count shows as "0". For example, -2 gives "0" and 3 gives "3".
            int remaining = ((Counter) countdown).getCount();
            String remainingText = String.valueOf(remaining < 0 ? 0 : remaining);
            long light = ColorOps.light;
            FontFamilyRef monospace = Fonts.monospace;
            FontWeights bold = FontWeights.bold;
            Texts.text(remainingText, null, light, UiHelpers.sp(20), null, bold, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 1597824, 0,
                    261930);
            impl.endGroup(true);
            // The status and the title both follow opening: "OPENING" with "Redirecting…",
            // otherwise "READY TO OPEN" with "Continue to destination".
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
            // The host chip's click is rebuilt when opening, countdown or the callback changes.
            // ClickHandlerLambda gets the callback and both holders, with last argument 0.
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
            // "View more" also keys on expanded, because ViewMoreClick receives that holder along
            // with the callback, opening and countdown.
            boolean viewMoreChanged = impl.changed(expanded) | impl.changed(opening) | impl.changed(countdown) | actionDirty == 32;
            Object cachedViewMore = impl.rememberedValue();
            if (viewMoreChanged || cachedViewMore == empty) {
                cachedViewMore = new ViewMoreClick(expanded, onOpenDestination, opening, countdown);
                impl.updateRememberedValue(cachedViewMore);
            }
            Texts.text("View more", androidx.compose.foundation.a.e(viewMoreTop, false, null, (ClickAction) cachedViewMore, 15), ColorTextAccent, 0L, null, semiBold,
                    null, 0L, underline, null, 0L, 0, false, 0, 0, null, null, impl, 806879622, 0, 261560);
            // When expanded, the full url is shown in a small monospace box that is tappable
            // through a second ClickHandlerLambda with the same callback and holders.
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
                // urlDirty | 0x6180 hands url's own slot to the text call, so the url text can
                // skip when url is unchanged.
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
            // The restart keeps url, the callback and the caller's original changed value.
            scope.block = new DestinationScreenUpdate(url, onOpenDestination, changed, 3);
        }
    }

    /**
     * Once opening is true, further calls return early, so the callback runs at most once per
     * opening holder. Otherwise the flag is set and the countdown forced to 0 before the callback
     * runs, so the screen already reads as opening when it returns.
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
     * Unboxes the holder's value, which throws if the holder contains null.
     */
    public static final boolean isOpening(ValueState opening) {
        return (Boolean) opening.getValue();
    }

    /**
     * Rounded box with a muted label at the start and a monospace value at the end, pushed apart
     * by spaceBetween. The modifier comes from the caller, so ReceiptDetails' weights decide the
     * width.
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
        // 0x93 keeps bit 0 and the low bits of the label, value and modifier slots, and 146 means
        // all three read unchanged.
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
            // dirty & 0xe passes label's slot on as the text's slot. dirty >> 3 & 0xe below does
            // the same for value's slot at bits 4-6.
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

    /**
     * A row with a like glyph, a hint while nothing has been reacted to and a chip for each
     * reaction whose count is positive. When shown is true, a text field and an "Add" action
     * follow. scrollable becomes false when bit 8 of defaults is set. When true, the row gets a
     * scroll modifier instead of the full-width, top-padded layout.
     */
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
        // A defaulted scrollable marks its slot with 0xc00 without comparing. The false default is
        // applied inside the body.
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
        // 0x492493 keeps bit 0 and the low bit of slots 0-7, and 4793490 is the value when all
        // eight read unchanged.
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
            if (scrollableDefault != 0) {
                scrollable = false;
            }
            ModifierCompanion root = ModifierCompanion.Default;
            UiModifier rowModifier;
            // Each branch opens a replace group with its own key so the composer can tell them
            // apart. The non-scrollable group is empty and closed at once.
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
            // The like glyph gets onLike directly, with no remembered wrapper.
            Texts.text("\u2661", androidx.compose.foundation.a.e(root, false, null, onLike, 15), light, likeSize, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, impl, 24966, 0, 262120);
            // The hint is shown only while no reaction has a count yet
            boolean anyReacted = false;
            // The loop stops at the first reaction with a count above 0. An empty list leaves
            // anyReacted false and shows the hint.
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
            // Only reactions with a count above 0 get a chip, in list order. For example, counts
            // 0, 2 and 1 give chips for the second and third entries.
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
                // (dirtyAll & 0x1c00000) == 8388608 means onReact's slot reads changed. Together
                // with a changed reaction, that rebuilds this chip's click.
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
                // onSend wraps onAdd and is rebuilt when onAdd's slot reads changed (0x100000
                // within 0x380000).
                boolean addChanged = (dirtyAll & 0x380000) == 1048576;
                Object cachedSend = impl.rememberedValue();
                if (addChanged || cachedSend == empty) {
                    cachedSend = new ClickFactory(onAdd, 2);
                    impl.updateRememberedValue(cachedSend);
                }
                Callback onSend = (Callback) cachedSend;
                // The same onSend goes into the keyboard actions, so both the keyboard action and
                // the "Add" label lead to onAdd.
                KeyboardActionSpec keyboardActions = new KeyboardActionSpec(62, onSend);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                // dirtyAll >> 6 & 0xe moves text's slot (bits 7-9) into the field's first slot.
                // dirtyAll >> 12 & 0x70 moves onTextChange's slot (bits 16-18) into its second.
                // The field therefore knows whether its value and callback changed.
                TextFields.field(text, onTextChange,
                        androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.b(DrawModifiers.clip(new LayoutWeightElement(UiHelpers.coerceAtMost(1.0F,
                        Float.MAX_VALUE), true), CornerShapes.rounded(999)), ColorOps.withAlpha(inputColor, 0.06F), BasicShapes.rectangle), 12, spacing), false, false, inputStyle, keyboard, keyboardActions,
                        false, 0, 0, null, null, null, null, ComposableLambdas.remember(-1439989656, new LabelLambda(text, 5), impl), impl,
                        dirtyAll >> 6 & 0xe | 0x1b0000 | dirtyAll >> 12 & 0x70, 196608, 32536);
                long addColor = TextColors.accent;
                FontWeights semiBold = FontWeights.semiBold;
                // "Add" calls onAdd directly rather than through onSend, with an 8-unit start
                // offset from the field.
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
            scope.block = new ReactionPanelUpdate(reactions, shown, text, scrollable, onLike, onTextChange, onAdd, onReact, changed, defaults);
        }
    }

    // Only http and https links are handed to the system
    public static final void openUrl(Context context, String url) {
        if (!StringChecks.startsWith(url, "http://", false) && !StringChecks.startsWith(url, "https://", false)) {
            return;
        }
        // Any Throwable from startActivity, such as no activity handling the view intent, is
        // caught and wrapped in a failure value that is then dropped, so the call returns quietly.
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (Throwable e) {
            Results.failure(e);
        }
    }

    // Joins the "insert" strings of a rich text delta
    public static final String plainTextFromDelta(List ops) {
        StringBuilder builder = new StringBuilder();
        // Each op that is a Map contributes its "insert" value when that value is a String. Other
        // ops and non-String inserts are skipped. For example, inserts "Hi ", an embedded map and
        // "there" give "Hi there". A null list throws from the loop.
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

    public static final String shortTitle(String title) {
        // Examples: "  My paste  " becomes "My paste" and a blank title becomes "Untitled". A
        // 45-character title keeps its first 40 characters, loses trailing spaces from them and
        // gets "...", so the result is at most 43 characters.
        String trimmed = Strings.trim(title).toString();
        if (Strings.isBlank(trimmed)) {
            trimmed = "Untitled";
        }
        return trimmed.length() > 40 ? MiscHelpers.concat(Strings.trimEnd(Strings.take(40, trimmed)).toString(), "...") : trimmed;
    }

    // Draws a 16dp canvas whose drawing depends on the active flag
    public static final void SpacerWithToggle(boolean active, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1036455192);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(active) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int flagSet = 1;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiModifier modifier = androidx.compose.foundation.layout.c.k(BaseModifier.INSTANCE, 16);
            // The draw block captures active and is rebuilt when active's slot reads changed (4).
            int activeChanged = (dirty & 0xe) != 4 ? 0 : flagSet;
            Object drawBlock = composerImpl.rememberedValue();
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
            // IntFlagLambda keeps the caller's changed value and active for a restart.
            scope.updateBlock = new IntFlagLambda(changed, active, 5);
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
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            String dateText;
            // The timestamp is in milliseconds, as java.util.Date takes. Zero or negative shows an
            // em dash instead of a date. The dd/MM/yyyy pattern with Locale.UK puts the day first
            // with two-digit day and month.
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
            VerticalAlign topAlign = Alignments.top;
            // Link form: two rows. Copy at weight 0.42 sits beside "Open link" at 1.0, then date
            // and views at 1.15 and 0.85. Text form: one row with Copy at 0.95, date at 1.15 and
            // views at 0.8.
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
                // dirty >> 6 & 0x380 moves onCopy's slot (bits 13-15) to bits 7-9, CopyRow's
                // onClick slot. | 6 fills the first slot, which CopyRow uses for its fixed label.
                CopyRow(WeightModifiers.rowWeight(root, 0.42F), onCopy, composerImpl, dirty >> 6 & 0x380 | 6);
                long textColor = UiColors.content;
                TextWeight weight = TextWeight.emphasized;
                // The boolean passed with onOpenLink is false when text is blank, so the button's
                // tap handling follows whether a url is present.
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
                // Change value 6 fills InfoRow's label slot, so the literal labels are not
                // compared on each pass.
                InfoRow("DATE: ", dateText, WeightModifiers.rowWeight(root, 1.15F), composerImpl, 6);
                InfoRow("Views: ", String.valueOf(views), WeightModifiers.rowWeight(root, 0.85F), composerImpl, 6);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                // The text form places all three items in one row spaced 6 apart.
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

    /**
     * Rounded, filled "Copy" button sized by the caller's modifier. The fixed label still takes
     * slot 0 and is compared with changedObject unless the caller fills that slot, as
     * ReceiptDetails does with 6.
     */
    public static final void CopyRow(UiModifier modifier, Callback0 onClick, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1033781022);
        int dirty;
        if ((changed & 6) == 0) {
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
            // viewState starts null and is created once. BackAction and the page factory both
            // receive it.
            Object stateValue = composerImpl.rememberedValue();
            EmptyValue empty = ComposerConstants.EMPTY;
            if (stateValue == empty) {
                stateValue = States.mutableValueOf(null);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableValue viewState = (MutableValue) stateValue;
            int closeChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backAction = composerImpl.rememberedValue();
            if (closeChanged != 0 || backAction == empty) {
                // The back handler is rebuilt when onClose's slot reads changed (32).
                backAction = new BackAction(onClose, viewState);
                composerImpl.updateRememberedValue(backAction);
            }
            BackHandling.handleBack(false, (Callback0) backAction, composerImpl, 0, 1);
            int urlDirty = dirty & 0xe;
            int urlChanged = urlDirty == 4 ? 1 : 0;
            Object hostValue = composerImpl.rememberedValue();
            // Unlike DestinationScreen, a missing or blank host and any parse failure fall back to
            // the full sourceUrl instead of a generic word.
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
            // The column fills the screen and is painted with a fixed fill before the inset
            // padding is added, so the fill also covers the inset area.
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
            // The header row is full width with 8 and 6 units of padding, holding the back glyph
            // and the host text.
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
            if (!(1.0F > 0.0)) {
                ArgChecks.fail("invalid weight; must be greater than zero");
            }
            TextUi.text(hostText,
                    androidx.compose.foundation.layout.a.o(new LayoutWeightElement(ComposeHelpers.coerceAtMost(1.0F, Float.MAX_VALUE), true),
                    4, 0.0F, 0.0F, 0.0F, 14), textColor, 0L, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                    composerImpl, 1573248, 24960, 241592);
            composerImpl.end(true);
            // columnWeight 1 makes the embedded view take the height left under the header.
            UiModifier pageModifier = MiscHelpers.columnWeight(fillMaxSize, 1.0F);
            int factoryUrlChanged = urlDirty == 4 ? 1 : 0;
            Object factoryValue = composerImpl.rememberedValue();
            if (factoryUrlChanged != 0 || factoryValue == empty) {
                // The view factory captures viewState and sourceUrl and is rebuilt when
                // sourceUrl's slot reads changed. The update callback is created once.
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
            // StringActionLambda keeps sourceUrl, onClose and the caller's changed value for a
            // restart.
            scope.updateBlock = new StringActionLambda(sourceUrl, onClose, changed, 2);
        }
    }
    /**
     * These four readers cast the holder's value without checks. readFlag and readToggle also
     * unbox it, so a null value throws NullPointerException.
     */
    public static final boolean readFlag(FluxEngine state) {
        return (Boolean) state.getValue();
    }

    public static final String readText(FluxEngine state) {
        return (String) state.getValue();
    }

    public static final boolean readToggle(FluxEngine state) {
        return (Boolean) state.getValue();
    }

    public static final String readLabel(FluxEngine state) {
        return (String) state.getValue();
    }

    public static final void AboutContent(int changedValue, Composer composer) {
        final int $changed = changedValue;
        ComposerImpl $composer = (ComposerImpl) composer;

        $composer.b0(980437071);
        if ($composer.R($changed & 1, $changed != 0)) {
            // The holder is created only when the value read equals ComposerEmpty.marker, so later
            // passes keep the same flag object.
            Object busyState = $composer.O();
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
            // The Android Context is captured by each OpenLinkAction and is one of its rebuild
            // keys.
            final Context ctx = (Context) $composer.j(AndroidCompositionLocals_androidKt.b);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;

            /* Root column */
            Modifier modifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.c.d(companion, 1.0f), 0, 28, 0, 0, 13);
            LayoutToken topArrangement = Arrangements.top;
            HorizontalAlign startAlign = Alignments.start;
            ColumnPolicy policyUniversal = LayoutFactory.column(topArrangement, startAlign, $composer, 0);
            long key1Uni = $composer.T;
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
            if ($composer.S || !ComposeUtils.keyMatches($composer.O(), hashUni)) {
                ComposeIntrinsics.updateKeyHash(hashUni, $composer, hashUni, lambda$3);
            }
            NodeSetBlock lambda$4 = ComposeNodeKeys.setModifier;
            ComposerSetters.update($composer, lambda$4, modifierUni);

            /* Divider line */
            Modifier topRowFill = androidx.compose.foundation.layout.c.d(companion, 1f);
            float strokeWidth = 1;
            Modifier lineMod = androidx.compose.foundation.layout.c.f(topRowFill, strokeWidth);
            // The divider is a full-width strip whose height comes from strokeWidth, filled with
            // ColorOps.baseColor at 8% alpha.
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
            if (!(weight > 0.0f)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            boolean weightFill = true;
            // The weighted spacer pushes the social chips to the end of the header row, after the
            // title.
            IntentExtras.spacer($composer, new LayoutWeightElement(ComposerSetters.atMost(weight, Float.MAX_VALUE), weightFill));

            /* Social links */
            $composer.Z(1466083076);
            // In these pairs first holds the url and second the short chip label, the reverse of
            // the legal pairs below.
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
                // Each chip is offset 8 from the previous item, clipped to 8-unit corners and
                // outlined with SurfaceTint before the click and inner padding are added.
                Modifier bg = ClipHelpers.clip(m, RoundedShapes.of(8));
                CornerShape shape = RoundedShapes.of(8);
                Modifier brd = BorderModifiers.border(
                        bg, strokeWidth, SurfaceTint, shape);

                // Each chip's OpenLinkAction is rebuilt when the Context or that chip's url
                // changes. Both checks run because | does not short-circuit.
                boolean changed = $composer.h(ctx);
                boolean changed2 = $composer.f(url);
                Object customAction = $composer.O();
                if (changed | changed2 || customAction == ComposerEmpty.marker) {
                    customAction = new OpenLinkAction(ctx, 1, url);
                    $composer.k0(customAction);
                }
                Modifier clickable = androidx.compose.foundation.a.e(
                        brd, false, null, (ClickCallback) customAction, 15);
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

            // LEGAL and SUPPORT each take weight 1, so the two columns split the row evenly.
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
            // In these pairs first is the link text and second the url.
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

                // As with the chips, each legal link's action is rebuilt only when the Context or
                // its own url changes.
                boolean changed = $composer.h(ctx);
                boolean changed2 = $composer.f(url);
                Object customAction = $composer.O();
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

            // Contact Us gets a StateToggleAction over isBusy, created once. Report Content below
            // gets one over showReportDialog.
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

            Object customAction3 = $composer.O();
            if (customAction3 == ComposerEmpty.marker) {
                customAction3 = new StateToggleAction(showReportDialog, 18);
                $composer.k0(customAction3);
            }
            Modifier clickable3 = androidx.compose.foundation.a.e(
                    pad3, false, null, (ClickCallback) customAction3, 15);

            TextLabel2.text("Report Content", clickable3, col2, sz3, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, $composer, 24966, 0, 262120);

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
        ScopeUpdater endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // ActionHandler keeps $changed, so a restart repeats the call with the same change
            // value.
            endRestartGroup.updateBlock = new ActionHandler($changed, 14);
        }
    }

    /** Read by ContentLambda (case 20); declared nowhere in the code. */
    public static final long primary = PasteUiKt.primary;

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
        // A defaulted callback marks its slot with 0x30 without comparing. The "prepare" default
        // is applied inside the body.
        int callbackDefaulted = defaults & 2;
        if (callbackDefaulted != 0) {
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
            // When not processing, the restart group is closed here and the method returns before
            // anything is drawn. The restart object is built with the resolved stage and last
            // argument 0.
            if (!processing) {
                RestartScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateBlock = new FlagTextLambda(processing, stage, changed, defaults, 0);
                }
                return;
            }
            String title = CoreUtils.equal(stage, "confirm") ? "Confirming payment\u2026" : "Preparing payment\u2026";
            String subtitle = CoreUtils.equal(stage, "confirm") ? "Almost done" : "Loading secure checkout";
            Object onDismiss = composerImpl.rememberedValue();
            // The dialog's first callback is an IndexedAction created once. The title and subtitle
            // go into its content lambda.
            if (onDismiss == ComposerConstants.EMPTY) {
                onDismiss = new IndexedAction(25);
                composerImpl.updateRememberedValue(onDismiss);
            }
            DialogUi.dialog((Callback0) onDismiss, new DialogOptions(false, false, false), ComposableLambdas.remember(506555304, new IndexedTextPair(9, title, subtitle), composerImpl), composerImpl, 438, 0);
        } else {
            composerImpl.skipToGroupEnd();
            // On the skip path stage is just the argument as given. The restart object below still
            // carries defaults, so defaults are resolved again when it runs.
            stage = callback;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FlagTextLambda(processing, stage, changed, defaults, 1);
        }
    }

    // ---- Plan list and its sheet: from AboutScreen.8 (PlanItem, PlanSelector) and AboutScreen.4 (PreviewImage, ReactionsSheet)

    public static final void PlanItem(final PremiumPlan plan,
                               final boolean selected,
                               final androidx.compose.ui.Modifier modifier,
                               final ClickCallback onClick,
                               Composer composer,
                               final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(221649632);
        int nn;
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
        // 1171 keeps bit 0 and the low bits of the four slots, and 1170 means all four read
        // unchanged.
        if (composerImpl.shouldExecute(nn & 1, (nn & 1171) != 1170)) {
            Shape shapeRounded = Dp.rounded(14);
            Modifier modifierB = androidx.compose.foundation.a.b(SizeModifiers.clip(modifier, shapeRounded), ColorFactory.fromLong(4279045392L), Theme.roundedShape);
            long jW = Color.White;
            Modifier modifierBorder = BorderModifiers.border(modifierB, 1, Color.withAlpha(jW, 0.06f), shapeRounded);
            VerticalArrangement verticalArrangement = Alignment2.CenterHorizontally;
            EmptyMarker emptyMarker = Alignment.Center;
            MeasurePolicy measurePolicyColumnMeasure = LayoutFactory.columnMeasure(emptyMarker, verticalArrangement, composerImpl, 48);
            long j10 = composerImpl.compositeKey;
            int i11 = (int) (j10 ^ (j10 >>> 32));
            CompositionContext compositionContextCurrentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposeUtils.materialize(composerImpl, modifierBorder);
            LayoutNodeCompanion.Companion.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposeNodeKeys.Constructor;

            composerImpl.startNode();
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
            // The strip's gradient runs from Color.Black at both ends to the plan accent at 42%
            // alpha in the middle.
            Color color2 = new Color(Color.withAlpha(plan.accent, 0.42f));
            Color color3 = new Color(j11);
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
            // The title, price, badge and button read fields of plan directly, so a changed plan
            // object recomposes the whole card.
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
            // A blank subtitle skips the subtitle line, inside its own replace group, so the price
            // row keeps the same slot layout either way.
            if (StringUtils.isBlank(str)) {
                composerImpl.startReplaceableGroup(-595403470);
            } else {
                composerImpl.startReplaceableGroup(-554372428);
                long jWithAlpha2 = Color.withAlpha(jW, 0.72f);
                FontFamily fontFamily2 = null;
                long jSp3 = ComposerSetters.sp(11);
                TextLabel2.Text(str, androidx.compose.foundation.layout.a.o(ModifierFactory2.Companion, 2, 0.0f, 0.0f, 2, 6), jWithAlpha2, jSp3, null, null, fontFamily2, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
            }
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            long jSp4 = ComposerSetters.sp(10);
            Modifier modifierO3 = androidx.compose.foundation.layout.a.o(ModifierFactory2.Companion, 0.0f, 6, 0.0f, 0.0f, 13);
            Shape shape = Dp.DefaultCorners;
            // The badge is filled with plan.badgeBackground and bordered with the accent at 22%
            // alpha, so each plan brings its own badge colours.
            TextLabel2.Text(plan.badgeText, androidx.compose.foundation.layout.a.l(BorderModifiers.border(androidx.compose.foundation.a.b(SizeModifiers.clip(modifierO3, shape), plan.badgeBackground, Theme.roundedShape), 1, Color.withAlpha(plan.accent, 0.22f), shape), 7, 2), plan.badgeTextColor, jSp4, null, textStyle2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262056);

            // While selected the action shows an ellipsis instead of the plan's button label
            String text = selected ? "…" : plan.button.concat(" ›");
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

            // The boolean passed with onClick is !selected, so the button's tap handling is off
            // while selected and on otherwise.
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
            // The button text uses warningColor for every plan, not the plan's own accent.
            TextLabel2.Text(text, modifierClip, warningColor, jSp5, null, textStyle2, null, 0L, null, textStyle, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 261032);
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdater scopeUpdaterEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdaterEndRestartGroup == null) {
            return;
        }
        scopeUpdaterEndRestartGroup.updateBlock = new PlanItemUpdate(plan, selected, modifier, onClick, changed);
    }

    /**
     * Lists the plans in pairs, each PlanItem sharing the selected flag, and keeps a period string
     * that can open a comparison sheet. "week" shows one month against one week with oneMonth
     * preselected. "month" shows three months against one month with threeMonths preselected.
     * periodState starts null and has no key.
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
        if (composerImpl.shouldExecute(i10 & 1, (i10 & 19) != 18)) {

            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmpty.Empty;

            if (objRememberedValue == emptyMarker) {
                objRememberedValue = MutableStateHolder.mutableStateOf(null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }

            StateHolder periodState = (StateHolder) objRememberedValue;

            ModifierFactory2 modifierFactory2 = ModifierFactory2.Companion;
            float f2 = 8;
            // The outer column spaces rows 8 apart with 8 units of horizontal padding.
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
                        if (!(1.0F > 0.0)) {
                            Checks.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        final LayoutWeightElement modifierB = new LayoutWeightElement(ComposerSetters.coerceAtMost(1.0f, Float.MAX_VALUE), true);
                        // Each paired plan's click is rebuilt when that plan changes or onSelect's
                        // slot reads changed. MoreClickAction gets the plan, onSelect and
                        // periodState.
                        boolean zChanged = composerImpl.changed(premiumPlan) | ((i10 & 112) == 32);
                        Object objRememberedValue2 = composerImpl.rememberedValue();
                        if (zChanged || objRememberedValue2 == emptyMarker) {
                            objRememberedValue2 = new MoreClickAction(premiumPlan, onSelect, periodState, 12);
                            composerImpl.updateRememberedValue(objRememberedValue2);
                        }
                        ClickCallback onClick = (ClickCallback) objRememberedValue2;
                        // (i10 << 3) & 112 moves selected's slot (bits 1-3) into bits 4-6,
                        // PlanItem's selected slot.
                        PlanItem(premiumPlan, selected, modifierB, onClick, composerImpl, (i10 << 3) & 112);
                    }
                    composerImpl.endGroup(false);
                    composerImpl.endGroup(true);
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
                    PremiumPlan plan = (PremiumPlan) Lists.first(list);
                    Modifier modifierB2 = androidx.compose.foundation.layout.c.d(modifierFactory2, 0.48f);
                    // For the lone plan the key is the window list itself, compared by identity,
                    // and MoreClickAction receives that list.
                    boolean zChanged2 = composerImpl.changedInstance(list) | ((i10 & 112) == 32);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new MoreClickAction(list, onSelect, periodState, 13);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    ClickCallback onClick2 = (ClickCallback) objRememberedValue3;
                    // | 384 fills the modifier slot with 6, so PlanItem does not compare the width
                    // modifier.
                    PlanItem(plan, selected, modifierB2, onClick2, composerImpl, (i10 << 3) & 112 | 384);
                    composerImpl.endGroup(true);

                    composerImpl.endGroup(false);
                }
            }

            composerImpl.endGroup(false);
            composerImpl.endGroup(true);

            // The week sheet's selection callback is rebuilt when onSelect's slot reads changed.
            // Its close handler is a PeriodWriter over periodState created once.
            if (ComposeUtils.areEqual((String) periodState.getValue(), "week")) {
                composerImpl.startReplaceableGroup(1798390038);
                List list2 = ComposeStateKt.listOf(new PlanOption[]{
                        new PlanOption("oneMonth", "1 Month", "Save 42%", "Only $2.33/wk", "$10/mo · billed monthly"),
                        new PlanOption("oneWeek", "1 Week", "", "$4/wk", "7 days · no savings")
                });


                boolean zChanged3 = (i10 & 112) == 32;
                Object objRememberedValue4 = composerImpl.rememberedValue();

                if (zChanged3 || objRememberedValue4 == emptyMarker) {
                    objRememberedValue4 = new PlanSelectCallback(onSelect, periodState, 2);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }

                Callback onPlanSelected = (Callback) objRememberedValue4;
                Object objRememberedValue5 = composerImpl.rememberedValue();

                if (objRememberedValue5 == emptyMarker) {
                    objRememberedValue5 = new PeriodWriter(periodState, 23);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }

                ClickCallback onLearnMoreClicked = (ClickCallback) objRememberedValue5;

                // 3120 fills the initialText and onClose slots with 6, so ReactionsSheet does not
                // compare them.
                ReactionsSheet(list2, "oneMonth", onPlanSelected, onLearnMoreClicked, composerImpl, 3120);

                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1759375112);
                composerImpl.endGroup(false);
            }

            // The month sheet mirrors the week sheet with its own options, callbacks and group
            // keys. Both checks read the same periodState, so at most one sheet is shown.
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

        scopeUpdaterEndRestartGroup.updateBlock = new PlanSelectorUpdate(selected, onSelect, changed, 1);
    }

    /**
     * Embeds a fixed video id through VideoEmbed.show inside a rounded, filled frame built from
     * the caller's modifier. The modifier is the only tracked input.
     */
    public static final void PreviewImage(UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1780998084);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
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

    /**
     * Modal sheet listing options, with an input seeded from initialText. The input holder is
     * created once, so a different initialText in a later call does not replace text already held.
     */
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
            if (cachedInput == ComposerEmptyHolder.EMPTY) {
                cachedInput = MutableStateFactory.mutableStateOf(initialText);
                impl.updateRememberedValue(cachedInput);
            }
            ValueState input = (ValueState) cachedInput;
            // dirty >> 9 & 0xe hands onClose's slot (bits 10-12) to Sheets.modal's first slot, and
            // | 0x180 fills its third.
            Sheets.modal(onClose, null, ComposableLambdas.remember(742145523, new ReactionsContent(reactions, onAdd, onClose, input), impl), impl, dirty >> 9 & 0xe | 0x180, 2);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ReactionsSheetUpdate(reactions, initialText, onAdd, onClose, changed, 8);
        }
    }

    public static final long subtleBorder = Colors.withAlpha(Colors.white, 0.08F);
    public static final long colorBadge = ColorValues.fromArgb(4287033260L);

    // Profile tab: a tab row switching between the owner's posts and pastes and the followed profiles,
    // with a loading spinner, empty states and click handlers for each entry.
    public static final void ProfileTabContent(PasteBackend backend, String registeredUsername, Callback1 onFollowToggle,
            Callback1 onOpenPaste, UiComposer $composer, int $changed) {
        UiComposerImpl $composer2 = (UiComposerImpl) $composer;
        $composer2.startRestartGroup(1243617604);
        int flags;
        if (($changed & 6) == 0) {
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
        // onOpenPaste takes slot three. Its changed value (2048) is the click key for paste cards
        // below.
        int dirty = ($changed & 0xc00) == 0 ? flags | ($composer2.changedInstance(onOpenPaste) ? 2048 : 1024) : flags;
        if ($composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The selected tab starts at "owner" and has no key, so it survives a change of
            // registeredUsername.
            Object tabValue0 = $composer2.rememberedValue();
            ComposeToken empty = ComposerMarkers.empty;
            if (tabValue0 == empty) {
                tabValue0 = UiStates.mutable("owner");
                $composer2.updateRememberedValue(tabValue0);
            }
            MutableUiState selectedTab = (MutableUiState) tabValue0;
            int usernameBits = dirty & 0x70;
            // accountKey, posts, following and loading are recreated when registeredUsername's
            // slot reads changed (32). The lists return to EmptyItems.instance and loading returns
            // to true, so a new user sees the spinner.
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
            // The load task is rebuilt when loading, backend or the username changes or any of the
            // three holders is a different object. It is then launched keyed on
            // registeredUsername.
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
            ComposeUtil.launchedEffect($composer2, (Callback2) taskValue, registeredUsername);
            BaseModifier base = BaseModifier.instance;
            UiModifier fullWidth = androidx.compose.foundation.layout.c.d(base, 1.0F);
            float borderWidth = 1;
            UiShape rectangle = Shapes.rectangle;
            long borderColor = AboutScreen.subtleBorder;
            // The whole tab block gets a full-width rectangular border in subtleBorder.
            UiModifier bordered = Styles.border(fullWidth, borderWidth, borderColor, rectangle);
            ComposeToken top = Arrangements.top;
            HorizontalAlign start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(top, start, $composer2, 0);
            long hashBits = $composer2.compoundKeyHash;
            int keyHash = (int) (hashBits ^ hashBits >>> 32);
            LocalMap locals = $composer2.localMap();
            UiModifier materialized = UiUtil.materialize($composer2, bordered);
            NodeFactory.instance.getClass();
            NodeConstructor constructor = NodeOps.constructor;
            $composer2.startNode();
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
            // Two tabs share the row with weight 1 each. Each tab's click is a SelectAction over
            // its key and the selectedTab holder, rebuilt when the key changes.
            for (LabeledKey tab : (List<LabeledKey>) ComposeUtil.listOf(new LabeledKey[]{new LabeledKey("owner", "Posts & Pastes"),
                    new LabeledKey("following", "Profiles you Follow")})) {
                String tabKey = (String) tab.first;
                String label = (String) tab.second;
                boolean isActive = UiUtil.areEqual((String) selectedTab.getValue(), tabKey);
                if ((1.0F > 0.0 ? 1 : 0) == 0) {
                    Checks.fail("invalid weight; must be greater than zero");
                }
                LayoutWeightElement element = new LayoutWeightElement(Units.coerceWeight(1.0F, Float.MAX_VALUE), true);
                boolean keyChanged = $composer2.changed(tabKey);
                Object clickValue = $composer2.rememberedValue();
                MutableUiState tabState;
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
                // The active tab gets colorBadge bold text and a warningColor bar. The inactive
                // tab keeps the bar but makes it transparent, so both tabs have the same height.
                long labelColor = isActive ? AboutScreen.colorBadge : Palette.muted;
                FontWeightValue labelWeight = isActive ? FontWeightValue.bold : FontWeightValue.normal;
                TextViews.text(label, null, labelColor, Units.sp(13), null, labelWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                        $composer2, 24576, 24576, 245674);
                // Active indicator bar
                Boxes.box(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.a.o(base,
                        0.0F, 6, 0.0F, 0.0F, 13), 2), 28), isActive ? AboutScreen.warningColor : Colors.transparent, rectangle),
                        $composer2, 0);
                $composer2.end(true);
                // selectedTab is reassigned to the same holder on each iteration, and tabValue
                // below is that holder.
                selectedTab = tabState;
            }
            UiState tabValue = selectedTab;
            $composer2.end(false);
            $composer2.end(true);
            // Loading takes priority over both tabs. Otherwise "owner" shows posts, and any other
            // tab value shows followed profiles.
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
                // An empty post list shows a centred placeholder instead of the row.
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
                    // Posts sit in one row, spaced 7 apart.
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
                        if (post instanceof TextPost) {
                            $composer2.startReplaceGroup(-331552800);
                            UiModifier cardSize = androidx.compose.foundation.layout.c.h(Sizes.fillWidth(base, 1.0F), 72, 0.0F, 2);
                            float cornerRadius = 12;
                            UiModifier cardBackground = androidx.compose.foundation.a.c(Clips.clip(cardSize, RoundedShapes.corners(cornerRadius)),
                                    ColorValues.fromInt(1107954191));
                            int colorMode = Colors.colorMode;
                            UiModifier cardBorder = Styles.border(cardBackground, borderWidth, Colors.withAlpha(UiUtil.foreground(), 0.06F),
                                    RoundedShapes.corners(cornerRadius));
                            // A text post's click is a StateCallbackAction over onFollowToggle and
                            // accountKey, rebuilt when accountKey changes or onFollowToggle's slot
                            // reads changed (256).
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
                            // The post text is cut to two lines, followed by a "View more" caption
                            // in colorBadge.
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
                            // A post that is neither TextPost nor PastePost closes an empty group
                            // and throws UnmatchedBranchException.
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
                            // A paste post opens through onOpenPaste. The click is rebuilt when
                            // onOpenPaste's slot reads changed (2048) or the post instance
                            // differs.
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
                            // The count is joined as text. For example, 12 gives "12 views".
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
                    // With exactly one post, a spacer built from the same Sizes.fillWidth modifier
                    // as a card is added beside it.
                    if (((List) postList.getValue()).size() == 1) {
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
                    // The centred "View more" under the row shares the text post's click keys and
                    // callback type, with last argument 3.
                    HorizontalAlignElement alignElement = new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally());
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
                    // Each profile row's click is an ItemCallbackAction over onFollowToggle and
                    // that profile, rebuilt when either changes.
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
                    // A blank avatar URL becomes null before it reaches AsyncImage, leaving the
                    // filled circle.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(Texts.isBlank(avatarUrl) ? null : avatarUrl, null,
                            androidx.compose.foundation.a.c(Clips.clip(androidx.compose.foundation.layout.c.k(base, 32),
                            RoundedShapes.circle()), ColorValues.fromArgb(4279769115L)), null, null, null, ImageScales.crop, 0.0F, null, 0, false, null,
                            $composer2, 1572912, 0, 4024);
                    // String.concat throws if username is null. For example, "ann" becomes "@ann".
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
                // The following tab's "View more" is a ScopeAction with the coroutine scope,
                // onFollowToggle and backend, rebuilt when any of them changes.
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
        RestartScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // RestartAction keeps all four arguments and the caller's original $changed.
            scope.updateScope(new RestartAction(backend, registeredUsername, onFollowToggle, onOpenPaste, $changed, 7));
        }
    }

    // ---- AboutScreen piece 7: writeToggle and submitTag (reactions)

    public static final void writeToggle(FluxEngine state, boolean value) {
        // Stores the boxed value in the holder. readFlag and readToggle read it back.
        state.setValue(value);
    }

    public static final void submitTag(
            TaskScope scope,
            StateHolder name,
            StateHolder tags,
            RalteTraRepository repository,
            String $deviceId,
            StateHolder tagText,
            String raw
    ) {
        // Both the holder's current name and the trimmed tag must be non-blank, otherwise nothing
        // changes and no request is launched. For example, raw "  cats " with name "ann" updates
        // tags and launches SubmitTagBlock with "cats", while raw "   " does nothing.
        final String value = (String) name.getValue();
        final String trimmed = TextHelpers.trim(raw).toString();
        if (!TextHelpers.isBlank(value) && !TextHelpers.isBlank(trimmed)) {
            // tags is updated before the request is launched. SubmitTagBlock receives the
            // repository, the name, $deviceId, the trimmed text and tagText.
            tags.setValue(ListOps.combine(trimmed, (List) tags.getValue()));
            ComposerUtils.launch(scope, null, null, new SubmitTagBlock(
                    repository, value, $deviceId, trimmed, tagText, null
            ), 3);
        }
    }
}

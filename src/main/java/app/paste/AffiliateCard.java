/*
 * Renders an affiliate-program card as a Compose body. The card is a rounded, bordered column
 * holding a header row (title, subtitle and close glyph), a centered earnings amount with a
 * caption, a description, the referral link, a summary line and a full-width share button. Each
 * layout node follows the same sequence: build a measure policy, read the compound key hash and
 * locals, materialize the modifier, start a reusable node, then create it when inserting or reuse
 * it otherwise. Next it updates the measure policy, locals, key hash and modifier, and
 * composerImpl.end(true) later closes the node. A null referralStats falls back to zero values and
 * defaultReferralLink, and the close and share actions are remembered across recompositions.
 */
package app.paste;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

public final class AffiliateCard implements BinaryBlock
{
    /**
     * May be null. In that case the shown link falls back to defaultReferralLink, the referral
     * count to 0 and the monthly earnings to 0.0.
     */
    public final AffiliateStats referralStats;
    public final Context context;
    public final String defaultReferralLink;
    /**
     * Captured into the close action only on the first composition, because that action is
     * remembered without any change keys.
     */
    public final StateHolder onClose;
    /**
     * Its value is read as a String. A blank value is shown as $0.00.
     */
    public final StateHolder earningsState;
    /**
     * Passed both to the share action and to the button label lambda.
     */
    public final StateHolder onShare;

    public AffiliateCard(final AffiliateStats referralStats, final Context context, final String defaultReferralLink, final StateHolder onClose, final StateHolder earningsState, final StateHolder onShare) {
        this.referralStats = referralStats;
        this.context = context;
        this.defaultReferralLink = defaultReferralLink;
        this.onClose = onClose;
        this.earningsState = earningsState;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = (Integer)o2;
        // Uses the same skip rule as the other bodies. When the low two bits equal 2 and the
        // composer declines, the whole card is skipped through skipToGroupEnd.
        final boolean dirty = (intValue & 0x3) != 0x2;
        final int forced = intValue & 0x1;
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        if (composerImpl.shouldExecute(forced, dirty)) {
            final ModifierFactory2 companion = ModifierFactory2.companion;
            final Modifier fullWidth = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            final float corner = 24;
            // The same 24 corner radius feeds this clip and the border below, so the border
            // follows the clipped background's outline.
            final Modifier background = androidx.compose.foundation.a.b(SizeModifiers.clip(fullWidth, Dp.corner(corner)), ColorFactory.color(4278848015L), Theme.shape);
            final long color = Color.defaultColor;
            // The border is 1 wide and uses the default color at 0.08 alpha.
            final Modifier cardModifier = androidx.compose.foundation.layout.a.k(BorderModifiers.border(background, 1, Color.copyWithAlpha(color, 0.08f), Dp.corner(corner)), 20);
            final ConstantValue top = Arrangements.top;
            final HorizontalAlignment start = Alignments.start;
            final ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            final long keyHash = composerImpl.compoundKeyHash;
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            final int compositeKey = (int)(keyHash ^ keyHash >>> 32);
            final CompositionLocals locals = composerImpl.currentLocals();
            final Modifier columnModifier = ComposeUtils.materializeModifier(composerImpl, cardModifier);
            UiNode.companion.getClass();
            final NodeConstructor constructor = UiNodeProps.constructor;
            // startReusableNode must come before createNode or useNode, and every started node
            // needs a matching composerImpl.end(true). This outer column is closed only after the
            // share button at the end of the body.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            final NodeSetter setMeasurePolicy = UiNodeProps.setMeasurePolicy;
            ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, columnPolicy);
            final NodeSetter setLocals = UiNodeProps.setLocals;
            ComposeHelpers.updateNode(composerImpl, setLocals, locals);
            final NodeSetter setCompositeKeyHash = UiNodeProps.setCompositeKeyHash;
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids redundant node updates on recomposition.
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                ComposeIntrinsics.updateCompositeKeyHash(compositeKey, composerImpl, compositeKey, setCompositeKeyHash);
            }
            final NodeSetter setModifier = UiNodeProps.setModifier;
            ComposeHelpers.updateNode(composerImpl, setModifier, columnModifier);

            // header row: title column and close button
            final Modifier rowFill = androidx.compose.foundation.layout.c.d(companion, 1.0f);
            // spaceBetween places the title column and the close glyph at opposite ends of the
            // full-width row.
            final RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composerImpl, 54);
            final long rowKeyHash = composerImpl.compoundKeyHash;
            final int rowCompositeKey = (int)(rowKeyHash ^ rowKeyHash >>> 32);
            final CompositionLocals rowLocals = composerImpl.currentLocals();
            final Modifier rowModifier = ComposeUtils.materializeModifier(composerImpl, rowFill);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeHelpers.updateNode(composerImpl, setLocals, rowLocals);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), rowCompositeKey)) {
                ComposeIntrinsics.updateCompositeKeyHash(rowCompositeKey, composerImpl, rowCompositeKey, setCompositeKeyHash);
            }
            ComposeHelpers.updateNode(composerImpl, setModifier, rowModifier);
            // Monthly earnings used in the summary line when referralStats is null.
            final double defaultEarnings = 0.0;
            if (!(1.0f > 0.0)) {
                Preconditions.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true lets the title column take the row width left over
            // after the close glyph.
            final LayoutWeightElement weight = new LayoutWeightElement(ComposeHelpers.coerceAtMost(1.0f, Float.MAX_VALUE), true);
            final ColumnMeasurePolicy titlePolicy = ColumnLayout.measurePolicy(top, start, composerImpl, 0);
            final long titleKeyHash = composerImpl.compoundKeyHash;
            final int titleCompositeKey = (int)(titleKeyHash ^ titleKeyHash >>> 32);
            final CompositionLocals titleLocals = composerImpl.currentLocals();
            final Modifier titleModifier = ComposeUtils.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeHelpers.updateNode(composerImpl, setMeasurePolicy, titlePolicy);
            ComposeHelpers.updateNode(composerImpl, setLocals, titleLocals);
            if (composerImpl.inserting || !ComposeUtils.areEqual(composerImpl.rememberedValue(), titleCompositeKey)) {
                ComposeIntrinsics.updateCompositeKeyHash(titleCompositeKey, composerImpl, titleCompositeKey, setCompositeKeyHash);
            }
            ComposeHelpers.updateNode(composerImpl, setModifier, titleModifier);
            Texts.text("Affiliate Program", null, color, ComposeHelpers.sp(18), null, TextStyle2.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597830, 0, 262058);
            final long mutedColor = PasteUiKt.mutedColor;
            Texts.text("Live crediting enabled - Earn 8% forever", null, mutedColor, ComposeHelpers.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262122);
            // Closes the title column. The next end(true) closes the header row.
            composerImpl.end(true);
            // rememberedValue returns ComposerConstants.empty on the first pass, so the close
            // action is built once and then reused.
            Object closeAction = composerImpl.rememberedValue();
            final ConstantValue empty = ComposerConstants.empty;
            if (closeAction == empty) {
                closeAction = new CloseAction(this.onClose, 16);
                composerImpl.updateRememberedValue(closeAction);
            }
            final Modifier closeModifier = androidx.compose.foundation.a.e(companion, false, null, (Callback)closeAction, 15);
            final float smallPadding = 8;
            // The close glyph carries the clickable modifier that holds the remembered close
            // action.
            Texts.text("\u2715", androidx.compose.foundation.layout.a.k(closeModifier, smallPadding), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 390, 0, 262136);
            // Closes the header row opened above.
            composerImpl.end(true);

            final String earnings = (String)this.earningsState.getValue();
            // A blank earnings string shows a placeholder. For example, "" gives $0.00, while
            // "$12.50" is shown unchanged.
            final String amount = StringUtils.isBlank(earnings) ? "$0.00" : earnings;
            final long amountSize = ComposeHelpers.sp(28);
            final TextStyle2 bold = TextStyle2.bold;
            final float largePadding = 16;
            // The horizontal-align element centers the amount even though the enclosing column
            // aligns its children to the start.
            Texts.text(amount, androidx.compose.foundation.layout.a.o(companion, 0.0f, largePadding, 0.0f, 0.0f, 13).then(new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally())), color, amountSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
            final long captionSize = ComposeHelpers.sp(13);
            Texts.text("Realtime Affiliate Earnings", new HorizontalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterHorizontally()), mutedColor, captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24966, 0, 262120);
            final long descriptionColor = ColorFactory.color(4292138200L);
            final long descriptionSize = ComposeHelpers.sp(13);
            Texts.text("Invite people with your referral link and earn 8% of their earnings forever.", androidx.compose.foundation.layout.a.o(companion, 0.0f, 12, 0.0f, 0.0f, 13), descriptionColor, descriptionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25014, 0, 262120);
            final long labelSize = ComposeHelpers.sp(11);
            Texts.text("Your referral link", androidx.compose.foundation.layout.a.o(companion, 0.0f, 14, 0.0f, 0.0f, 13), mutedColor, labelSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25014, 0, 262120);
            final AffiliateStats referralStats = this.referralStats;
            String referralLink;
            // A null stats object and a null link both reduce to the empty string, so the single
            // blank check below covers every case.
            if (referralStats != null) {
                referralLink = referralStats.referralLink;
            }
            else {
                referralLink = null;
            }
            if (referralLink == null) {
                referralLink = "";
            }
            final boolean blankLink = StringUtils.isBlank(referralLink);
            final String defaultReferralLink = this.defaultReferralLink;
            // For example, stats whose link is "" show defaultReferralLink, while any non-blank
            // link from stats takes precedence.
            final String shownLink = blankLink ? defaultReferralLink : referralLink;
            final long linkColor = ColorFactory.color(4293190887L);
            final long linkSize = ComposeHelpers.sp(13);
            Texts.text(shownLink, androidx.compose.foundation.layout.a.o(companion, 0.0f, 4, 0.0f, 0.0f, 13), linkColor, linkSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 262120);
            // With referralStats null, this reads "0 referrals · ", then formatAmount(0.0), then "
            // this month".
            final String summary = (referralStats != null ? referralStats.referralCount : 0) + " referrals \u00b7 " + PayoutScreenKt.formatAmount(referralStats != null ? referralStats.monthlyEarnings : defaultEarnings) + " this month";
            final long summaryColor = ColorFactory.color(4289170426L);
            final long summarySize = ComposeHelpers.sp(12);
            Texts.text(summary, androidx.compose.foundation.layout.a.o(companion, 0.0f, smallPadding, 0.0f, 0.0f, 13), summaryColor, summarySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 262120);

            final Context context = this.context;
            // Uses non-short-circuit | so every changed call runs and records its value on each
            // pass. The share action is rebuilt when the context, the stats or the default link
            // changes.
            final boolean changed = composerImpl.changedInstance(context) | composerImpl.changed(referralStats) | composerImpl.changed(defaultReferralLink);
            Object shareAction = composerImpl.rememberedValue();
            final StateHolder onShare = this.onShare;
            if (changed || shareAction == empty) {
                // The new action captures the current context, stats, default link and onShare.
                // onShare is not among the change keys checked above.
                shareAction = new ShareLinkAction(context, referralStats, defaultReferralLink, onShare, 2);
                composerImpl.updateRememberedValue(shareAction);
            }
            final Callback onClick = (Callback)shareAction;
            final Modifier buttonModifier = androidx.compose.foundation.layout.c.d(androidx.compose.foundation.layout.a.o(companion, 0.0f, largePadding, 0.0f, 0.0f, 13), 1.0f);
            final ContentPadding contentPadding = CardDefaults.contentPadding;
            // The button label is wrapped by composableLambda under a fixed key and receives
            // onShare.
            ComposeUtils.button(onClick, buttonModifier, false, null, CardDefaults.colors(ColorFactory.color(4289222135L), color, 0L, 0L, composerImpl, 12), null, null, null, null, Resolver.composableLambda(-585952294, new ButtonLabel(onShare, 7), composerImpl), composerImpl, 805306416, 492);
            // Closes the outer card column opened at the top of the body.
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

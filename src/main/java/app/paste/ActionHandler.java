/*
 * Runs one composable body chosen by a kind code fixed at construction. invoke receives the
 * composer and the changed-flags integer, switches on kind, calls the matching screen function and
 * returns Unit.INSTANCE from every branch. Most kinds pass index with its low bit set through
 * ResultUtils.changedFlags, so for them index acts as the caller's changed mask. Kinds 0 to 3
 * instead compare index to a fixed slot to choose between a specific color and
 * PasteUiKt.mutedColor. Kinds 0 to 3 and 11 first ask the composer whether to run at all and skip
 * the group otherwise.
 */
package app.paste;

public final class ActionHandler implements BinaryBlock
{
    /**
     * Selects the branch in invoke. Values 0 to 13 each have their own case, and any other value
     * falls to the AboutScreen.AboutContent branch.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. For the forwarding kinds it is a changed mask, kind 11 passes
     * it straight to CountBadge, and kinds 0 to 3 compare it against a fixed slot number.
     */
    public final int index;

    /**
     * Takes index before kind, the reverse of the field order, so swapping the two arguments
     * quietly selects a different branch.
     */
    public ActionHandler(final int index, final int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        final Integer changed = (Integer)o2;
        switch (kind) {
            default: {
                changed.intValue();
                // OR-ing 0x1 sets the lowest bit before the value goes to changedFlags. For
                // example, index 4 becomes 5, while index 5 stays 5.
                AboutScreen.AboutContent(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                changed.intValue();
                MutableStateHolder.holdState(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 12: {
                changed.intValue();
                PayoutScreenKt.TrailingIcon(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 11: {
                final int intValue = changed;
                // A changed value whose low two bits equal 2 counts as not dirty. For example, 2
                // or 6 gives dirty false, while 0, 1 or 3 give true. The low bit alone is passed
                // as forced, and shouldExecute decides from the two.
                final boolean dirty = (intValue & 0x3) != 0x2;
                final int forced = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forced, dirty)) {
                    // Unlike the forwarding kinds, index goes in unchanged here, together with a
                    // null second argument and the fixed flag arguments 0 and 2.
                    PayoutScreenKt.CountBadge(this.index, null, composerImpl, 0, 2);
                }
                else {
                    // Skips the rest of the current group so content composed earlier is kept
                    // without running the body again.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                changed.intValue();
                PayoutScreenKt.VerticalSpacer(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                changed.intValue();
                PayoutScreenKt.Divider(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                changed.intValue();
                PayoutScreenKt.UpgradeBanner(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                changed.intValue();
                PayoutScreenKt.AddButton(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 6: {
                changed.intValue();
                PayoutScreenKt.HelpContent(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 5: {
                changed.intValue();
                PayoutScreenKt.UpsellContent(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 4: {
                changed.intValue();
                PayoutScreenKt.showProfileHeader(ResultUtils.changedFlags(this.index | 0x1), composer);
                return Unit.INSTANCE;
            }
            case 3: {
                final int intValue = changed;
                final boolean dirty = (intValue & 0x3) != 0x2;
                final int forced = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forced, dirty)) {
                    // Kinds 0 to 3 each highlight at one index: kind 0 at 0, kind 1 at 1, kind 2
                    // at 3 and kind 3 at 4. Here index 4 gets the specific color, and any other
                    // index, such as 2, gets the muted color.
                    PayoutScreenKt.StarRating(this.index == 4 ? ColorFactory.color(4294759245L) : PasteUiKt.mutedColor, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final int intValue = changed;
                final boolean dirty = (intValue & 0x3) != 0x2;
                final int forced = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forced, dirty)) {
                    // Kind 2 highlights only at index 3, using the same color value as kinds 0 and
                    // 1.
                    PayoutScreenKt.showSpacer(this.index == 3 ? ColorFactory.color(4283096704L) : PasteUiKt.mutedColor, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final int intValue = changed;
                final boolean dirty = (intValue & 0x3) != 0x2;
                final int forced = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forced, dirty)) {
                    // Kind 1 highlights only at index 1.
                    PayoutScreenKt.StatusIcon(this.index == 1 ? ColorFactory.color(4283096704L) : PasteUiKt.mutedColor, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final int intValue = changed;
                final boolean dirty = (intValue & 0x3) != 0x2;
                final int forced = intValue & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(forced, dirty)) {
                    // Kind 0 highlights only at index 0. Every other index draws the muted color.
                    PayoutScreenKt.showSwatch(this.index == 0 ? ColorFactory.color(4283096704L) : PasteUiKt.mutedColor, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Serves three content blocks through one four-argument entry point chosen by kind. The blocks are
 * the pages of a horizontal pager, a caption that changes with sales mode inside animated content,
 * and a factory that builds a ScreenImpl from a cancel cause, context, holder and registry.
 */
package app.paste;

import android.content.Context;

public final class ScreenLambda implements ContentLambda4 {
    public final int kind;

    public ScreenLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invokeContent(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {

            case 0: {
                PagerScope pagerScope = (PagerScope) obj;
                int page = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                Integer changed = (Integer) obj4;
                ComposeUtils.checkParam(pagerScope, "$this$HorizontalPager");
                // Page 0 shows the upsell content and page 1 the help content; every other index,
                // including negative ones, falls to the profile header. Each page sits in its own
                // replaceable group with a distinct key.
                switch (page) {
                    case 0: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(1662510932);
                        PayoutScreenKt.UpsellContent(0, composerImpl);
                        composerImpl.endReplaceableGroup(false);
                        return Unit.INSTANCE;
                    }

                    case 1: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(1662512117);
                        PayoutScreenKt.HelpContent(0, composerImpl);
                        composerImpl.endReplaceableGroup(false);
                        return Unit.INSTANCE;
                    }

                    default: {
                        ComposerImpl composerImpl = (ComposerImpl) composer;
                        composerImpl.startReplaceableGroup(1662513428);
                        PayoutScreenKt.showProfileHeader(0, composerImpl);
                        composerImpl.endReplaceableGroup(false);
                        return Unit.INSTANCE;
                    }
                }
            }

            case 1: {
                AnimatedScope animatedScope = (AnimatedScope) obj;
                boolean salesMode = ((Boolean) obj2).booleanValue();
                Composer composer = (Composer) obj3;
                Integer changed = (Integer) obj4;
                ComposeUtils.checkParam(animatedScope, "$this$AnimatedContent");
                // The boolean picks one of two captions; both are drawn at 12 sp in the same fixed
                // colour.
                String text = salesMode ? "Sales mode: earn 50% of net premium sales + renewals." : "View mode: higher RPM per view + sales RPM boost.";
                long color = ColorFactory.color(4288455599L);
                long fontSize = ComposerSetters.sp(12);
                TextLabel2.Text(text, androidx.compose.foundation.layout.a.o(ModifierFactory2.INSTANCE, 0.0f, 8, 0.0f, 0.0f, 13), color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
                return Unit.INSTANCE;
            }

            default: {
                CancelCause cancelCause = (CancelCause) obj;
                // Any kind other than 0 and 1 builds a new ScreenImpl, casting all four arguments.
                return new ScreenImpl(cancelCause, (Context) obj2, (ScreenHolder) obj3, (Registry) obj4);
            }
        }
    }
}

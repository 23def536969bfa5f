package app.paste;

import java.util.List;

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

public abstract class AboutScreen {

    public static final long ColorCardBg = tE.c(0xFF09090BL);
    public static final long ColorCardBgHighlight = tE.c(0xFF121218L);
    public static final long SurfaceTint = Hk.c(Hk.c, 0.08F);
    public static final long ColorBorderAccent = tE.c(0xFF6B7280L);
    public static final long warningColor = tE.c(0xFF4ADE80L);
    public static final long ColorAccent = tE.c(0xFF86EFACL);
    public static final long ColorTextLight = tE.c(0xFFFBBF24L);
    public static final XW cornerShape = YW.a(18);
    /**
     * The plans keep this list order. Only "oneWeek" and "oneMonth" pass a non-null last argument;
     * the others pass null.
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

    public static final void PaywallContent(boolean selected, vm composer, int changedBits) {
        Cm $composer = (Cm) composer;
        $composer.b0(2145024133);
        int dirty = changedBits;
        // The low two bits of changedBits describe whether selected changed. When both are zero
        // the caller gave no answer, so the value is compared here and dirty gets 4 or 2.
        if((changedBits & 6)==0)
            dirty = ($composer.g(selected)?4:2) | changedBits;
        // A dirty value of 2 in the low bits means selected is unchanged, which allows the body to
        // be skipped. Bit 1 is passed along separately.
        if($composer.R(dirty & 1,(dirty & 3)!=2)) {
            // The highlight color depends only on selected, so every text and the divider that use
            // it change together.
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
            // This folds the 64-bit value into an int by XOR-ing its high and low halves. For
            // example, 0x0000000100000002 gives 1 ^ 2 = 3.
            int id = (int) (($stk$jCommONk$ ^ ($stk$jCommONk$ >>> 32)));
            qS localMap = $composer.l();
            yL upMeasurePolicy = oD.M($composer,modifier$iv);
            qm.h.getClass();
            Pm localContext = pm.b;
            // Each d0 call here is closed by one of the two p(true) calls further down. Adding or
            // removing either call breaks the nesting.
            $composer.d0();
            if($composer.S) $composer.k(localContext);
            else $composer.n0();
            D5 set$this$composeuiVersion$iv = pm.e;
            GH.L($composer, set$this$composeuiVersion$iv,measurePolicy);
            D5 set$this$composeuiVersion$iv2 = pm.d;
            GH.L($composer, set$this$composeuiVersion$iv2,localMap);
            D5 set$this$composeuiVersion$iv3 = pm.f;
            // This runs only while inserting, or when the stored id differs from id, so an
            // unchanged id does no extra work.
            if($composer.S||!oD.h($composer.O(),id)) {
                S10.N(id,$composer,id,set$this$composeuiVersion$iv3);
            }
            D5 set$this$composeuiVersion$iv4 = pm.c;
            GH.L($composer, set$this$composeuiVersion$iv4,upMeasurePolicy);
            Xg alignment = U1.p;
            // This inner layout nests inside the outer one. Its setters reuse the same D5 keys as
            // the outer layout.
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
            z60.b("GO PREMIUM", null, highlight, GH.y(11), null, my.f, null, GH.x(0.8), null, null, 0L, 0, false, 0, 0, null, null, $composer, 102260736, 0, 261802);
            z60.b("  \u2605  ", null, selected?ColorTextLight:warningColor, GH.y(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 24582, 0, 262122);
            // The label is shorter when selected is true, so the row width differs between the two
            // states.
            z60.b(selected?"SKIP TIMERS":"SKIP TIMERS FOREVER", null, highlight, GH.y(11), null, my.f, null, GH.x(0.8), null, null, 0L, 0, false, 0, 0, null, null, $composer, 102260736, 0, 261802);
            // This closes the inner row started above. The "Secure payment" text and the divider
            // that follow belong to the outer layout.
            $composer.p(true);
            long fontSize = GH.y(11);
            z60.b("Secure payment", androidx.compose.foundation.layout.a.o(vL.a,
                            0.0F, 6, 0.0F,
                            0.0F, 13), ColorBorderAccent, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 25014, 0, 262120);
            yL border = androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.n(androidx.compose.foundation.layout.a.o(vL.a,
                                                            0.0F, 8, 0.0F, 0.0F, 13), 120),
                    1);
            // thin divider line that fades out towards both ends
            Hk[] colorArray = {
                    new Hk(Hk.f),
                    new Hk(selected ? Hk.c(highlight, 0.4F) : Hk.c(ThemeColors.surfaceDark, 0.22F)),
                    new Hk(Hk.f)
            };
            // Transparent ends around a tinted middle give the divider its fade. With selected
            // false, the middle color uses ThemeColors.surfaceDark at 0.22 instead of highlight.
            yL background = androidx.compose.foundation.a.a(border, p60.q(nD.L(colorArray)));
            rh.a(background,$composer,0);

            $composer.p(true);

        } else $composer.U();
        nV scopeUpdate = $composer.t();
        // The original changedBits value, not dirty, is stored so that a later recomposition
        // repeats the same change check on selected.
        if(scopeUpdate != null) scopeUpdate.d = new RecomposeLambda(changedBits,selected,4);
    }

}

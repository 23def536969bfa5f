/*
 * Adapts several composable bodies to the two-argument invoke of Hz: kind picks the body, and
 * first and second hold its captured values, cast to a different type in each case. Every body
 * casts obj to ComposerImpl and obj2 to a Number of flags. It runs its content only when
 * composerImpl.R accepts those flags, calls U otherwise, and returns Unit.INSTANCE. Kinds 0, 4 and
 * the default just call a ComposableLambda. Kind 1 sets up a modifier and measure policy around Iz
 * content, kind 2 feeds remembered data to Fq.a, and kind 3 renders one item that it finds by key.
 */
package app.paste;

public final class ComposableBlock implements Hz {
    /**
     * Any value other than 0 to 4 runs the default branch, so first must then be a
     * ComposableLambda and second an x50.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposableBlock(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // R gets the low flag bit and whether the low two bits differ from 2. Flags 2 give
                // (0, false) and flags 3 give (1, true). When R returns false the body is skipped
                // and U is called.
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambda) this.first).invoke((xh) this.second, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    // The padding in first is applied by layout.a.j over a modifier built from
                    // vL.a, pi.c and pi.d, so first must be PaddingValues in this case.
                    final Modifier modifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.c.a(vL.a, pi.c, pi.d), (androidx.compose.foundation.layout.PaddingValues) this.first);
                    final cX measurePolicy = bX.a(Ad.d, U1.p, composerImpl, 54);
                    final int compoundKey = ph.t(composerImpl);
                    final qS localMap = composerImpl.l();
                    final Modifier materialized = oD.M(composerImpl, modifier);
                    final Pm factory = pm.b;
                    // After d0, composerImpl.S decides between k with the factory and n0; the
                    // writes below happen in both cases.
                    composerImpl.d0();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.n0();
                    }
                    // GH.L writes the measure policy, the locals and the materialized modifier
                    // into pm.e, pm.d and pm.c, and the compound key goes through S10.N in
                    // between.
                    GH.L(composerImpl, pm.e, measurePolicy);
                    GH.L(composerImpl, pm.d, localMap);
                    D5 setCompoundKey = pm.f;
                    // The key is written only when S is set or the value from O differs from
                    // compoundKey, so an unchanged key causes no write.
                    if (composerImpl.S || !oD.h(composerImpl.O(), Integer.valueOf(compoundKey))) {
                        S10.N(compoundKey, composerImpl, compoundKey, setCompoundKey);
                    }
                    GH.L(composerImpl, pm.c, materialized);
                    final dX scope = dX.a;
                    ((Iz) this.second).invoke(scope, composerImpl, 6);
                    composerImpl.p(true);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    final boolean changed = composerImpl.f((O40) this.first);
                    Object remembered = composerImpl.O();
                    // O gives the value stored on the last pass. It is rebuilt only when f reports
                    // first as changed or O returns the sentinel um.a, so one C2 wrapper is made
                    // per distinct first, and k0 stores it for later passes.
                    if (changed || remembered == um.a) {
                        remembered = JG.u(new C2(0, (O40) this.first, O40.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 1));
                        composerImpl.k0(remembered);
                    }
                    // The remembered object is read as m20 on every pass, so Fq.a receives its
                    // current getValue result, cast to N40.
                    N40 value = (N40) ((m20) remembered).getValue();
                    Fq.a((a50) this.second, value, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    final WF factory = (WF) this.first;
                    final YF provider = (YF) factory.b.invoke();
                    final VF item = (VF) this.second;
                    // item.c caches the last known index. Example: c is 5 but the provider now
                    // holds 3 items, so 5 >= 3 triggers d(key), and if d returns 2 then c becomes
                    // 2.
                    int index = item.c;
                    final int count = provider.a();
                    final Object key = item.a;
                    // The cached index is stale when it is out of range or points at another key.
                    if (index >= count || !provider.b(index).equals(key)) {
                        index = provider.d(key);
                        // A result of -1 leaves item.c as it was, so the next pass searches again.
                        if (index != -1) {
                            item.c = index;
                        }
                    }
                    // Each outcome opens its own constant with Z and closes with p(false); when
                    // the key is gone, nothing is emitted between them.
                    if (index != -1) {
                        composerImpl.Z(-1664741271);
                        eK.c(provider, factory.a, index, item.a, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Z(-1664505826);
                        composerImpl.p(false);
                    }
                    // E(item, 13) is rebuilt only when h reports item changed or nothing is stored
                    // yet, and is then passed with the key to nD.e.
                    boolean changed = composerImpl.h(item);
                    Object remembered = composerImpl.O();
                    if (changed || remembered == um.a) {
                        remembered = new E(item, 13);
                        composerImpl.k0(remembered);
                    }
                    nD.e(key, (Dz) remembered, composerImpl);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambda) this.first).invoke((WG) this.second, composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
                    ((ComposableLambda) this.first).invoke((x50) this.second, composerImpl, 6);
                } else {
                    composerImpl.U();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

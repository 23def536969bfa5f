/*
 * Holds a modifier and a changed-flags value and, when invoked with a composer and an Integer,
 * calls one of four composable functions chosen by variant. Each call gets the stored modifier,
 * the composer and flags from ResultUtils.updateChangedFlags, and every branch returns
 * UnitValue.INSTANCE.
 */
package app.paste;

public final class ContinuationInvoker implements BinaryBlock {

    public final int variant;

    public final UiModifier modifier;

    public final int changed;

    public ContinuationInvoker(UiModifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        UiComposer composer = (UiComposer) obj;
        Integer num = (Integer) obj2;
        // Variant 0 calls showPremiumBadge, 1 calls ProBadge, 2 calls BoxFactory.box, and any
        // other value calls AboutScreen.PreviewImage.
        switch (i) {
            case 0:
                num.getClass();
                // The lowest bit is forced on before conversion, so a stored changed of 6 is
                // passed in as 7.
                PayoutScreenKt.showPremiumBadge(this.modifier, composer, ResultUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 1:
                num.getClass();
                PayoutScreenKt.ProBadge(this.modifier, composer, ResultUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            case 2:
                num.intValue();
                BoxFactory.box(this.modifier, composer, ResultUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
            default:
                num.getClass();
                AboutScreen.PreviewImage(this.modifier, composer, ResultUtils.updateChangedFlags(this.changed | 1));
                return UnitValue.INSTANCE;
        }
    }
}

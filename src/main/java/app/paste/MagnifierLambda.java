/*
 * Serves two behaviors chosen by $r8$classId, sharing one DensityScope and one StateHolder. Id 0
 * turns a press callback into a MagnifierElement whose size-change handler is a second instance
 * with id 1; any other id takes a PackedSize, converts its float width and height to whole pixels
 * with the density, and stores the packed result as a Spacing in the state holder.
 */
package app.paste;

import android.os.Build;


public final class MagnifierLambda implements Callback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ DensityScope $this_composed;
    public final /* synthetic */ StateHolder $updateShowMagnifier;

    public /* synthetic */ MagnifierLambda(DensityScope density, StateHolder stateHolder, int i) {
        this.$r8$classId = i;
        this.$this_composed = density;
        this.$updateShowMagnifier = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                ClickCallback onPress = (ClickCallback) obj;
                ModifierFactory2 modifierFactory2 = ModifierFactory2.INSTANCE;
                ClickLambda clickLambda = new ClickLambda(onPress, 1);
                MagnifierLambda onSizeChanged = new MagnifierLambda(this.$this_composed, this.$updateShowMagnifier, 1);
                // Throws before anything is built when MagnifierSupport reports no support.
                if (!MagnifierSupport.isSupported()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // API level 28 exactly gets LegacyMagnifierFactory; every other level gets
                // DefaultMagnifierFactory.
                MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? LegacyMagnifierFactory.INSTANCE : DefaultMagnifierFactory.INSTANCE;
                return MagnifierSupport.isSupported()
                        ? new MagnifierElement(clickLambda, null, onSizeChanged, Float.NaN, true, 9205357640488583168L, Float.NaN,
                        Float.NaN, true, factory) : modifierFactory2;
            default:
                long j = ((PackedSize) obj).packedValue;
                StateHolder stateHolder = this.$updateShowMagnifier;
                DensityScope density = this.$this_composed;
                // The width's float bits sit in the high 32 bits of packedValue and the height's
                // in the low 32; sizes rounding to 10 and 20 pack as (10L << 32) | 20, and the low
                // mask keeps a negative height from spilling into the width bits.
                float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                // Packs the rounded width into the high half and the rounded height into the low half.
                long packed = ((long) density.roundToPx_0680j_4(intBitsToFloat) << 32)
                        | (density.roundToPx_0680j_4(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L);
                stateHolder.setValue(new Spacing(packed));
                return VoidResult.INSTANCE;
        }
    }
}

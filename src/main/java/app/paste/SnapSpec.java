/*
 * Computes how far to scroll so that an item comes into view. An integer picks one of two
 * calculations, and both use the same animation spec.
 */
package app.paste;

public final class SnapSpec implements ScrollIntoViewSpec {
    // Selects which calculation and animation the spec uses.
    public final int variant;

    public SnapSpec(int i) {
        this.variant = i;
    }

    @Override
    public final MotionSpec animationSpec() {
        switch (this.variant) {
            case 0:
                return Defaults2.defaultBorder;
            default:
                return Defaults2.defaultBorder;
        }
    }

    @Override
    public final float snapOffset(float f, float f2, float f3) {
        switch (this.variant) {
            case 0:
                float f4 = f + f2;
                // Variant 0 returns 0 when the item already lies in view. Otherwise it returns the
                // smaller of the offsets that align its start or its end. For example, f=-10,
                // f2=50, f3=100 gives -10.
                if ((f >= 0.0f && f4 <= f3) || (f < 0.0f && f4 > f3)) {
                    return 0.0f;
                }
                float abs = Math.abs(f);
                float f5 = f4 - f3;
                return abs < Math.abs(f5) ? f : f5;
            default:
                // The default variant places the item 30% of the viewport from the start. An item
                // that fits is clamped so it does not pass the end. For example, f=20, f2=10,
                // f3=100 gives 20-30=-10.
                float abs2 = Math.abs((f2 + f) - f);
                float f6 = f3 * 0.3f;
                float f7 = 0.0f * abs2;
                float f8 = f6 - f7;
                boolean fits = abs2 <= f3;
                if (fits && f3 - f8 < abs2) {
                    f8 = f3 - abs2;
                }
                return f - f8;
        }
    }
}

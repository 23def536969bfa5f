/*
 * Transforms a packed range by applying a callback to its low 32-bit half while keeping the high
 * half. The same steps run whatever the value of i.
 */
package app.paste;

// replaces the low 32 bits of a packed range with the transformed value
public final class LongHalfMapper extends LambdaBase implements Callback {
    public final int i;
    public final Callback transform;

    @Override
    public final Object invoke(Object obj) {

        switch (this.i) {

            case 0:
                long packed = ((PackedRange) obj).packed;

                // The mask keeps the low 32 bits, and the int cast reads them as signed, so bits
                // 0xFFFFFFFF become -1.
                int low = (int) (packed & 4294967295L);

                Integer original = low;

                // The shift keeps the high half, e.g. packed (3L << 32) | 5 gives high 3 and low
                // 5. A transform returning 7 then yields (3L << 32) | 7.
                long high = (long)(int)(packed >> 32);

                Integer mapped = ((Number) this.transform.invoke(original)).intValue();

                // Masking the mapped value stops a negative result from sign-extending into the
                // high half.
                long newValue = high << 32 | (long)mapped & 4294967295L;

                PackedRange result = new PackedRange(newValue);

                return result;

            default:
                long packed2 = ((PackedRange) obj).packed;
                int low2 = (int) (packed2 & 4294967295L);
                Integer original2 = low2;
                long high2 = (long)(int)(packed2 >> 32);
                Integer mapped2 = ((Number) this.transform.invoke(original2)).intValue();

                long newValue2 = high2 << 32 | (long)mapped2 & 4294967295L;

                PackedRange result2 = new PackedRange(newValue2);

                return result2;
        }
    }


    public LongHalfMapper(int i, Callback block) {
        super(1);
        this.i = i;
        this.transform = block;
    }
}

/*
 * Wraps a float as the range from 0.0 to that value, as toString shows, and treats all empty
 * ranges as equal.
 */
package app.paste;

import java.util.Objects;

public final class NonNegativeFloat {
    public final float value;

    public NonNegativeFloat(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof NonNegativeFloat)) {
            return false;
        }
        float own = this.value;
        // Every range whose end is not at least 0.0 is empty, so all of them are equal.
        if (!(0.0f <= own) && !(0.0f <= ((NonNegativeFloat) obj).value)) {
            return true;
        }
        float other = ((NonNegativeFloat) obj).value;
        Objects.requireNonNull((NonNegativeFloat) obj);
        return own == other;
    }

    @Override
    public final int hashCode() {
        float own = this.value;
        // All empty ranges, such as -1.0 and NaN, hash to -1 to match equals; any other value
        // hashes from its bits.
        return !(0.0f <= own) ? -1 : (Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(own);
    }

    @Override
    public final String toString() {
        return "0.0.." + this.value;
    }
}

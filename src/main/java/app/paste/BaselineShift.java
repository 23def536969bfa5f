/*
 * Wraps a single float multiplier as a value, with equality and hashing based on its exact bits.
 */
package app.paste;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float multiplier) {
        this.multiplier = multiplier;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BaselineShift)) {
            return false;
        }
        float otherValue = ((BaselineShift) other).multiplier;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which agrees
        // with floatToIntBits in hashCode.
        return Float.compare(this.multiplier, otherValue) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ")";
    }
}

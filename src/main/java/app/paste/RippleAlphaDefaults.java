/*
 * Stateless value whose toString names four fixed ripple alphas. Every instance equals every
 * other, and hashCode is built only from those constants, so all instances share one hash.
 */
package app.paste;

public final class RippleAlphaDefaults {
    @Override
    public final int hashCode() {
        int v = StringFormatter.combineFloat(0.08f, StringFormatter.combineFloat(0.1f, Float.floatToIntBits(0.16f) * 31, 31), 31);
        return Float.floatToIntBits(0.1f) + v;
    }

    @Override
    public final String toString() {
        return "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.1, hoveredAlpha=0.08, pressedAlpha=0.1)";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleAlphaDefaults)) {
            return false;
        }
        return true;
    }
}

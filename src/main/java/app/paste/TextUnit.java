/*
 * Wraps a packed long holding a text size: the low 32 bits are the float value and bits 32 to 39
 * index the unit type, which toText renders as Unspecified, sp or em. Equality and hashing use the
 * whole packed long.
 */
package app.paste;

public final class TextUnit {
    public final long packedValue;
	public static final TextUnitType[] units = new TextUnitType[]{
        new TextUnitType(0L),
        new TextUnitType(4294967296L),
        new TextUnitType(8589934592L)
	};
    public static final long unspecified = ComposerSetters.pack(0L, Float.NaN);

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean sameUnit(long u1, long u2) {
        return u1 == u2;
    }

    public static final long typeOf(long packed) {
        // Example: packed 0x1_4180_0000 has unit index 1, type 4294967296 and float value 16, so
        // toText gives 16.0.sp.
        return units[(int)((packed & 0xFF00000000L) >>> 32)].type;
    }

    public static final float valueOf(long packed) {
        return Float.intBitsToFloat((int)(packed & 0xffffffffL));
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextUnit) {
            long l = ((TextUnit)other).packedValue;
            if (packedValue == l)
                return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hashOf(packedValue);
    }

    public static int hashOf(long packed) {
        // Folds the high word into the low word by XOR, the same scheme Long.hashCode uses.
        return (int)(packed ^ packed >>> 32);
    }

    @Override
    public final String toString() {
        return toText(this.packedValue);
    }

    public static String toText(long packed) {
        long type = typeOf(packed);
        if (TextUnitType.sameType(type, 0L))
            return "Unspecified";
        if (TextUnitType.sameType(type, 4294967296L))
            return valueOf(packed)+".sp";
        if (TextUnitType.sameType(type, 8589934592L))
            return valueOf(packed)+".em";
        return "Invalid";
    }

}

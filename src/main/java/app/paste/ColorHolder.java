/*
 * Holds selection handle constants, a 25 by 25 size and a key labelled SelectionHandleInfo, plus a
 * helper on packed float positions.
 */
package app.paste;

public abstract class ColorHolder {
    public static final float handleHeight;
    public static final float handleWidth;
    public static final ColorKey handleInfo;

    static {
        handleWidth = 25;
        handleHeight = handleWidth;
        handleInfo = new ColorKey("SelectionHandleInfo");
    }

    // Moves a packed (x, y) float pair up by one pixel
    public static final long decrementY(long position) {
        // x in the high 32 bits is kept unchanged, and y in the low 32 bits drops by 1.0.
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (position >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (position & 4294967295L)) - 1.0f) & 4294967295L);
    }
}

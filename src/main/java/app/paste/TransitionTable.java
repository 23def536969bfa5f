/*
 * Builds, once at class load, a map from packed pairs of palette ids to transforms. It holds three
 * entries: base to base, base to other, and other to base. The packing only works if each id fits
 * in 6 bits, that is below 64, since larger ids would spill into the shifted field.
 */
package app.paste;

public abstract class TransitionTable {
    public static final TransitionMap table;
    static {
        final ColorPalette base = ColorMatrices.basePalette;
        final int baseId = base.count;
        final ForwardTransform identity = new ForwardTransform(base, base, 1);
        final ColorPalette other = ColorMatrices.otherPalette;
        final int otherShifted = other.count << 6;
        final int baseId2 = base.count;
        final InverseTransform baseToOther = new InverseTransform(base, other, 0);
        final int baseShiftedKey = baseId2 << 6 | other.count;
        final InverseTransform otherToBase = new InverseTransform(other, base, 0);
        final TransitionMap sharedMap = TransitionMaps.defaultMap;
        final TransitionMap m = new TransitionMap();
        // Keys pack two palette ids: first id in the low 6 bits, second id shifted left by 6.
        m.put(baseId | baseId << 6, identity);
        // For example, with base id 1 and other id 2, the keys are 1 | 1<<6 = 65 for identity,
        // 2<<6 | 1 = 129 for base to other, and 1<<6 | 2 = 66 for other to base.
        m.put(otherShifted | baseId2, baseToOther);
        m.put(baseShiftedKey, otherToBase);
        table = m;
    }
}

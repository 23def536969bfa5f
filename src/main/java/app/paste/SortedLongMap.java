/*
 * Map from long keys to values, held in parallel arrays in ascending key order, with size as the
 * count of slots in use. indexOf binary-searches the keys. withEntry builds a new map with one
 * entry placed at its sorted spot and does not change this map.
 */
package app.paste;

public final class SortedLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int i, long[] jArr, Object[] objArr) {
        this.size = i;
        this.keys = jArr;
        this.values = objArr;
    }

    /**
     * Returns the key's index, or -(insertion point + 1) when it is absent; an empty map gives -1.
     */
    public final int indexOf(long j) {
        int i = this.size - 1;
        if (i != -1) {
            long[] jArr = this.keys;
            if (i != 0) {
                int i2 = 0;
                while (i2 <= i) {
                    // The unsigned shift keeps the midpoint correct even if the sum overflows int.
                    int i3 = (i2 + i) >>> 1;
                    long j2 = jArr[i3] - j;
                    if (j2 < 0) {
                        i2 = i3 + 1;
                    } else if (j2 <= 0) {
                        return i3;
                    } else {
                        i = i3 - 1;
                    }
                }
                return -(i2 + 1);
            }
            long j3 = jArr[0];
            // With a single key, the result is 0 on a match, -1 if the stored key is larger
            // (insert before it), and -2 if it is smaller (insert after it).
            return j3 == j ? 0 : j3 > j ? -1 : -2;
        }
        return -1;
    }

    /**
     * Returns a copy with the entry inserted in key order; entries whose value is null are dropped.
     */
    public final SortedLongMap withEntry(long j, Object obj) {
        Object[] objArr = this.values;
        int i = 0;
        int count = 0;
        // Only non-null values are counted, so null slots take no space in the copy.
        for (Object obj2 : objArr) {
            if (obj2 != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int i3 = 0;
            long[] jArr;
            int oldSize;
            while (true) {
                jArr = this.keys;
                oldSize = this.size;
                if (i >= newSize || i3 >= oldSize) {
                    break;
                }
                long j2 = jArr[i3];
                Object obj2 = objArr[i3];
                // The first larger key marks where the new entry goes. It is written there and the
                // second loop copies the rest.
                if (j2 > j) {
                    newKeys[i] = j;
                    newValues[i] = obj;
                    i++;
                    break;
                }
                if (obj2 != null) {
                    newKeys[i] = j2;
                    newValues[i] = obj2;
                    i++;
                }
                i3++;
            }
            if (i3 == oldSize) {
                // every existing key is smaller, so the new entry goes last
                newKeys[count] = j;
                newValues[count] = obj;
            } else {
                // Copies the remaining old entries, skipping null values, until the new arrays are
                // full. Example: keys [10, 30] plus 20 gives 10 copied, 20 inserted at 30, then 30
                // copied, for [10, 20, 30].
                while (i < newSize) {
                    long j2 = jArr[i3];
                    Object obj2 = objArr[i3];
                    if (obj2 != null) {
                        newKeys[i] = j2;
                        newValues[i] = obj2;
                        i++;
                    }
                    i3++;
                }
            }
        } else {
            // When no old value is non-null, the result holds only the new entry.
            newKeys[0] = j;
            newValues[0] = obj;
        }
        return new SortedLongMap(newSize, newKeys, newValues);
    }
}

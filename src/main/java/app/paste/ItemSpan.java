/*
 * Describes a run of size items beginning at startIndex in an ItemList. The constructor calls
 * Require.check when startIndex is negative or size is not positive.
 */
package app.paste;

public final class ItemSpan {
    public final ItemList items;
    public final int size;
    public final int startIndex;

    public ItemSpan(int startIndex, int size, ItemList items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        if (!(this.startIndex >= 0)) {
            Require.check("startIndex should be >= 0");
        }
        if (!(this.size > 0)) {
            Require.check("size should be > 0");
        }
    }
}

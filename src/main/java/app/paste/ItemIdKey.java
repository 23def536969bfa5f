/*
 * Key that carries a single long id, fixed at construction.
 */
package app.paste;

public final class ItemIdKey extends IdKeyBase {
    public final long id;

    public ItemIdKey(long j) {
        this.id = j;
    }
}

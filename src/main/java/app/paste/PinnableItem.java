/*
 * Reference-counts pins on a list item and mirrors them into pool.items: the first pin adds the
 * item there and pins the parent found in parentState, while later pins only raise the count.
 * release lowers it, and at zero removes the item and releases the parent stored at pin time, so
 * two pins need two releases before removal.
 */
package app.paste;

public final class PinnableItem {
    public final Object key;
    public final StateValue parentState;
    public final ItemPool pool;
    public int index;
    public boolean disposed;
    public int pinCount;
    public PinnableItem pinnedParent;

    public PinnableItem(Object key, ItemPool pool) {
        this.key = key;
        this.pool = pool;
        this.index = -1;
        this.parentState = MutableStateFactory.mutableStateOf(null);
    }

    public final PinnableItem pin() {
        // A pin on a disposed item goes to Checks.fail, while release on one does nothing.
        if (this.disposed) {
            Checks.fail("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.pool.items.add(this);
            PinnableItem parentPinned = (PinnableItem) this.parentState.getValue();
            if (parentPinned != null) {
                parentPinned.pin();
            }
            // Stored so that release undoes exactly this pin even if parentState changes in the
            // meantime.
            this.pinnedParent = parentPinned;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (!this.disposed) {
            if (this.pinCount <= 0) {
                Checks.fail("Release should only be called once");
            }
            int newCount = this.pinCount - 1;
            this.pinCount = newCount;
            if (newCount == 0) {
                this.pool.items.remove(this);
                PinnableItem parent = this.pinnedParent;
                if (parent != null) {
                    parent.release();
                }
                this.pinnedParent = null;
            }
        }
    }
}

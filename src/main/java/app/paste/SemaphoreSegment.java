/*
 * One segment of linked slot storage: an atomic array of MAX_SLOTS entries. Cancelling a slot
 * marks it CANCELLED and then runs the base class clean-up.
 */
package app.paste;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.MAX_SLOTS);

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
        super(id, prev, pointers);
    }

    @Override
    public final int getMaxSlots() {
        return SemaphoreConstants.MAX_SLOTS;
    }

    @Override
    public final void cancelSlot(int index, CancelCause cause) {
        // The slot is marked first and cleanUp follows; the cause is not stored.
        this.slots.set(index, SemaphoreConstants.CANCELLED);
        cleanUp();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SemaphoreSegment[id=");
        sb.append(this.id);
        sb.append(", hashCode=");
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }
}

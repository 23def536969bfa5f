/*
 * Counts how many subjobs in a fixed array are not yet complete. The count starts at the array
 * length, which is zero for an empty array, and the static updater changes this volatile count
 * atomically, addressing the field by name.
 */
package app.paste;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater;
    private volatile int notCompletedCount$volatile;
    public final Subjob[] subjobs;

    static {
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(
                CompletionCounter.class, "notCompletedCount$volatile"
        );
        
        notCompletedCountUpdater = newUpdater;
    }

    public CompletionCounter(Subjob[] subjobArr) {
        this.subjobs = subjobArr;
        this.notCompletedCount$volatile = subjobArr.length;
    }
}

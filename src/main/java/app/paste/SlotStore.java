/*
 * Contract for an indexed store of long slot values that also accepts dispatch functions and can
 * be disposed.
 */
package app.paste;

public interface SlotStore {
    void add(DispatchFunction dispatchFunction);

    void dispose();

    long getSlotValue(int i);

    int size();

    void setSlotValue(int i, long j);
}

/*
 * A continuation that holds an array, an index, a size, a result and a label for a suspending call
 * in SuspendOps, and hands itself back to SuspendOps.resume each time it is resumed.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine2 extends Continuation2 {
    public Object[] array;
    public int index;
    public int size;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in 0x80000000 sets the sign bit of label and leaves the lower bits unchanged, so 3
        // becomes 0x80000003.
        label |= 0x80000000;
        return SuspendOps.resume(null, this);
    }

    public SuspendStateMachine2(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Suspension frame for a SuspendTask. invokeSuspend records the resumed result, flags phase and
 * calls step again, passing null as its first argument and this frame as its second.
 */
package app.paste;

public final class SuspendStateMachine extends Continuation2 {
    public int index;
    public int size;
    public int phase;
    public final SuspendTask stateMachine;
    public TaskNode currentNode;
    public Object result;
    public Object[] savedArgs;

    public SuspendStateMachine(SuspendTask stateMachine, Continuation2 completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.phase |= 0x80000000;
        return this.stateMachine.step(null, this);
    }
}

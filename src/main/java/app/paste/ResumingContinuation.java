/*
 * Suspension frame for a PasteBackend coroutine. invokeSuspend stores the resumed result, flags
 * label and re-enters resume with this frame, which carries the state between steps.
 */
package app.paste;

public final class ResumingContinuation extends Continuation2 {
    public String pendingText;
    public int label;
    public final PasteBackend stateMachine;
    public Object result;

    public ResumingContinuation(PasteBackend stateMachine, Continuation2 completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= 0x80000000;
        return this.stateMachine.resume(this);
    }
}

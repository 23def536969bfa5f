package app.paste;

/**
 * Continuation for PasteBackend.fetchDashboardStats. A resume stores the value in result and
 * re-enters that method with this object.
 */
public final class SuspendContinuation2 extends Pn {
    public Object result;
    public int label;
    public final PasteBackend owner;

    public SuspendContinuation2(PasteBackend owner, Pn completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchDashboardStats(this);
    }
}

/*
 * Continuation frame for GatedDensity.awaitAndReset. On resume it stores the result, sets the sign
 * bit of label, and calls awaitAndReset again with itself.
 */
package app.paste;

public final class SuspendContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final GatedDensity this$0;

    public SuspendContinuation(GatedDensity gatedDensity, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = gatedDensity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitAndReset(this);
    }
}

/*
 * Resume point for PasteBackend.fetchAffiliateStats. It records the resumed result, sets the sign
 * bit of label and calls the method again with itself, so execution continues from the saved step.
 */
package app.paste;

public final class FlowCollectContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final PasteBackend owner;

    public FlowCollectContinuation(PasteBackend pasteBackend, Continuation2 continuation2) {
        super(continuation2);
        this.owner = pasteBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAffiliateStats(this);
    }
}

/*
 * A continuation that stores the resumed result, sets the top bit of label by OR-ing in
 * Integer.MIN_VALUE, and calls owner.ensureUserDocument again with itself.
 */
package app.paste;

public final class ResumeContinuation extends Continuation2 {
    public final RalteTraRepository owner;
    public Object result;
    public int label;

    public ResumeContinuation(RalteTraRepository repository, Continuation2 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureUserDocument(this);
    }
}

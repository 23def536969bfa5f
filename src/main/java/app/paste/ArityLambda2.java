/*
 * Base for continuation-backed function objects whose arity is always 2.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public abstract class ArityLambda2 extends ContinuationImpl implements FunctionBase {
    public final int arity;

    public ArityLambda2(Continuation continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override // app.paste.FunctionBase
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        // Without a completion continuation the object prints as a lambda; with one it uses the
        // superclass text.
        if (getCompletion() == null) {
            text = LambdaRenderer.renderLambdaToString(this);
        } else {
            text = super.toString();
        }
        return text;
    }
}

/*
 * Wraps a continuation with a fixed coroutine context. Resumes go straight to the delegate, but
 * the reported context is the one given to the constructor, not the delegate's own.
 */
package app.paste;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CallerFrameContinuation implements Continuation, CallerFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    public CallerFrameContinuation(CoroutineContext coroutineContext, Continuation delegate) {
        this.delegate = delegate;
        this.context = coroutineContext;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // The delegate is exposed as the caller frame only when it is one; at a plain continuation
        // the frame chain ends with null.
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}

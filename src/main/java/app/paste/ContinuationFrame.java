package app.paste;

import kotlin.coroutines.Continuation;

/** Continuation2 (Kotlin's ContinuationImpl) under the name SuspendContinuation gives it. */
public abstract class ContinuationFrame extends Continuation2 {
    public ContinuationFrame(Continuation<Object> completion) {
        super(completion);
    }
}

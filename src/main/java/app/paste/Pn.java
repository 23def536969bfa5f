package app.paste;

import kotlin.coroutines.Continuation;

/** Continuation2 (Kotlin's ContinuationImpl) under the R8 name SuspendContinuation2 gives it. */
public abstract class Pn extends Continuation2 {
    public Pn(Continuation<Object> completion) {
        super(completion);
    }
}

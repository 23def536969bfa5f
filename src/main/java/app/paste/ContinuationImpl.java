package app.paste;

import kotlin.coroutines.Continuation;

/** Kotlin's ContinuationImpl under the name ArityLambda2 gives it (Continuation2 is that class under the other files' name). */
public abstract class ContinuationImpl extends Continuation2 {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}

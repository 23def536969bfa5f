package app.paste;

import kotlin.coroutines.Continuation;

/** Kotlin's suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda) under the name the files give it. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    protected SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}

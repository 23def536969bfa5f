/*
 * A coroutine body that takes one argument and does no work. invoke builds a fresh instance
 * through create, runs invokeSuspend on it with Unit, and returns Unit.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public final class CoroutineStarter extends SuspendLambda implements Callback {
    @Override
    public final Continuation create(Continuation continuation) {
        return new CoroutineStarter(1, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // A new instance is built for each call, so no state from an earlier run is reused.
        CoroutineStarter coroutineStarter = (CoroutineStarter) create((Continuation) obj);
        UnitValue unit = UnitValue.INSTANCE;
        coroutineStarter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // An incoming failure result is rethrown here; otherwise the body finishes at once with
        // Unit.
        ResultUtils.throwOnFailure(obj);
        return UnitValue.INSTANCE;
    }

    public CoroutineStarter(int i, Continuation continuation) {
        super(i, continuation);
    }
}

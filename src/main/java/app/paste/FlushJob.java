/*
 * A one-argument suspendable job that calls flush on the captured paragraph. invoke builds a fresh
 * copy bound to the given continuation through create and runs its body at once.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public final class FlushJob extends SuspendLambda implements Callback {
    public final Paragraph paragraph;

    public FlushJob(Paragraph paragraph, Continuation continuation) {
        super(1, continuation);
        this.paragraph = paragraph;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new FlushJob(this.paragraph, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        FlushJob job = (FlushJob) create((Continuation) obj);
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, so flush is skipped after an error.
        ResultUtils.throwOnFailure(obj);
        this.paragraph.flush();
        return Unit.INSTANCE;
    }
}

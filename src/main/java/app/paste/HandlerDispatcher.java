/*
 * Sends each runnable to CoroutineDispatcherHolder.schedule along with the holder in the
 * dispatcher field, ignoring the coroutine context.
 */
package app.paste;

public abstract class HandlerDispatcher extends CoroutineDispatcher {
    public CoroutineDispatcherHolder dispatcher;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineDispatcherHolder.schedule(dispatcher, runnable, false, 6);
    }
}

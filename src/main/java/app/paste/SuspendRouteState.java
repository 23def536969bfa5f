/*
 * Continuation state for the suspend function ViewRootOwners.run, holding its saved locals, the
 * latest result and the resume label.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public final class SuspendRouteState extends Continuation2 {

    public CacheHolder cacheHolder;

    public PlayerHandle playerHandle;

    public FlagHolder flagHolder;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Following the Kotlin convention, the sign bit of label marks a resumed call, and run is
        // re-entered with null arguments and this state.
        this.label |= Integer.MIN_VALUE;
        return ViewRootOwners.run(null, null, null, null, this);
    }

    public SuspendRouteState(Continuation continuation) {
        super(continuation);
    }
}

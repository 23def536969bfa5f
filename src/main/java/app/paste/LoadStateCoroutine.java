/*
 * One-shot coroutine body that either clears or loads search-related state, depending on sign-in.
 * When signed out, it resets the query to an empty string, the searching holder to an empty list
 * and the error to null. When signed in, it stores the list that ViewTreeLifecycle.listFor returns
 * for the context into the results holder, then asks the focus requester for focus. It runs
 * straight through without suspending.
 */
package app.paste;

import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class LoadStateCoroutine extends SuspendLambda implements BinaryBlock {
    /**
     * Receiver passed to create, read back as the CoroutineScope in invokeSuspend.
     */
    public Object L$0;
    public final boolean $isSignedIn;
    public final Context $owner;
    public final StateHolder $query$delegate;
    public final StateHolder $searching$delegate;
    public final StateHolder $error$delegate;
    public final StateHolder $results$delegate;
    public final FocusRequesterBox $focusRequester;

    public LoadStateCoroutine(boolean z, Context context, StateHolder stateHolder, StateHolder stateHolder2, StateHolder stateHolder3, StateHolder stateHolder4, FocusRequesterBox focusRequester, Continuation continuation) {
        super(2, continuation);
        this.$isSignedIn = z;
        this.$owner = context;
        this.$query$delegate = stateHolder;
        this.$searching$delegate = stateHolder2;
        this.$error$delegate = stateHolder3;
        this.$results$delegate = stateHolder4;
        this.$focusRequester = focusRequester;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateHolder stateHolder = this.$results$delegate;
        FocusRequesterBox focusRequester = this.$focusRequester;
        // Each call builds a new instance around the same captured holders, so repeated launches
        // all write to one shared set of state.
        LoadStateCoroutine loadStateCoroutine = new LoadStateCoroutine(this.$isSignedIn, this.$owner, this.$query$delegate, this.$searching$delegate, this.$error$delegate, stateHolder, focusRequester, continuation);
        loadStateCoroutine.L$0 = obj;
        return loadStateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Because a fresh instance is created and run immediately, invoke always returns Unit and
        // never a suspension marker.
        LoadStateCoroutine loadStateCoroutine = (LoadStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineStatus suspended = CoroutineStatus.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value is a failure result, before any state is touched.
        ResultUtils.throwOnFailure(obj);
        if (!this.$isSignedIn) {
            ScreenMarker marker = PayoutScreenKt.screenMarker;
            // In the signed-out branch the results holder is left untouched; only query, searching
            // and error are reset.
            this.$query$delegate.setValue("");
            EmptyList emptyList = EmptyList.INSTANCE;
            this.$searching$delegate.setValue(emptyList);
            this.$error$delegate.setValue(null);
        } else {
            // The signed-in branch leaves query and error as they were.
            List listFor = ViewTreeLifecycle.listFor(this.$owner);
            ScreenMarker marker = PayoutScreenKt.screenMarker;
            this.$results$delegate.setValue(listFor);
            FocusRequesterBox focusRequester = this.$focusRequester;
            // A failing focus request is captured and otherwise ignored.
            try {
                FocusRequesterBox.requestFocus(focusRequester);
            } catch (Throwable th) {
                // createFailure wraps the throwable, and the wrapped value is then discarded.
                ResultUtils.createFailure(th);
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend block that starts two sibling coroutines in the scope it was created with. The first
 * is a LoadDataCoroutine for the provider, loading state and requester. The second is a
 * HandleClickCoroutine for the provider and UI state. It waits for neither and returns the value
 * of the second launch call.
 */
package app.paste;

import kotlin.coroutines.Continuation;

public final class LaunchPairCoroutine extends SuspendLambda implements BinaryBlock {

    public final Loader $loadingState;
    public final DataHolder $provider;
    public final Observer $requester;
    public final MoreClickAction $uiState;
    public Object $scope;

    public LaunchPairCoroutine(DataHolder provider, Loader loadingState, Observer requester, MoreClickAction uiState, Continuation continuation) {
        super(2, continuation);
        this.$provider = provider;
        this.$loadingState = loadingState;
        this.$requester = requester;
        this.$uiState = uiState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchPairCoroutine launchPairCoroutine = new LaunchPairCoroutine(this.$provider, this.$loadingState, this.$requester, this.$uiState, continuation);
        // The scope is only known at create time, so it is stored here for invokeSuspend to read.
        // A block built directly by the constructor leaves $scope null.
        launchPairCoroutine.$scope = obj;
        return launchPairCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchPairCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.$scope;
        // Loading is always launched before click handling, and both launches use the same scope.
        ComposerUtils.launch$default(coroutineScope, null, null, new LoadDataCoroutine(this.$provider, this.$loadingState, this.$requester, null), 3);
        return ComposerUtils.launch$default(coroutineScope, null, null, new HandleClickCoroutine(this.$provider, this.$uiState, null), 3);
    }
}

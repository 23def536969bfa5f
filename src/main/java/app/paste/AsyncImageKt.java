package app.paste;

import coil.compose.AsyncImageState;

/**
 * coil's AsyncImageKt under AsyncImageComposable's R8 name. b is the restart of the private
 * AsyncImage(AsyncImageState, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
 * filterQuality, clipToBounds): it hands on to the public AsyncImage whose first eleven parameters stand in the same
 * places (the state's model, then the same arguments, then the state's equality delegate), so the changed words apply
 * unchanged. That overload loads through coil's singleton image loader, as the app's own AsyncImage calls do.
 */
public final class AsyncImageKt {
    public static Object b(AsyncImageState state, String contentDescription, Modifier modifier, Callback transform, Callback onState,
            ImageStateListener alignment, ImageAlignment contentScale, float alpha, ImageColorFilter colorFilter, int filterQuality,
            boolean clipToBounds, int changed, int changed1, Composer composer, int force) {
        ComposeCalls.asyncImage(state.getModel(), contentDescription, modifier, transform, onState, alignment, contentScale, alpha,
                colorFilter == null ? null : colorFilter.real, filterQuality, clipToBounds, state.getModelEqualityDelegate(), composer,
                ResultUtils.updateChangedFlags(changed | 1), ResultUtils.updateChangedFlags(changed1), 0);
        return Unit.INSTANCE;
    }
}

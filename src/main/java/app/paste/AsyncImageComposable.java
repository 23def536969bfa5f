/*
 * Holds the arguments of one async image call so that it can be replayed later as a two-argument
 * block. The constructor stores them unchanged. invoke forwards them, in constructor order, to
 * AsyncImageKt.b together with the Composer and the integer it receives, and returns that call's
 * result.
 */
package app.paste;

import coil.compose.AsyncImageState;

public final class AsyncImageComposable implements BinaryBlock {

    public final boolean $clipToBounds;
    public final String $contentDescription;
    public final int $defaultMask;
    public final int $filterQuality;
    public final Modifier $modifier;
    public final ImageStateListener $onError;
    public final Callback $onLoading;
    public final Callback $onSuccess;
    public final ImageAlignment $alignment;
    public final float $alpha;
    public final ImageColorFilter $colorFilter;
    public final int $updateMask;
    public final AsyncImageState $state;

    /**
     * k2 is stored as $updateMask and i10 as $defaultMask, and both are passed through untouched
     * on every invoke.
     */
    public AsyncImageComposable(AsyncImageState state, String contentDescription, Modifier modifier,
                         Callback onLoading, Callback onSuccess, ImageStateListener onError,
                         ImageAlignment alignment, float alpha,
                         ImageColorFilter colorFilter, int filterQuality,
                         boolean clipToBounds, int k2, int i10) {
        this.$state = state;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$onLoading = onLoading;
        this.$onSuccess = onSuccess;
        this.$onError = onError;
        this.$alignment = alignment;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$filterQuality = filterQuality;
        this.$clipToBounds = clipToBounds;
        this.$updateMask = k2;
        this.$defaultMask = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be an Integer: any other type makes the cast throw ClassCastException, and
        // null makes the unboxing throw NullPointerException.
        int intValue = (Integer) obj2;
        
        // No field changes here, so invoking the same instance again repeats the call with the
        // same captured arguments.
        return AsyncImageKt.b(
                this.$state,
                this.$contentDescription,
                this.$modifier,
                this.$onLoading,
                this.$onSuccess,
                this.$onError,
                this.$alignment,
                this.$alpha,
                this.$colorFilter,
                this.$filterQuality,
                this.$clipToBounds,
                this.$updateMask,
                this.$defaultMask,
                (Composer) obj,
                intValue
        );
    }
}

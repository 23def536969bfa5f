/*
 * Pointer-input handler for an image. On each invocation it builds an ImageDragGesture from the
 * scroll state, the bitmap, the drag state and the down and up callbacks, then hands it to
 * SizeModifiers.handleGestures inside a SuspendingBlock.
 */
package app.paste;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImagePointerHandler implements PointerInputEventHandler {
    public final Callback $onDown;
    public final Callback $onUp;
    public final Bitmap $image;
    public final MutableState $dragState;
    public final MutableState $scrollState;

    public ImagePointerHandler(MutableState scrollState, Bitmap bitmap, MutableState dragState, Callback onDown, Callback onUp) {
        this.$scrollState = scrollState;
        this.$image = bitmap;
        this.$dragState = dragState;
        this.$onDown = onDown;
        this.$onUp = onUp;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        ImageDragGesture imageDragGesture = new ImageDragGesture(this.$scrollState, pointerInputScope, this.$image, this.$dragState, this.$onDown, this.$onUp);
        Object result = SizeModifiers.handleGestures(pointerInputScope, new SuspendingBlock(false, imageDragGesture, null), continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UnitValue unit = UnitValue.INSTANCE;
        // A suspended gesture loop returns the suspension marker, which is passed through
        // unchanged. Any other result is replaced by UnitValue.INSTANCE, so callers only ever see
        // one of these two values.
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}

/*
 * A suspend block that cuts a bitmap down to the region under a crop window. It unpacks the window
 * size from a long, reads the current density and offset, and picks a scale. It then asks
 * PayoutScreenKt.toBitmapPoint for the points that match the window's corners (0,0) and
 * (width,height), bounds them, and returns the cropped copy. It never suspends, and create copies
 * the captured values into a new block for each continuation.
 */
package app.paste;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public final class BitmapCropCoroutine extends SuspendLambda implements BinaryBlock {

    public final Bitmap $bitmap;
    public final long $cropSizePx;
    public final DensityProvider $density;
    public final MutableValue $offset;

    public BitmapCropCoroutine(Bitmap bitmap, long cropSizePx, DensityProvider density, MutableValue offset,
                        Continuation continuation) {
        super(2, continuation);
        this.$bitmap = bitmap;
        this.$cropSizePx = cropSizePx;
        this.$density = density;
        this.$offset = offset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapCropCoroutine(this.$bitmap, this.$cropSizePx, this.$density, this.$offset, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapCropCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        
        // The size is packed with the width in the high 32 bits and the height in the low 32 bits.
        // For example, 0x0000012C000000C8 gives i6 = 300 and i9 = 200.
        long j2 = this.$cropSizePx;
        int i6 = (int) (j2 >> 32);
        int i9 = (int) (j2 & 0xFFFFFFFFL);
        
        Config dimens = PayoutScreenKt.LocalDimens;
        
        float density = ((DensityReader) this.$density).getDensity();
        
        MutableValue mm = this.$offset;
        
        // The offset is packed the same way, but as float bits: x comes from the high half and y
        // from the low half.
        float intBitsToFloat = Float.intBitsToFloat((int) (((Offset) mm.getValue()).packedValue >> 32));
        
        float intBitsToFloat2 = Float.intBitsToFloat((int) (((Offset) mm.getValue()).packedValue & 0xFFFFFFFFL));
        
        float f2 = i6;
        float width = f2 / this.$bitmap.getWidth();
        
        float f3 = i9;
        float height = f3 / this.$bitmap.getHeight();
        // Taking the larger of the two ratios makes the scaled bitmap cover the window on both
        // axes. For example, a 300x200 window over a 600x800 bitmap gives ratios of 0.5 and 0.25,
        // so 0.5 is used and the bitmap scales to 300x400.
        float maxOf = Math.max(width, height);
        
        ColorStops pair1 = PayoutScreenKt
                .toBitmapPoint(intBitsToFloat, i6, density, intBitsToFloat2, i9, this.$bitmap, maxOf, 0.0F, 0.0F);
        
        float floatValue = ((Number) pair1.first).floatValue();
        float floatValue2 = ((Number) pair1.second).floatValue();
        
        ColorStops pair2 = PayoutScreenKt
                .toBitmapPoint(intBitsToFloat, i6, density, intBitsToFloat2, i9, this.$bitmap, maxOf, f2, f3);
        float floatValue3 = ((Number) pair2.first).floatValue();
        float floatValue4 = ((Number) pair2.second).floatValue();
        
        // The start is bounded by 0 and the last pixel index, and the end by start+1 and the
        // bitmap size. A result inside these bounds is a crop at least one pixel wide and tall
        // that ends inside the bitmap. The int casts drop fractions toward zero.
        int coerceIn = (int) ComposeNodeKt.coerceIn(floatValue, 0.0F, this.$bitmap.getWidth() - 1);
        
        int coerceIn2 = (int) ComposeNodeKt.coerceIn(floatValue2, 0.0F, this.$bitmap.getHeight() - 1);
        
        Bitmap bitmap = this.$bitmap;
        
        int coerceIn3 = (int) ComposeNodeKt.
                coerceIn(floatValue3, coerceIn + 1, bitmap.getWidth());
        
        Bitmap bitmap2 = this.$bitmap;
        
        int coerceIn4 = (int) ComposeNodeKt.
                coerceIn(floatValue4, coerceIn2 + 1, bitmap2.getHeight());
        
        Bitmap createBitmap = Bitmap.createBitmap(
                this.$bitmap, coerceIn, coerceIn2, coerceIn3 - coerceIn, coerceIn4 - coerceIn2
        );
        
        ComposeUtils.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
       
        return createBitmap;
    }
}

/*
 * A density scope that reads density and font scale from densityProvider on every call, so
 * replacing that field changes all later conversions. The simple conversions multiply or divide by
 * density; the rest are handed, with this scope, to ComposeIntrinsics or StringFormatter.
 */
package app.paste;

public final class DrawContext implements DensityScope {
    public DrawCacheParams densityProvider;
    public ClickModifier cachedModifier;

    public DrawContext() {
        densityProvider = DensityDefaults.DEFAULT;
    }

    /**
     * Each call builds a new ClickModifier holding the callback and overwrites cachedModifier, so
     * only the most recent modifier is kept.
     */
    public final ClickModifier createModifier(Callback callback) {
        ClickModifier modifier = new ClickModifier(22, false);
        modifier.callback = callback;
        cachedModifier = modifier;
        return modifier;
    }

    @Override
    public final float getDensity() {
        return this.densityProvider.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityProvider.getDensity().getFontScale();
    }

    @Override
    public final int roundToPx_0680j_4(float value) {
        return ComposeIntrinsics.roundToPx(value, this);
    }

    @Override
    public final float toDp_GaN1DYA(long size) {
        return StringFormatter.toDp(size, this);
    }

    @Override
    public final float toDp_u2uoSUM(int value) {
        return ((float) value) / this.getDensity();
    }

    @Override
    public final long toDpSize_k_rfVVM(long pxSize) {
        return ComposeIntrinsics.toDpSize(pxSize, this);
    }

    @Override
    public final float toPx__R2X_6o(long dp) {
        return ComposeIntrinsics.toPx(dp, this);
    }

    @Override
    public final float toPx_0680j_4(float dp) {
        // At density 2.0, toPx_0680j_4(8) returns 16 and toDp_u2uoSUM(16) returns 8.
        return this.getDensity() * dp;
    }

    @Override
    public final long toSize_XkaWNTQ(long dpSize) {
        return ComposeIntrinsics.toSize(dpSize, this);
    }

    @Override
    public final long toSp_0xMU5do(float px) {
        return StringFormatter.toSp(px, this);
    }

    @Override
    public final long toSp_kPz2Gy4(float dp) {
        // The value is divided by density first, and the quotient is passed to toSp_0xMU5do.
        return this.toSp_0xMU5do(this.toDp_u2uoSUM_2(dp));
    }

    @Override
    public final float toDp_u2uoSUM_2(float px) {
        return px / this.getDensity();
    }
}

/*
 * Draws a ring-shaped progress arc. The canvas is rotated about its center by the sum of two
 * animated values, then a track arc and a progress arc are painted with a gap between their ends,
 * the gap turned from a length into degrees. The canvas is saved before the rotation and restored
 * in a finally block, so a failing draw still leaves it unrotated.
 */
package app.paste;

public final class ArcSweepAction implements Callback {
    public final AnimatedValue progress;
    public final int flags;
    public final float startAngle;
    public final float gapAngle;
    public final AnimatedValue startAnim;
    public final AnimatedValue endAnim;
    public final long trackColor;
    public final StrokeStyle brush;
    public final long trackAlpha;

    public ArcSweepAction(AnimatedValue progress, int flags, float startAngle, float gapAngle, AnimatedValue startAnim, AnimatedValue endAnim, long trackColor, StrokeStyle brush, long trackAlpha) {
        this.progress = progress;
        this.flags = flags;
        this.startAngle = startAngle;
        this.gapAngle = gapAngle;
        this.startAnim = startAnim;
        this.endAnim = endAnim;
        this.trackColor = trackColor;
        this.brush = brush;
        this.trackAlpha = trackAlpha;
    }

    @Override
    public Object invoke(Object obj) {
        long trackColor = this.trackColor;
        StrokeStyle brush = this.brush;
        long trackAlpha = this.trackAlpha;
        DrawContext2 drawContext2 = (DrawContext2) obj;
        // A progress of 0.25 gives a 90-degree sweep.
        float sweep = ((Number) this.progress.state.getValue()).floatValue() * 360.0f;
        boolean flat = PaymentHandlers.matches(this.flags, 0);
        // The gap below adds gapAngle to startAngle only when PaymentHandlers.matches(flags, 0) is
        // false and the low half of the packed size is not greater than the high half. Dividing by
        // the high half in dp times pi turns that length into a fraction of a turn: 4 over a size
        // of 100 dp gives 4 / 314.16 * 360 ≈ 4.58 degrees.
        float startAngle = this.startAngle;
        // Angle taken up by the gap, measured along the circumference of the current width
        float gapSweep = (!flat && !(Float.intBitsToFloat((int) (drawContext2.getSize_NH_jbRc() & 4294967295L))
                > Float.intBitsToFloat((int) (drawContext2.getSize_NH_jbRc() >> 32))) ? startAngle + this.gapAngle : startAngle)
                / (float) (drawContext2.toDp_u2uoSUM_2(Float.intBitsToFloat((int) (drawContext2.getSize_NH_jbRc() >> 32)))
                * 3.141592653589793) * 360.0f;
        float startValue = ((Number) this.startAnim.state.getValue()).floatValue();
        float rotation = ((Number) this.endAnim.state.getValue()).floatValue() + startValue;
        long center = drawContext2.getCenter();
        CanvasDrawContext drawContext = drawContext2.getCanvas();
        long previousSize = drawContext.getSize();
        // Saving here pairs with restoreCanvas in the finally block, so the rotation never carries
        // into later drawing, even when an arc call throws.
        drawContext.canvas().save();
        try {
            ((DrawTransform) drawContext.transform).rotate(center, rotation);
            // The track starts past the sweep plus one gap and is shortened by two gaps, one at
            // each end. With a 90-degree sweep and a 5-degree gap it runs from 95 to 355 degrees.
            // Taking min(sweep, gapSweep) shrinks the gap with the sweep, so at zero progress the
            // track is a full circle.
            IconDivider.drawArc(drawContext2, Math.min(sweep, gapSweep) + sweep, 360.0f - sweep - Math.min(sweep, gapSweep) * 2, trackColor, brush);
            // The progress arc is drawn last, from 0 to sweep, with trackAlpha passed as its color
            // argument.
            IconDivider.drawArc(drawContext2, 0.0f, sweep, trackAlpha, brush);
        } finally {
            ComposeIntrinsics.restoreCanvas(drawContext, previousSize);
        }
        return Unit.INSTANCE;
    }
}

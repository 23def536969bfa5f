/*
 * Layout node that measures its child and reports either its plain size or an animated one. During
 * lookahead the measured size passes straight through. Otherwise the size is stored in
 * lookaheadSize, animated toward through sizeAnimation when one is set. Sizes pack the width into
 * the high 32 bits and the height into the low 32.
 */
package app.paste;

public final class LookaheadSize extends ModifierNodeBase {
    public long lookaheadSize;
    public StateHolder sizeState;
    public SizeAnimation sizeAnimation;
    public TransitionSpec transitionSpec;

    @Override
    public final MeasureOutcome measure_3p2s80s(MeasuringScope scope, MeasurableChild measurable, long j) {
        PlaceableItem placeable = measurable.measure(j);
        long r = 0;
        if (scope.isLookingAhead()) {
            // Example: width 120 and height 40 pack to (120 << 32) | 40, and layout below unpacks
            // them with a shift and a mask.
            r = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
        } else {
            SizeAnimation animation = this.sizeAnimation;
            if (animation == null) {
                r = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
                this.lookaheadSize = r;
            } else {
                long r2 = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
                AnimatedValue animated = animation.animate(new TargetSizeBlock(this, r2, 0), new TargetSizeBlock(this, r2, 1));
                r = ((Spacing) animated.getValue()).packedValue;
                this.lookaheadSize = ((Spacing) animated.getValue()).packedValue;
            }
        }
        return scope.layout((int) (r >> 32), (int) (4294967295L & r), AlignmentLines.NONE, new LookaheadPlaceBlock(this, placeable, r));
    }

    @Override
    public final void onReset() {
        super.onReset();
        this.lookaheadSize = androidx.compose.animation.a.a;
    }
}

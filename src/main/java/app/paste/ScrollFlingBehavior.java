/*
 * Nested scroll connection for a pager. Offsets are packed longs, with x stored as float bits in
 * the high 32 bits and y in the low 32. For source 1, before children scroll, it consumes x motion
 * only while the current page sits partly offset, clamped to the range that settles it. For source
 * 2, any x left over after a scroll cancels that scroll. Pre-fling consumes nothing, and
 * post-fling returns Velocity.limit of the remaining velocity.
 */
package app.paste;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public final class ScrollFlingBehavior implements NestedScrollConnection {
    public final Source owner;

    public ScrollFlingBehavior(Source source) {
        Orientation orientation = Orientation.Vertical;
        this.owner = source;
    }

    @Override
    public final long onPreScroll(int i, long j) {
        // Only source 1 is handled here; any other source consumes nothing.
        if (i == 1) {
            PagerScrollState state = this.owner;
            ScrollPosition position = state.scrollPosition;
            // An offset fraction within 1e-06 of zero counts as settled, and nothing is consumed.
            if (Math.abs(position.offsetFraction.getFloatValue()) > 1e-06) {
                // Consumable range runs from fraction*pageSize toward the neighbouring page by one page with spacing.
                // Fraction 0.25, page 400 gives 100 and -300, swapped to [-300, 100].
                // Fraction -0.25 gives [-100, 300].
                float lower = position.offsetFraction.getFloatValue() * state.pageSizeWithSpacing();
                float upper = state.pageSizeWithSpacing() * -Math.signum(position.offsetFraction.getFloatValue()) + lower;
                if (position.offsetFraction.getFloatValue() > 0.0F) {
                    float swap = upper;
                    upper = lower;
                    lower = swap;
                }
                Orientation orientation = Orientation.Vertical;
                // The x component of the available offset is clamped to the range and negated
                // before dispatch. With range [-300, 100], x = 150 clamps to 100 and dispatches
                // -100.
                float delta = -ComposerSetters.coerceIn(Float.intBitsToFloat((int) (j >> 32)), lower, upper);
                // The dispatched result is negated back, so consumption is reported in the
                // caller's sign.
                float consumed = -state.scrollDelegate.dispatchRawDelta(delta);
                Orientation orientation2 = Orientation.Vertical;
                float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
                long x = Float.floatToRawIntBits(consumed);
                // Returns the consumed x, with the incoming y passed back unchanged in the low
                // half.
                return Float.floatToRawIntBits(y) & 0xffffffffL | x << 32;
            }
        }
        return 0L;
    }

    @Override
    public final Object onPostFling(long j, long j2, Continuation continuation) {
        Orientation orientation = Orientation.Vertical;
        Orientation orientation2 = Orientation.Vertical;
        return new Velocity(Velocity.limit(j2, 0.0f, 0.0f, 1));
    }

    @Override
    public final Object onPreFling(long j, Continuation continuation) {
        // Zero velocity, so the pre-fling phase consumes nothing.
        return new Velocity(0L);
    }

    @Override
    public final long onPostScroll(int i, long j, long j2) {
        if (i == 2) {
            Orientation orientation = Orientation.Vertical;
            // Any nonzero x remaining after a source-2 scroll cancels the scroll by throwing.
            if (Float.intBitsToFloat((int) (j2 >> 32)) != 0.0f) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }
}

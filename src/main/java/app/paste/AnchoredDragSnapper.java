/*
 * Decides where a snap ends when a drag is released: from the release velocity, the current value
 * and a target, it returns either the target or the current value. A release at or above the
 * velocity threshold is settled by the sign of the velocity. A slower release is settled by how
 * far the layout offset has moved.
 */
package app.paste;

public final class AnchoredDragSnapper implements ComposeBoxFunction {
   public final Source state;
   public final LayoutDirection layoutDirection;
   public final float threshold;

   public AnchoredDragSnapper(Source state, LayoutDirection layoutDirection, float threshold) {
      this.state = state;
      this.layoutDirection = layoutDirection;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke(Object velocityArg, Object currentArg, Object targetArg) {
      float velocity = (Float) velocityArg;
      float currentValue = (Float) currentArg;
      float target = (Float) targetArg;
      SnapState state = this.state;
      // For a horizontal layout whose direction is not Ltr, next is inverted, which mirrors the
      // direction test.
      boolean next = ViewTreeLifecycle.isBeyondThreshold(state, velocity);
      Orientation orientation = state.layoutInfo().orientation;
      int direction = 0;
      if (orientation != Orientation.Vertical) {
         if (this.layoutDirection != LayoutDirection.Ltr) {
            next = !next;
         }
      }

      int itemCount = state.layoutInfo().itemCount;
      float offset;
      if (itemCount == 0) {
         offset = 0.0F;
      } else {
         // Dividing by itemCount is skipped for an empty layout. extra is the fractional part of
         // the result, truncated toward zero, so an offset of 2.3 gives about 0.3 and -2.3 gives
         // about -0.3.
         offset = ViewTreeLifecycle.currentOffset(state) / itemCount;
      }

      float extra = offset - (int) offset;
      DensityScope density = state.density;
      // 0 = below the fling velocity threshold, 1 = forward fling, 2 = backward fling
      if (!(Math.abs(velocity) < density.toPx_0680j_4(DragDefaults.VelocityThreshold))) {
         if (velocity > 0.0F) {
            direction = 1;
         } else {
            direction = 2;
         }
      }

      if (direction == 0) {
         // On a slow release, a fractional part past threshold follows next. Otherwise an offset
         // of at least the positional threshold, capped at half the viewport and taken as a
         // viewport fraction, follows !next. Failing both, the target is taken only when the
         // current value is at least as far from zero.
         if (Math.abs(extra) > this.threshold ? next
               : Math.abs(offset) >= Math.abs(Math.min(state.density.toPx_0680j_4(SnapDefaults.PositionalThreshold), state.viewportSize() / 2.0F) / state.viewportSize()) ? !next
               : !(Math.abs(currentValue) < Math.abs(target))) {
            currentValue = target;
         }
      } else if (direction != 1) {
         if (direction != 2) {
            currentValue = 0.0F;
         }
      } else {
         currentValue = target;
      }

      return currentValue;
   }
}

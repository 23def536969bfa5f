/*
 * Adapts a platform WindowInsets to the shared insets interface: each type mask is converted with
 * WindowInsetsTypes.toPlatform, and each result is converted with Insets.fromPlatform.
 */
package app.paste;

import android.view.View;
import android.view.WindowInsets;

public final class Api30WindowInsetsConsumer extends WindowInsetsConsumerBase {
   public static final AnimationState CONSUMED_INSETS;

   public Api30WindowInsetsConsumer(AnimationState insets, WindowInsets windowInsets) {
      super(insets, windowInsets);
   }

   public Api30WindowInsetsConsumer(AnimationState insets, Api30WindowInsetsConsumer source) {
      super(insets, source);
   }

   @Override
   public Insets getInsets(int type) {
      return Insets.fromPlatform(this.platformInsets.getInsets(WindowInsetsTypes.toPlatform(type)));
   }

   @Override
   public Insets getInsetsIgnoringVisibility(int type) {
      return Insets.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(WindowInsetsTypes.toPlatform(type)));
   }

   @Override
   public boolean isVisible(int type) {
      return this.platformInsets.isVisible(WindowInsetsTypes.toPlatform(type));
   }

   /**
    * Does nothing, since none of these queries read a root view.
    */
   @Override
   public final void setRootView(View view) {
   }

   static {
      // Wraps the platform's WindowInsets.CONSUMED, with a null first argument, into one shared
      // instance.
      CONSUMED_INSETS = AnimationState.of(null, WindowInsets.CONSUMED);
   }
}

/*
 * Read-only getters for float and long values; an implementer supplies all eight methods.
 */
package app.paste;

public interface ScaleSource {
   float getAlpha();

   long getDurationMillis();

   long getDelayMillis();

   float getSpeed();

   float getStiffness();

   float getDamping();

   long getStartTimeNanos();

   /** The touch slop (SubscriptionUtils.scaleSize). */
   float value();
}

/*
 * A float transform that returns every input unchanged, NaN included.
 */
package app.paste;

public final class IdentityFloatFunction implements FloatTransform {
   @Override
   public final float transform(float value) {
      return value;
   }
}

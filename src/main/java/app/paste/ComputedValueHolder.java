/*
 * Wraps a Callback so a local value is produced on demand by invoking it with the current
 * CompositionLocalValues. Two holders are equal when ComposeUtils.areEqual finds their callbacks
 * equal.
 */
package app.paste;

public final class ComputedValueHolder implements LocalValueHolder {
   public final Callback compute;

   public ComputedValueHolder(Callback compute) {
      this.compute = compute;
   }

   @Override
   public final Object compute(CompositionLocalValues values) {
      return this.compute.invoke(values);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComputedValueHolder)) {
         return false;
      } else {
         ComputedValueHolder holder = (ComputedValueHolder)other;
         return ComposeUtils.areEqual(this.compute, holder.compute) ? true : false;
      }
   }

   @Override
   public final int hashCode() {
      return this.compute.hashCode();
   }

   @Override
   public final String toString() {
      return "ComputedValueHolder(compute=" + this.compute + ")";
   }
}

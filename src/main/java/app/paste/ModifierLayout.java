/*
 * Layout that packs width and height into one long at construction and keeps the factor as its
 * kind. All three constructor branches pack the same way.
 */
package app.paste;

public final class ModifierLayout extends LayoutBase {
   public final int kind;

   public ModifierLayout(int width, int height, int factor) {
      super();
      this.kind = factor;
      // Width in the upper 32 bits, height in the lower 32 bits.
      switch (factor) {
         case 1:
            // Width 3 and height 4 give 0x0000000300000004. The mask keeps a negative height from
            // filling the upper half.
            this.setPacked(height & 0xffffffffL | (long)width << 32);
            break;
         case 2:
            this.setPacked(height & 0xffffffffL | (long)width << 32);
            break;
         default:
            this.setPacked(height & 0xffffffffL | (long)width << 32);
      }

   }

   @Override
   public final void layout(long boxX, float boxY, Callback boxZ) {
      int kind = this.kind;
   }

   private final void layoutStart(long boxX, float boxY, Callback boxZ) {
   }

   private final void layoutEnd(long boxX, float boxY, Callback boxZ) {
   }

   private final void layoutCenter(long boxX, float boxY, Callback boxZ) {
   }
}

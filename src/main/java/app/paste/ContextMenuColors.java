/*
 * Value holder for five context-menu colors stored as longs. Equality, hashing and text are all
 * built on Color helpers instead of raw long comparison.
 */
package app.paste;

public final class ContextMenuColors {
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof ContextMenuColors) {
         ContextMenuColors colors = (ContextMenuColors)other;
         long background = colors.backgroundColor;
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Color.isEqual(this.backgroundColor, background)) {
            return false;
         } else if (!Color.isEqual(this.textColor, colors.textColor)) {
            return false;
         } else if (!Color.isEqual(this.iconColor, colors.iconColor)) {
            return false;
         } else if (!Color.isEqual(this.disabledTextColor, colors.disabledTextColor)) {
            return false;
         } else {
            return Color.isEqual(this.disabledIconColor, colors.disabledIconColor);
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Follows the 31-multiplier scheme. The background hash times 31 is folded with the text,
      // icon and disabled-text colors in turn, and the disabled-icon hash is added last.
      return Color.hashOf(this.disabledIconColor) + ComposeIntrinsics.combineHash(ComposeIntrinsics.combineHash(ComposeIntrinsics.combineHash(Color.hashOf(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
      // Each call writes one color followed by the label of the next field. The last color is
      // therefore appended on its own before the closing parenthesis.
      StringFormatter.appendColor(this.backgroundColor, builder, ", textColor=");
      StringFormatter.appendColor(this.textColor, builder, ", iconColor=");
      StringFormatter.appendColor(this.iconColor, builder, ", disabledTextColor=");
      StringFormatter.appendColor(this.disabledTextColor, builder, ", disabledIconColor=");
      return builder.append((Object)Color.toText(this.disabledIconColor)).append(')').toString();
   }
}

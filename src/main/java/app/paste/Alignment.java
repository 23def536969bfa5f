/*
 * Lays out a row of item sizes inside a total size and writes each item's offset into outPosition
 * at that item's own index, so outPosition must be at least as long as size. Each place method
 * sums the sizes and takes a leading offset and a gap from the space left over. It then walks the
 * items, adding size plus gap at each step. With reverseInput set, the walk starts at the last
 * array element, which therefore lands at the leading edge. The static fields hold shared
 * arrangement instances, and spacedBy builds a fixed-gap one.
 */
package app.paste;

public abstract class Alignment {
   /**
    * Each field is created once when the class loads, so every read returns the same instance; the
    * integer codes passed in are not interpreted in this class.
    */
   public static final SharedLambda Start = new SharedLambda(15);
   public static final SharedLambda End = new SharedLambda(14);
   public static final SharedLambda Top = new SharedLambda(16);
   public static final SpacingArrangement Center = new SpacingArrangement(0);
   public static final SpacingArrangement SpaceAround = new SpacingArrangement(3);
   public static final SpacingArrangement SpaceBetween = new SpacingArrangement(2);

   static {
      new SpacingArrangement(1);
   }

   /**
    * Returns the SpaceBetween instance itself, not a new arrangement.
    */
   public static SpacingArrangement getSpaceBetween() {
      return SpaceBetween;
   }

   // Centers the items as a block, without gaps between them
   public static void placeCenter(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
      int index = 0;
      int consumed = 0;
      // Sizes are summed as int, so the leftover space goes negative when the items overflow the
      // total; offsets and gaps then go negative too, and items overlap.
      for (int itemSize : size) {
         consumed += itemSize;
      }
      // Leftover space is split evenly on both sides of the block: totalSize 100 with sizes {10,
      // 20} leaves 70 and starts at 35, giving positions 35 and 45.
      float current = (float) (totalSize - consumed) / 2;
      if (!reverseInput) {
         int length = size.length;
         int position = 0;
         while (index < length) {
            int itemSize = size[index];
            outPosition[position] = Math.round(current);
            current += (float) itemSize;
            index++;
            position++;
         }
      } else {
         // Walking from the last index gives the last item the smallest offset: sizes {10, 20}
         // with a start of 35 yield outPosition {55, 35}.
         for (int i = size.length - 1; -1 < i; i--) {
            int itemSize = size[i];
            outPosition[i] = Math.round(current);
            current += (float) itemSize;
         }
      }
   }

   // Packs the items against the start, without gaps between them
   public static void placeStart(int[] size, int[] outPosition, boolean reverseInput) {
      int index = 0;
      if (!reverseInput) {
         int length = size.length;
         int position = 0;
         int current = 0;
         while (index < length) {
            int itemSize = size[index];
            outPosition[position] = current;
            current += itemSize;
            index++;
            position++;
         }
      } else {
         for (int i = size.length - 1; -1 < i; i--) {
            int itemSize = size[i];
            // In this branch index is not a counter; it holds the running offset, starting at 0.
            outPosition[i] = index;
            index += itemSize;
         }
      }
   }

   // Packs the items against the end, without gaps between them
   public static void placeEnd(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
      int index = 0;
      int consumed = 0;
      for (int itemSize : size) {
         consumed += itemSize;
      }
      // When the sizes sum to more than totalSize this start is negative, so the first items begin
      // before the container's start.
      int current = totalSize - consumed;
      if (!reverseInput) {
         int length = size.length;
         int position = 0;
         while (index < length) {
            int itemSize = size[index];
            outPosition[position] = current;
            current += itemSize;
            index++;
            position++;
         }
      } else {
         for (int i = size.length - 1; -1 < i; i--) {
            int itemSize = size[i];
            outPosition[i] = current;
            current += itemSize;
         }
      }
   }

   // Equal gaps between items, half a gap before the first and after the last
   public static void placeSpaceAround(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
      int index = 0;
      int consumed = 0;
      for (int itemSize : size) {
         consumed += itemSize;
      }
      float gapSize;
      // With no items there is nothing to share the space among, so the gap is forced to 0 and no
      // division by zero happens.
      if (size.length == 0) {
         gapSize = 0.0F;
      } else {
         gapSize = (float) (totalSize - consumed) / size.length;
      }
      // Half a gap leads: totalSize 100 with sizes {20, 20} gives a gap of 30 and positions 15 and
      // 65, which leaves 15 after the last item.
      float current = gapSize / 2;
      if (!reverseInput) {
         int length = size.length;
         int position = 0;
         while (index < length) {
            int itemSize = size[index];
            outPosition[position] = Math.round(current);
            current += itemSize + gapSize;
            index++;
            position++;
         }
      } else {
         for (int i = size.length - 1; -1 < i; i--) {
            int itemSize = size[i];
            outPosition[i] = Math.round(current);
            current += itemSize + gapSize;
         }
      }
   }

   // Equal gaps between items, none before the first or after the last
   public static void placeSpaceBetween(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
      if (size.length == 0) {
         return;
      }
      int index = 0;
      int consumed = 0;
      for (int itemSize : size) {
         consumed += itemSize;
      }
      // Leftover space goes only between items, hence count minus one; Math.max keeps a single
      // item from dividing by zero. For totalSize 100 and sizes {10, 20, 30} the gap is 20 and the
      // positions are 0, 30 and 70.
      float gapSize = (float) (totalSize - consumed) / Math.max(size.length - 1, 1);
      float current;
      // A lone item sits at the start, but in reverse the whole leftover space pushes it to the
      // far end: totalSize 100 with size {40} gives position 60.
      if (reverseInput && size.length == 1) {
         current = gapSize;
      } else {
         current = 0.0F;
      }
      if (!reverseInput) {
         int length = size.length;
         int position = 0;
         while (index < length) {
            int itemSize = size[index];
            outPosition[position] = Math.round(current);
            current += itemSize + gapSize;
            index++;
            position++;
         }
      } else {
         for (int i = size.length - 1; -1 < i; i--) {
            int itemSize = size[i];
            outPosition[i] = Math.round(current);
            current += itemSize + gapSize;
         }
      }
   }

   // Equal gaps between items and before the first and after the last
   public static void placeSpaceEvenly(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
      int index = 0;
      int consumed = 0;
      for (int itemSize : size) {
         consumed += itemSize;
      }
      // There is one more gap than there are items: totalSize 100 with sizes {20, 20} gives a gap
      // of 20 and positions 20 and 60. An empty array divides by 1 and writes nothing.
      float gapSize = (float) (totalSize - consumed) / (size.length + 1);
      if (!reverseInput) {
         int length = size.length;
         float current = gapSize;
         int position = 0;
         while (index < length) {
            int itemSize = size[index];
            outPosition[position] = Math.round(current);
            current += itemSize + gapSize;
            index++;
            position++;
         }
      } else {
         int i = size.length - 1;
         float current = gapSize;
         for (; -1 < i; i--) {
            int itemSize = size[i];
            outPosition[i] = Math.round(current);
            current += itemSize + gapSize;
         }
      }
   }

   /**
    * Each call builds a new arrangement from the given space, a true flag and SpacingAlignment(0).
    */
   public static SpacedArrangement spacedBy(float space) {
      return new SpacedArrangement(space, true, new SpacingAlignment(0));
   }
   /** The rows' start under AboutScreen.8's names. */
   public static final SharedLambda TopStart = Start, CenterStart = Start;
   /** ModeContentTransition's column arrangement. */
   public static final SharedLambda TOP = Top;
}

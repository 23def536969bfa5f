/*
 * MatchFinder that records the bounds of the range containing a given index and returns itself as
 * its result. start and end stay -1 when no range contains it.
 */
package app.paste;

public final class IndexFinder implements MatchFinder {
   public final int index;
   public int start;
   public int end;

   public IndexFinder(int index) {
      this.index = index;
      this.start = -1;
      this.end = -1;
   }

   @Override
   public Object getResult() {
      return this;
   }

   @Override
   public boolean matches(CharSequence text, int start, int end, MatchState match) {
      // A range containing index stores its bounds and returns false. A range ending at or before
      // index returns true; for index 5, the range 2 to 5 gives true.
      if (start <= this.index && this.index < end) {
         this.start = start;
         this.end = end;
         return false;
      } else {
         return end <= this.index;
      }
   }
}

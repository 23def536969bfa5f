/*
 * Iterates chars from start toward end by a signed step and returns each one boxed; remove is
 * refused.
 */
package app.paste;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharRangeIterator implements Iterator, CharProgressionBase {
   public final int step;
   public final int end;
   public boolean hasNext;
   public int next;

   public CharRangeIterator(char start, char end, int step) {
      this.step = step;
      this.end = end;
      // The range is empty when a positive step starts past end, or when a zero or negative step
      // starts before end.
      boolean nonEmpty = false;
      if (step > 0) {
         if (ComposeUtils.compareChars(start, end) <= 0) {
            nonEmpty = true;
         }
      } else if (ComposeUtils.compareChars(start, end) >= 0) {
         nonEmpty = true;
      }

      this.hasNext = nonEmpty;
      // An empty iterator parks next on end with hasNext false, so next() throws.
      this.next = !this.hasNext ? this.end : start;
   }

   @Override
   public boolean hasNext() {
      return this.hasNext;
   }

   @Override
   public Object next() {
      int current = this.next;
      // The end value is returned once and then hasNext turns false; 'a' to 'c' with step 1 yields
      // a, b, c.
      if (current == this.end) {
         if (!this.hasNext) {
            throw new NoSuchElementException();
         }

         this.hasNext = false;
      } else {
         this.next += this.step;
      }

      return (char)current;
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}

/*
 * Adapts one stored target to an iterator, chosen by kind: a List, a block adapter, an existing
 * Iterator, a string, or an owned ArrayList of name-value entries.
 */
package app.paste;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IterableWrapper implements IterableSource {
   public final int kind;
   public final Object target;

   public IterableWrapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Iterator iterator() {
      Iterator result;
      switch (this.kind) {
         case 0:
            result = ((List)this.target).iterator();
            break;
         case 1:
            result = ViewTreeLifecycle.iteratorOf((BinaryBlock)((BlockAdapter)this.target));
            break;
         case 2:
            // The same iterator is returned on every call, so this kind can be walked only once.
            result = (Iterator)this.target;
            break;
         case 3:
            result = new StringIterator((String)this.target);
            break;
         default:
            result = ((ArrayList)this.target).iterator();
      }

      return result;
   }

   public IterableWrapper(BinaryBlock target) {
      this.kind = 1;
      this.target = (BlockAdapter)target;
   }

   public IterableWrapper() {
      // Kind 4 is served by the default branch of iterator().
      this.kind = 4;
      this.target = new ArrayList<>();
   }

   /**
    * Works only on instances from the no-argument constructor, since other targets are not an
    * ArrayList. Each entry stores the title first, then the value.
    */
   public void addEntry(Object value, String title) {
      ((ArrayList)this.target).add(new NameValue(title, value));
   }
}

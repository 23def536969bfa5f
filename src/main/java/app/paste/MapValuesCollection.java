/*
 * A live view over a ValueMap's values: size and contains read the map on each call, and each
 * iterator starts a fresh walk from the map's current root.
 */
package app.paste;

import java.util.Iterator;

public final class MapValuesCollection extends ValueCollectionBase {
   public final ValueMap map;

   public MapValuesCollection(ValueMap map) {
      this.map = map;
   }

   @Override
   public final int getSize() {
      return this.map.size;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsValue(element);
   }

   @Override
   public final Iterator iterator() {
      ValueMap map = this.map;
      // Every iterator gets its own eight-slot path, so separate iterators share no traversal
      // state.
      TrieNodeIteratorBase[] path = new TrieNodeIteratorBase[8];
      for (int i = 0; i < 8; i++) {
         path[i] = new TrieNodeIterator(2);
      }
      TrieNode root = map.root;
      return new MapValuesIterator(root, path);
   }
}

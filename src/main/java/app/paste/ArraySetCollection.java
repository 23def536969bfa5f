/*
 * Exposes the entries of an indexed array store as a Collection view. Reads, membership tests and
 * removals go straight to the backing store, so changes show up on both sides, and adding is
 * refused. The bulk removals walk by index and make up for entries shifting down after each
 * removeAt.
 */
package app.paste;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArraySetCollection implements Collection {
    public final IndexedArrayMap set;

    public ArraySetCollection(IndexedArrayMap set) {
        this.set = set;
    }

    @Override
    public boolean add(Object obj) {
        // Adding through this view is not supported, so add and addAll always throw.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.set.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // Membership is an index lookup, and a negative index means the object is absent.
        return this.set.indexOf(obj) >= 0;
    }

    @Override
    public boolean containsAll(Collection collection) {
        for (Object obj : collection) {
            if (!contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return this.set.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new ArrayIterator(this.set, 1);
    }

    @Override
    public boolean remove(Object obj) {
        ArrayStore store = this.set;
        int index = store.indexOf(obj);
        if (index < 0) {
            return false;
        }
        store.removeAt(index);
        return true;
    }

    @Override
    public boolean removeAll(Collection collection) {
        ArrayStore store = this.set;
        int size = store.count;
        boolean removed = false;
        // After a removal, i steps back and the local size drops, so the entry that moved into
        // slot i is checked next. For [a, b, c] with a removed, the loop next reads b at index 0.
        for (int i = 0; i < size; i++) {
            if (collection.contains(store.entryAt(i))) {
                store.removeAt(i);
                i--;
                size--;
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public boolean retainAll(Collection collection) {
        ArrayStore store = this.set;
        int size = store.count;
        boolean removed = false;
        // Uses the same index handling as removeAll, with the test inverted so that entries the
        // argument lacks are dropped.
        for (int i = 0; i < size; i++) {
            if (!collection.contains(store.entryAt(i))) {
                store.removeAt(i);
                i--;
                size--;
                removed = true;
            }
        }
        return removed;
    }

    @Override
    public int size() {
        return this.set.count;
    }

    @Override
    public Object[] toArray() {
        ArrayStore store = this.set;
        Object[] objArr = new Object[store.count];
        int size = store.count;
        for (int i = 0; i < size; i++) {
            objArr[i] = store.entryAt(i);
        }
        return objArr;
    }

    @Override
    public Object[] toArray(Object[] objArr) {
        ArrayStore store = this.set;
        int size = store.count;
        Object[] result = objArr;
        // An argument that is too small is replaced by a new array of the same component type with
        // exactly size slots. A larger one gets null written just past the last entry, as the
        // Collection contract asks.
        if (objArr.length < size) {
            result = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            result[i] = store.entryAt(i);
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}

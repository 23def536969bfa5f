/*
 * Orders two objects in one of two modes chosen by i. In mode 0, comparators holds an array of
 * selector callbacks tried in turn. In any other mode it holds a two-argument function whose
 * numeric result is the order.
 */
package app.paste;

import java.io.Serializable;
import java.util.Comparator;

public final class ChainComparator implements Comparator {
    /**
     * Mode selector: 0 picks the selector chain, any other value picks the single function.
     */
    public final int i;
    /**
     * Either a Callback[] or a BinaryFunction; which one must match the mode in i, or the cast in
     * compare fails.
     */
    public final Serializable comparators;

    @Override
    public final int compare(Object obj, Object obj2) {

        switch (this.i) {

            case 0:
                Callback[] selectors = (Callback[]) this.comparators;

                // Stays 0 when the array is empty or every selector reports equal values.
                int result = 0;

                // the first selector whose values differ decides the order
                for (Callback selector : selectors) {
                    // Each selector must return a Comparable, or null if compareValues accepts it.
                    Comparable first = (Comparable) selector.invoke(obj);
                    Comparable second = (Comparable) selector.invoke(obj2);

                    int compared = BorderModifiers.compareValues(first, second);

                    // Later selectors only break ties, so selectors [byName, byAge] sort ("a",30)
                    // before ("b",20).
                    if (compared != 0) {
                        result = compared;
                        break;
                    }
                }

                return result;


            default:
                // The function may return any Number; only its int part is used, so 2.7 becomes 2.
                return ((Number) ((BinaryFunction) this.comparators).invoke(obj, obj2)).intValue();
        }
    }


    public ChainComparator(int i, Serializable comparators) {
        this.i = i;
        this.comparators = comparators;
    }

}

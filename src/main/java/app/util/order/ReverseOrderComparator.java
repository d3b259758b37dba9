/*
 * Singleton comparator that orders Comparable values descending by swapping the operands; for
 * example, compare(1, 2) calls 2.compareTo(1) and is positive.
 */
package app.util.order;

import java.util.Comparator;

import executors.RuntimeHelpers;

public final class ReverseOrderComparator implements Comparator {

    public final static ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        RuntimeHelpers.checkNotNullParameter(a, "a");
        RuntimeHelpers.checkNotNullParameter(b, "b");
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        // Reversing returns the NaturalOrderComparator singleton, so two reversals come back to
        // ascending order.
        return NaturalOrderComparator.INSTANCE;
    }

}

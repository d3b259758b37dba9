/*
 * Singleton comparator that orders Comparable values ascending; for example, compare(1, 2) returns
 * a negative number.
 */
package app.util.order;

import java.util.Comparator;

import executors.RuntimeHelpers;

public final class NaturalOrderComparator implements Comparator {

    public final static NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        RuntimeHelpers.checkNotNullParameter(a, "a");
        RuntimeHelpers.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        // Reversing hands back the shared ReverseOrderComparator instance instead of building a
        // new wrapper.
        return ReverseOrderComparator.INSTANCE;
    }

}

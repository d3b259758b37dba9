/*
 * Passes each emitted UiResource straight to MyBookingFragment.handleCancelResult, whatever its
 * state, and adds a boolean chosen by index.
 */
package app.booking.view;

import apis.UiResource;

/**
 * Collector for cancellation results; the index selects the flag passed on to the fragment.
 */
public final class ResourceStateCollector implements al.c_2 {
    public final int index;
    public final MyBookingFragment fragment;

    public ResourceStateCollector(final MyBookingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object a(final Object value, final zh.d_2 continuation) {
        // Index 0 passes false and any other index passes true. For example, a collector built
        // with index 1 forwards every value with true.
        switch (index) {
            case 0:
                MyBookingFragment.handleCancelResult(fragment, (UiResource) value, false);
                break;
            default:
                MyBookingFragment.handleCancelResult(fragment, (UiResource) value, true);
        }
        return vh.o_2.a;
    }

}

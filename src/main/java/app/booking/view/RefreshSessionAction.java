package app.booking.view;

/**
 * Resets the booking button of the booked or the waiting sessions adapter.
 */
public final class RefreshSessionAction extends ii.l_2 implements hi.a_2 {

    public final int index;
    public final MyBookingFragment fragment;

    public RefreshSessionAction(final MyBookingFragment fragment, final int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Index 0 resets the booked sessions adapter, and any other index resets the waiting one.
     */
    public final void refreshAdapter() {
        final var host = this.fragment;
        switch (index) {
            case 0: {
                final var adapter = host.bookedSessionAdapter;
                if (null != adapter) {
                    adapter.resetBookingButton();
                } else {
                    // A missing adapter always ends in an exception: the call gets the field name,
                    // and throw null follows if it returns.
                    tb.h_2.L("bookedSessionAdapter");
                    throw null;
                }
                return;
            }

            default: {
                final var adapter = host.waitingSessionAdapter;
                if (null != adapter) {
                    adapter.resetBookingButton();
                } else {
                    tb.h_2.L("waitingSessionAdapter");
                    throw null;
                }
            }
        }
    }

    /**
     * BookingSlotEventHandler pairs this with the BookingSlotAction that has the same index.
     */
    @Override
    public final Object b() {
        final Object unit = vh.o_2.a;

        switch (this.index) {
            case 0:
                refreshAdapter();
                return unit;
            default:
                refreshAdapter();
                return unit;
        }
    }

}

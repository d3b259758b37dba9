package app.booking.view;

import models.domain.booking.BookingSlot;
import models.domain.booking.MyBooking;
import models.domain.booking.MyBookingKt;

import oi.s_2;

/**
 * Handles a booking slot's cancellation.
 */
public final class BookingSlotAction extends ii.l_2 implements hi.a_2 {

    public final int index;
    public final MyBookingFragment fragment;
    public final BookingSlot slot;

    public BookingSlotAction(final MyBookingFragment fragment, final BookingSlot slot, final int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.slot = slot;
    }

    /**
     * Index 0 cancels the booking. Any other index cancels the waiting slot. Both first find the
     * MyBooking for this slot's id.
     */
    public final void run() {
        final var host = this.fragment;
        final var bookingSlot = this.slot;
        switch (this.index) {
            case 0:
            {
                s_2[] properties = MyBookingFragment.bindingProperties;
                // The booking list is read when the action runs, not when it is built, so it
                // reflects the list at that moment.
                final MyBooking booking = MyBookingKt.getMyBookingBy(
                        host.getBookingViewModel().bookings, bookingSlot.getId());

                host.getBookingViewModel().cancelBooking(booking.getId(), bookingSlot);
                return;
            }
            default:
            {
                s_2[] properties = MyBookingFragment.bindingProperties;
                final MyBooking booking = MyBookingKt.getMyBookingBy(
                        host.getBookingViewModel().bookings, bookingSlot.getId());

                host.getBookingViewModel().cancelWaitingSlot(booking.getId(), bookingSlot);
            }
        }
    }

    /**
     * Every index makes the same call, and run() does the branching.
     */
    @Override
    public final Object b() {
        final Object unit = vh.o_2.a;

        switch (this.index) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

}

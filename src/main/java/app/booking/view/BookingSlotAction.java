/*
 * Kotlin no-argument function object that runs one cancel request when invoked. It looks up the
 * user's MyBooking among the booking view model's bookings by the slot's id, then passes that
 * booking's id and the slot to the view model. Index 0 calls cancelBooking and any other index
 * calls cancelWaitingList. BookingSlotEventHandler builds it with index 0 for booked sessions and
 * 1 for waiting ones, each paired with a RefreshSessionAction of the same index.
 */
package app.booking.view;

import models.domain.booking.BookingSlot;
import models.domain.booking.MyBooking;
import models.domain.booking.MyBookingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a booking slot's cancellation.
 */
public final class BookingSlotAction extends Lambda implements Function0 {

    public final int index;
    public final MyBookingFragment fragment;
    public final BookingSlot slot;

    public BookingSlotAction(final MyBookingFragment fragment, final BookingSlot slot, final int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
        this.slot = slot;
    }

    public final void run() {
        final var host = this.fragment;
        final var bookingSlot = this.slot;
        switch (this.index) {
            case 0:
            {
                // The lookup keys on the slot id. The MyBooking it finds supplies the booking id
                // that the cancel call needs, which the slot alone does not carry.
                final MyBooking booking = MyBookingKt.getMyBookingBy(
                        host.getBookingViewModel().getMyBookings(), bookingSlot.getId());

                host.getBookingViewModel().cancelBooking(booking.getId(), bookingSlot);
                return;
            }
            default:
            {
                final MyBooking booking = MyBookingKt.getMyBookingBy(
                        host.getBookingViewModel().getMyBookings(), bookingSlot.getId());

                host.getBookingViewModel().cancelWaitingList(booking.getId(), bookingSlot);
            }
        }
    }

    @Override
    public final Object invoke() {
        final Object unit = Unit.INSTANCE;

        // Both branches call the same run(), which does the index switch itself, so invoke always
        // returns Unit.INSTANCE.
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

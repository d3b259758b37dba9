package app.booking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import models.domain.booking.BookingSlot;
import models.domain.booking.MyBooking;
import models.domain.booking.MyBookingKt;

/**
 * The confirmed cancellation from the session list: kind 0 cancels the booking of the slot, any
 * other kind takes the user off its waiting list. Both send the user's booking id, found by slot.
 */
public final class ConfirmCancelBookingAction implements Function0<Unit> {
    public final SessionsFragment fragment;
    public final BookingSlot slot;
    public final int kind;

    public ConfirmCancelBookingAction(SessionsFragment fragment, BookingSlot slot, int kind) {
        this.fragment = fragment;
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        MyBooking booking = MyBookingKt.getMyBookingBy(fragment.getBookingViewModel().getMyBookings(), slot.getId());
        if (kind == 0) {
            fragment.getBookingViewModel().cancelBooking(booking.getId(), slot);
        } else {
            fragment.getBookingViewModel().cancelWaitingList(booking.getId(), slot);
        }
        return Unit.INSTANCE;
    }
}

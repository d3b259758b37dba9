/*
 * Wraps one booking slot as a no-argument Kotlin callback that, when invoked, looks up the
 * member's booking for that slot and asks the fragment's booking view model either to cancel it or
 * to leave its waiting list. The variant fixed at construction chooses which request is sent, and
 * invoke always delegates to perform and returns Unit.
 */
package bridedex;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import models.domain.booking.BookingSlot;
import models.domain.booking.MyBooking;
import models.domain.booking.MyBookingKt;

import kotlin.Unit;

/**
 * Callback for one slot: variant 0 cancels its booking, any other variant leaves its waiting list.
 */
public final class BookingSlotAction extends Lambda implements Function0 {
    public final int variant;
    public final BrideDexFragment fragment;
    public final BookingSlot slot;

    public BookingSlotAction(BrideDexFragment brideDexFragment, BookingSlot bookingSlot, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = brideDexFragment;
        this.slot = bookingSlot;
    }

    public final void perform() {
        int variant = this.variant;
        BookingSlot slot = this.slot;
        BrideDexFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    BrideDexFragment.Companion companion = BrideDexFragment.Companion;
                    // The booking is found by matching the slot id against the view model's
                    // current bookings, so the cancel request receives the booking's id, not the
                    // slot id.
                    MyBooking myBooking = MyBookingKt.getMyBookingBy(fragment.getBookingViewModel().getMyBookings(), slot.getId());
                    fragment.getBookingViewModel().cancelBooking(myBooking.getId(), slot);
                    return;
                }
            default:
                {
                    BrideDexFragment.Companion companion = BrideDexFragment.Companion;
                    MyBooking myBooking = MyBookingKt.getMyBookingBy(fragment.getBookingViewModel().getMyBookings(), slot.getId());
                    fragment.getBookingViewModel().cancelWaitingList(myBooking.getId(), slot);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing; the variant only matters inside perform.
        switch (this.variant) {
            case 0:
                this.perform();
                return unit;
            default:
                this.perform();
                return unit;
        }
    }
}

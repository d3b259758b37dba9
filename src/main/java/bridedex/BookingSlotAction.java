package bridedex;

import bindings.ViewBindingCompanion;

import functions.PickerCallback;

import lambdas.LambdaImpl;

import models.domain.booking.BookingSlot;
import models.domain.booking.MyBooking;
import models.domain.booking.MyBookingKt;

import runtime.Unit;

/**
 * Callback for one slot: variant 0 books it, any other variant cancels the booking.
 */
public final class BookingSlotAction extends LambdaImpl implements PickerCallback {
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
                    ViewBindingCompanion companion = BrideDexFragment.Companion;
                    // Looks up the booking for this slot's id in the view model's myBookings at
                    // call time; its id is sent along with the slot.
                    MyBooking myBooking = MyBookingKt.getMyBookingBy(fragment.getBookingViewModel().myBookings, slot.getId());
                    fragment.getBookingViewModel().bookSlot(myBooking.getId(), slot);
                    return;
                }
            default:
                {
                    ViewBindingCompanion companion = BrideDexFragment.Companion;
                    MyBooking myBooking = MyBookingKt.getMyBookingBy(fragment.getBookingViewModel().myBookings, slot.getId());
                    fragment.getBookingViewModel().cancelBooking(myBooking.getId(), slot);
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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

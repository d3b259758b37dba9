package booking.flow;

import app.event.DismissClicked;
import callbacks.BookingButtonCallbacks;
import dialogs2.PrimeMemberPermissionDialog;
import executors.RuntimeChecks;

import common_ui.business_components.booking.booking_button.BookingButton;

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import fr.metabolik.memberapp.R;

import models.domain.booking.BookingSlot;

/**
 * Booking button handlers. Booking and waitlist share the same guest and prime checks before
 * calling the view model.
 */
public final class BookingButtonActions implements BookingButtonCallbacks {
    public final SessionDetailFragment this$0;

    public BookingButtonActions(SessionDetailFragment sessionDetailFragment) {
        this.this$0 = sessionDetailFragment;
    }

    @Override
    public final void onBookClick() {
        detail.Companion companion = SessionDetailFragment.Companion;
        boolean z = false;
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        // Guests never book: they get a DismissClicked event and the buttons are reset.
        if (sessionDetailFragment.getMainViewModel().getUser().isGuest()) {
            sessionDetailFragment.emitEvent(app.event.DismissClicked.INSTANCE);
            sessionDetailFragment.resetBookingButtons();
            z = true;
        }
        if (z) {
            return;
        }
        // A user without getSgPrime may not book a prime slot, so the permission dialog is shown
        // instead. Users with getSgPrime skip the slot check.
        if (!sessionDetailFragment.getMainViewModel().getUser().getSgPrime()) {
            BookingSlot slot = sessionDetailFragment.bookingSlot;
            if (slot != null) {
                if (slot.isPrime()) {
                    new PrimeMemberPermissionDialog().show(sessionDetailFragment.getParentFragmentManager(), "");
                    BookingButton bookingButton = sessionDetailFragment.getBinding49().bookingButton;
                    // The button is refreshed here because no booking request is sent on this
                    // path.
                    bookingButton.updateButtonContent();
                    bookingButton.updateViews();
                    return;
                }
            } else {
                RuntimeChecks.throwUninitialized("bookingSlot");
                throw null;
            }
        }
        BookingSharedViewModel bookingViewModel = sessionDetailFragment.getBookingViewModel();
        BookingSlot slot2 = sessionDetailFragment.bookingSlot;
        if (slot2 != null) {
            bookingViewModel.book(slot2);
            return;
        }
        RuntimeChecks.throwUninitialized("bookingSlot");
        throw null;
    }

    @Override
    public final void onCancelClick() {
        detail.Companion companion = SessionDetailFragment.Companion;
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        // Confirming runs BookingActionLambda 0, which calls deleteBooking; the other lambda, id
        // 1, only resets the buttons.
        RuntimeChecks.showConfirmDialog(sessionDetailFragment, sessionDetailFragment.getString(R.string.confirm_cancel_booking_title), new BookingActionLambda(sessionDetailFragment, 0), new BookingActionLambda(sessionDetailFragment, 1));
    }

    @Override
    public final void onCancelRequestClick() {
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        // Unlike onCancelClick, this confirms with id 2, which calls cancelBooking; id 3 only
        // resets the buttons.
        RuntimeChecks.showConfirmDialog(sessionDetailFragment, sessionDetailFragment.getString(R.string.confirm_cancel_booking_title), new BookingActionLambda(sessionDetailFragment, 2), new BookingActionLambda(sessionDetailFragment, 3));
    }

    @Override
    public final void onWaitlistClick() {
        detail.Companion companion = SessionDetailFragment.Companion;
        boolean z = false;
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        if (sessionDetailFragment.getMainViewModel().getUser().isGuest()) {
            sessionDetailFragment.emitEvent(app.event.DismissClicked.INSTANCE);
            sessionDetailFragment.resetBookingButtons();
            z = true;
        }
        if (z) {
            return;
        }
        // Same prime gate as onBookClick; afterwards the slot joins the waitlist instead of being
        // booked.
        if (!sessionDetailFragment.getMainViewModel().getUser().getSgPrime()) {
            BookingSlot slot = sessionDetailFragment.bookingSlot;
            if (slot != null) {
                if (slot.isPrime()) {
                    new PrimeMemberPermissionDialog().show(sessionDetailFragment.getParentFragmentManager(), "");
                    BookingButton bookingButton = sessionDetailFragment.getBinding49().bookingButton;
                    bookingButton.updateButtonContent();
                    bookingButton.updateViews();
                    return;
                }
            } else {
                RuntimeChecks.throwUninitialized("bookingSlot");
                throw null;
            }
        }
        if (sessionDetailFragment.getMainViewModel().getUser().isGuest()) {
            sessionDetailFragment.emitEvent(app.event.DismissClicked.INSTANCE);
            return;
        }
        BookingSharedViewModel bookingViewModel = sessionDetailFragment.getBookingViewModel();
        BookingSlot slot2 = sessionDetailFragment.bookingSlot;
        if (slot2 != null) {
            bookingViewModel.joinWaitlist(slot2);
            return;
        }
        RuntimeChecks.throwUninitialized("bookingSlot");
        throw null;
    }
}

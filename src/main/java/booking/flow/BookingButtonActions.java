/*
 * Routes the session detail screen's four booking-button actions to the fragment and its
 * BookingSharedViewModel. Primary books the slot and secondary joins its waiting list. Before
 * either request, both turn a guest user away with DismissClicked and block a user without prime
 * access from a prime slot by showing a permission dialog. Tertiary and quaternary only open a
 * cancel confirmation whose two outcomes are BookingActionLambda instances, so any cancel happens
 * later, when the dialog responds. Every path that reads the slot needs the fragment's bookingSlot
 * to be set first.
 */
package booking.flow;

import app.event.DismissClicked;
import booking.BookingActionListener;
import dialogs2.PrimeMemberPermissionDialog;
import extensions.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

import common_ui.business_components.booking.booking_button.BookingButton;

import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import fr.metabolik.memberapp.R;

import models.domain.booking.BookingSlot;

public final class BookingButtonActions implements BookingActionListener {
    public final SessionDetailFragment this$0;

    public BookingButtonActions(SessionDetailFragment sessionDetailFragment) {
        this.this$0 = sessionDetailFragment;
    }

    @Override
    public final void onPrimaryAction() {
        SessionDetailFragment.Companion companion = SessionDetailFragment.Companion;
        boolean z = false;
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        // A guest is dismissed and the buttons are reset; z then forces the early return, so no
        // request is ever sent for a guest.
        if (sessionDetailFragment.getMainSharedViewModel().getUser().isGuest()) {
            sessionDetailFragment.emitEvent(app.event.DismissClicked.INSTANCE);
            sessionDetailFragment.resetBookingButtons();
            z = true;
        }
        if (z) {
            return;
        }
        // Users with getSgPrime true skip this check. For other users, a prime slot shows the
        // dialog and stops, while a non-prime slot falls through to bookSlot.
        if (!sessionDetailFragment.getMainSharedViewModel().getUser().getSgPrime()) {
            BookingSlot slot = sessionDetailFragment.bookingSlot;
            if (slot != null) {
                if (slot.isPrime()) {
                    new PrimeMemberPermissionDialog().show(sessionDetailFragment.getParentFragmentManager(), "");
                    BookingButton bookingButton = sessionDetailFragment.getBinding().bookingButton;
                    // Refreshes the button's content and views, since no request was made for this
                    // press.
                    bookingButton.updateButtonContent();
                    bookingButton.updateViews();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
                throw null;
            }
        }
        BookingSharedViewModel bookingViewModel = sessionDetailFragment.getBookingSharedViewModel();
        BookingSlot slot2 = sessionDetailFragment.bookingSlot;
        if (slot2 != null) {
            // Reached only for a prime user or a non-prime slot.
            bookingViewModel.bookSlot(slot2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
        throw null;
    }

    @Override
    public final void onQuaternaryAction() {
        SessionDetailFragment.Companion companion = SessionDetailFragment.Companion;
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        // Ids 0 and 1 map to cancel and reset in BookingActionLambda.runAction. The title is
        // resolved with getString at this point, so the fragment must be attached when the action
        // fires.
        ConfirmDialog.showConfirmDialog(sessionDetailFragment, sessionDetailFragment.getString(R.string.confirm_cancel_booking_title), new BookingActionLambda(sessionDetailFragment, 0), new BookingActionLambda(sessionDetailFragment, 1));
    }

    @Override
    public final void onTertiaryAction() {
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        // Unlike onQuaternaryAction, this confirms with id 2, which calls cancelBooking; id 3 only
        // resets the buttons.
        ConfirmDialog.showConfirmDialog(sessionDetailFragment, sessionDetailFragment.getString(R.string.confirm_cancel_booking_title), new BookingActionLambda(sessionDetailFragment, 2), new BookingActionLambda(sessionDetailFragment, 3));
    }

    @Override
    public final void onSecondaryAction() {
        SessionDetailFragment.Companion companion = SessionDetailFragment.Companion;
        boolean z = false;
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        if (sessionDetailFragment.getMainSharedViewModel().getUser().isGuest()) {
            sessionDetailFragment.emitEvent(app.event.DismissClicked.INSTANCE);
            sessionDetailFragment.resetBookingButtons();
            z = true;
        }
        if (z) {
            return;
        }
        // Same prime gate as onPrimaryAction; afterwards the slot joins the waitlist instead of being
        // booked.
        if (!sessionDetailFragment.getMainSharedViewModel().getUser().getSgPrime()) {
            BookingSlot slot = sessionDetailFragment.bookingSlot;
            if (slot != null) {
                if (slot.isPrime()) {
                    new PrimeMemberPermissionDialog().show(sessionDetailFragment.getParentFragmentManager(), "");
                    BookingButton bookingButton = sessionDetailFragment.getBinding().bookingButton;
                    bookingButton.updateButtonContent();
                    bookingButton.updateViews();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
                throw null;
            }
        }
        if (sessionDetailFragment.getMainSharedViewModel().getUser().isGuest()) {
            sessionDetailFragment.emitEvent(app.event.DismissClicked.INSTANCE);
            return;
        }
        BookingSharedViewModel bookingViewModel = sessionDetailFragment.getBookingSharedViewModel();
        BookingSlot slot2 = sessionDetailFragment.bookingSlot;
        if (slot2 != null) {
            // Reached under the same conditions as bookSlot in onPrimaryAction, but the slot is
            // put on the waiting list instead of being booked.
            bookingViewModel.joinWaitingList(slot2);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
        throw null;
    }
}

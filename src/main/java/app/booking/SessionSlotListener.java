/*
 * Maps booking-list actions on a BookingSlot to actions on the SessionsFragment and its booking
 * view model. Adding a slot books it and removing one joins its waiting list. Both first redirect
 * guests, and both block prime slots for non-prime members with a dialog and reset the list's
 * booking button. Editing and deleting a slot each ask for confirmation through a dialog whose
 * confirm and cancel actions are built with variant numbers. Neither of those two checks whether
 * the user is a guest.
 */
package app.booking;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.booking.ui.BookingSlotAdapter;

import dialogs2.PrimeMemberPermissionDialog;

import extensions.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

import fr.metabolik.memberapp.R;

import models.domain.booking.BookingSlot;

import ui.booking.BookingSlotListener;

public final class SessionSlotListener implements BookingSlotListener {

    public final SessionsFragment fragment;

    public SessionSlotListener(SessionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSlotAdded(BookingSlot bookingSlot) {
        Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
        SessionsFragment fragment = this.fragment;
        // When redirectIfGuest returns true, the slot is left untouched.
        if (fragment.redirectIfGuest()) {
            return;
        }
        // Books when the user is prime, or when the slot is not prime. For example, a non-prime
        // user with a non-prime slot books, while a non-prime user with a prime slot gets the
        // dialog.
        if (fragment.getMainViewModel().getUser().getSgPrime() || !bookingSlot.isPrime()) {
            fragment.getBookingViewModel().bookSlot(bookingSlot);
            return;
        }
        // Prime slots are offered to prime members only
        DialogFragment primeMemberPermissionDialog = new PrimeMemberPermissionDialog();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        primeMemberPermissionDialog.show(parentFragmentManager, "");
        BookingSlotAdapter bookingSlotAdapter = fragment.sessionAdapter;
        if (bookingSlotAdapter != null) {
            // Resets the booking button, so the list no longer shows a booking that was never
            // made.
            bookingSlotAdapter.resetBookingButton();
        } else {
            // sessionAdapter is late-initialised. If it is unset this throws, after the dialog has
            // already been shown.
            Intrinsics.throwUninitializedPropertyAccessException("sessionAdapter");
            throw null;
        }
    }

    @Override
    public final void onSlotRemoved(BookingSlot bookingSlot) {
        Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
        SessionsFragment fragment = this.fragment;
        if (fragment.redirectIfGuest()) {
            return;
        }
        // Same rule as onSlotAdded: only a prime member may join the waiting list of a prime slot.
        if (fragment.getMainViewModel().getUser().getSgPrime() || !bookingSlot.isPrime()) {
            // Despite the callback name, this path asks the view model to join the slot's waiting
            // list.
            fragment.getBookingViewModel().joinWaitingList(bookingSlot);
            return;
        }
        DialogFragment primeMemberPermissionDialog = new PrimeMemberPermissionDialog();
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        primeMemberPermissionDialog.show(parentFragmentManager, "");
        BookingSlotAdapter bookingSlotAdapter = fragment.sessionAdapter;
        if (bookingSlotAdapter != null) {
            bookingSlotAdapter.resetBookingButton();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionAdapter");
            throw null;
        }
    }

    @Override
    public final void onSlotEdited(BookingSlot bookingSlot) {
        Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
        SessionsFragment fragment = this.fragment;
        // Confirm action variant 1 and cancel variant 3 are used here. Deleting uses 0 and 2, so
        // the two callbacks run different actions from the same dialog.
        ConfirmDialog.showConfirmDialog(fragment, fragment.getString(R.string.confirm_cancel_booking_title), new ConfirmCancelBookingAction(fragment, bookingSlot, 1), new CancelDialogAction(fragment, 3));
    }

    @Override
    public final void onSlotDeleted(BookingSlot bookingSlot) {
        Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
        SessionsFragment fragment = this.fragment;
        ConfirmDialog.showConfirmDialog(fragment, fragment.getString(R.string.confirm_cancel_booking_title), new ConfirmCancelBookingAction(fragment, bookingSlot, 0), new CancelDialogAction(fragment, 2));
    }
}

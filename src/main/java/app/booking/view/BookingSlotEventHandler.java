/*
 * Routes the four BookingSlotListener events from a slot list to actions on the hosting fragment,
 * with the index choosing which host and list are served. On a BrideDexFragment host, adding books
 * the slot and removing joins its waiting list. Both are skipped when redirectIfGuest returns
 * true. Editing and deleting open a confirmation dialog titled confirm_cancel_booking_title,
 * passing a cancel action and a refresh action of the same index as its two callbacks. Every event
 * first rejects a null slot through Intrinsics.checkNotNullParameter.
 */
package app.booking.view;

import bridedex.BrideDexFragment;
import bridedex.SessionRefreshAction;
import app.main.EventViewModel;

import fr.metabolik.memberapp.R;

import models.domain.booking.BookingSlot;

import ui.booking.BookingSlotListener;

import extensions.ConfirmDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Define the behaviour of booking slots' various events.
 */
public final class BookingSlotEventHandler implements BookingSlotListener {
    /**
     * Index 0 means booked sessions in MyBookingFragment, 1 means waiting sessions in
     * MyBookingFragment, and anything else means BrideDexFragment. The fragment must match its
     * index or the casts throw.
     */
    public final int index;
    /**
     * Typed as EventViewModel so that either host fits. Each branch casts it to the concrete
     * fragment it needs.
     */
    public final EventViewModel fragment;

    public BookingSlotEventHandler(final EventViewModel fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onSlotAdded(final BookingSlot bookingSlot) {
        // On the MyBookingFragment lists (indexes 0 and 1), adding a slot does nothing beyond the
        // null check.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                final var fg = (BrideDexFragment) fragment;

                // A booking request is made only when redirectIfGuest returns false.
                if (!BrideDexFragment.redirectIfGuest(fg)) {
                    fg.getBookingViewModel().bookSlot(bookingSlot);
                }
                return;
            }
        }
    }

    @Override
    public final void onSlotRemoved(final BookingSlot bookingSlot) {
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                final var fg = (BrideDexFragment) fragment;

                // The same guest gate applies here: the slot joins the waiting list only when
                // redirectIfGuest returns false.
                if (!BrideDexFragment.redirectIfGuest(fg)) {
                    fg.getBookingViewModel().joinWaitingList(bookingSlot);
                }
                return;
            }
        }
    }

    @Override
    public final void onSlotEdited(final BookingSlot bookingSlot) {
        final var fg = this.fragment;
        // On the booked list (0), editing does nothing. On the waiting list (1), it asks for
        // confirmation before BookingSlotAction index 1 calls cancelWaitingList, and
        // RefreshSessionAction index 1 resets the waiting adapter's button.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                final var fgm = (MyBookingFragment) fg;

                ConfirmDialog.showConfirmDialog(fgm, fgm.getString(R.string.confirm_cancel_booking_title),
                        new BookingSlotAction(fgm, bookingSlot, 1),
                        new RefreshSessionAction(fgm, 1));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                final var fgm = (BrideDexFragment) fg;

                // The BrideDexFragment branch uses the bridedex package's own BookingSlotAction
                // and SessionRefreshAction, with index 1 as in the waiting-list case above.
                ConfirmDialog.showConfirmDialog(fgm, fgm.getString(R.string.confirm_cancel_booking_title),
                        new bridedex.BookingSlotAction(fgm, bookingSlot, 1),
                        new SessionRefreshAction(fgm, 1));
            }
        }
    }

    @Override
    public final void onSlotDeleted(final BookingSlot bookingSlot) {
        final var fg = this.fragment;
        // Deleting mirrors editing. Index 0 confirms before BookingSlotAction index 0 calls
        // cancelBooking. Index 1 does nothing. Any other index uses the bridedex actions with
        // index 0.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                final var fgm = (MyBookingFragment) fg;

                ConfirmDialog.showConfirmDialog(fgm, fgm.getString(R.string.confirm_cancel_booking_title),
                        new BookingSlotAction(fgm, bookingSlot, 0),
                        new RefreshSessionAction(fgm, 0));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
                final var fgc = (BrideDexFragment) fg;

                ConfirmDialog.showConfirmDialog(fgc, fgc.getString(R.string.confirm_cancel_booking_title),
                        new bridedex.BookingSlotAction(fgc, bookingSlot, 0),
                        new SessionRefreshAction(fgc, 0));
            }
        }
    }

}

/*
 * Turns UiResource results from the booking requests into updates of the session detail screen.
 * emit sends every value to handleResult and returns UnitResult.INSTANCE, dropping handleResult's
 * own return. handleResult chooses its case from $r8$classId. Each case reports an Error through
 * the fragment (case 0 shows a conflict message directly) and then calls
 * updateBookingState$default with flags and a place count. A value that is neither an Error nor a
 * Success leaves the screen unchanged. Cases that compute remaining places from the fragment's
 * slot require bookingSlot to be set.
 */
package booking.flow;

import apis.HttpExceptionManager;
import apis.UiResource;
import app.main.BaseFragment;
import executors.RuntimeChecks;
import flows.ValueCollector;
import hilt.component.Continuation2;
import results.UnitResult;

import fr.metabolik.memberapp.R;

import models.domain.booking.BookingSlot;
import models.domain.booking.MyBooking;

public final class BookingResultCollector implements ValueCollector {
    /**
     * Picks the case in handleResult; there is no range check, so any value other than 0, 1 and 2
     * uses the default case.
     */
    public final int $r8$classId;
    public final SessionDetailFragment this$0;

    public BookingResultCollector(SessionDetailFragment sessionDetailFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = sessionDetailFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        UnitResult unit = UnitResult.INSTANCE;
        // Every id runs the same handleResult, whose own switch does the per-id work.
        switch (this.$r8$classId) {
            case 0:
                handleResult((UiResource) obj);
                return unit;
            case 1:
                handleResult((UiResource) obj);
                return unit;
            case 2:
                handleResult((UiResource) obj);
                return unit;
            default:
                handleResult((UiResource) obj);
                return unit;
        }
    }

    public final Object handleResult(UiResource uiResource) {
        UnitResult unit = UnitResult.INSTANCE;
        // i and i2 supply the last argument of updateBookingState$default and are overwritten in
        // some branches; z starts true, and num stays null unless case 1 finds a slot.
        int i = 5;
        int i2 = 6;
        int i3 = this.$r8$classId;
        Integer num = null;
        boolean z = true;
        SessionDetailFragment sessionDetailFragment = this.this$0;
        switch (i3) {
            case 0:
                detail.Companion companion = SessionDetailFragment.Companion;
                sessionDetailFragment.getClass();
                if (uiResource instanceof UiResource.Error) {
                    UiResource.Error error = (UiResource.Error) uiResource;
                    // A conflict shows the error's message as it is; any other error goes through
                    // the fragment's handleHttpError.
                    if (RuntimeChecks.isEqual(error.getHttpException(), HttpExceptionManager.ConflictException.INSTANCE)) {
                        BaseFragment.showMessage(sessionDetailFragment, error.getMessage());
                    } else {
                        sessionDetailFragment.handleHttpError(error.getHttpException(), error.getMessage(), null);
                    }
                    BookingSlot slot = sessionDetailFragment.bookingSlot;
                    if (slot != null) {
                        int nbPlaces2 = slot.getNbPlaces();
                        BookingSlot slot2 = sessionDetailFragment.bookingSlot;
                        if (slot2 != null) {
                            // Rebuilds the remaining count from the fragment's own slot; for
                            // example, nbPlaces 20 and reservationCount 18 pass false, false, 2,
                            // 3.
                            SessionDetailFragment.updateBookingState$default(sessionDetailFragment, false, false, nbPlaces2 - slot2.getReservationCount(), 3);
                        } else {
                            RuntimeChecks.throwUninitialized("bookingSlot");
                            throw null;
                        }
                    } else {
                        RuntimeChecks.throwUninitialized("bookingSlot");
                        throw null;
                    }
                } else if (uiResource instanceof UiResource.Success) {
                    // A success passes true, false, 0, 6, and checkExpression checks the looked-up
                    // string before the message is shown.
                    SessionDetailFragment.updateBookingState$default(sessionDetailFragment, true, false, 0, 6);
                    String string = sessionDetailFragment.getResources().getString(R.string.booking_success);
                    RuntimeChecks.checkExpression(string, "getString(...)");
                    BaseFragment.showMessage(sessionDetailFragment, string);
                }
                return unit;
            case 1:
                detail.Companion companion2 = SessionDetailFragment.Companion;
                sessionDetailFragment.getClass();
                int i5;
                if (uiResource instanceof UiResource.Error) {
                    UiResource.Error error2 = (UiResource.Error) uiResource;
                    sessionDetailFragment.handleHttpError(error2.getHttpException(), error2.getMessage(), null);
                    // An error leaves z true and i2 at 6, so the update becomes true, false, 0, 6.
                    i5 = 0;
                } else {
                    if (!(uiResource instanceof UiResource.Success)) {
                        return unit;
                    }
                    UiResource.Success success = (UiResource.Success) uiResource;
                    // Remaining places come from the slot inside the returned MyBooking; for
                    // example, nbPlaces 12 with reservationCount 12 gives 0. If the second slot
                    // lookup is null, reservations count as 0.
                    BookingSlot bookingSlot = ((MyBooking) success.getData()).getBookingSlot();
                    if (bookingSlot != null) {
                        int nbPlaces3 = bookingSlot.getNbPlaces();
                        BookingSlot bookingSlot2 = ((MyBooking) success.getData()).getBookingSlot();
                        num = Integer.valueOf(nbPlaces3 - (bookingSlot2 != null ? bookingSlot2.getReservationCount() : 0));
                    }
                    // A returned booking with no slot ends the call without any screen update.
                    if (num == null) {
                        return unit;
                    }
                    i5 = num.intValue();
                    // A success then passes false, false, remaining, 3.
                    i2 = 3;
                    z = false;
                }
                SessionDetailFragment.updateBookingState$default(sessionDetailFragment, z, false, i5, i2);
                return unit;
            case 2:
                detail.Companion companion3 = SessionDetailFragment.Companion;
                sessionDetailFragment.getClass();
                if (uiResource instanceof UiResource.Error) {
                    UiResource.Error error3 = (UiResource.Error) uiResource;
                    // An error keeps z true, giving false, true, 0, 5; a success clears z, giving
                    // false, false, 0, 5.
                    sessionDetailFragment.handleHttpError(error3.getHttpException(), error3.getMessage(), null);
                } else {
                    if (!(uiResource instanceof UiResource.Success)) {
                        return unit;
                    }
                    z = false;
                }
                SessionDetailFragment.updateBookingState$default(sessionDetailFragment, false, z, 0, i);
                return unit;
            default:
                detail.Companion companion4 = SessionDetailFragment.Companion;
                sessionDetailFragment.getClass();
                int i6;
                if (uiResource instanceof UiResource.Error) {
                    UiResource.Error error4 = (UiResource.Error) uiResource;
                    sessionDetailFragment.handleHttpError(error4.getHttpException(), error4.getMessage(), null);
                    BookingSlot slot3 = sessionDetailFragment.bookingSlot;
                    if (slot3 != null) {
                        int nbPlaces4 = slot3.getNbPlaces();
                        BookingSlot slot4 = sessionDetailFragment.bookingSlot;
                        if (slot4 != null) {
                            // An error passes false, false and the slot's remaining places with 3;
                            // for example, 10 places and 4 reservations give 6.
                            i6 = nbPlaces4 - slot4.getReservationCount();
                            i = 3;
                            z = false;
                        } else {
                            RuntimeChecks.throwUninitialized("bookingSlot");
                            throw null;
                        }
                    } else {
                        RuntimeChecks.throwUninitialized("bookingSlot");
                        throw null;
                    }
                } else {
                    if (!(uiResource instanceof UiResource.Success)) {
                        return unit;
                    }
                    // A success keeps z true and i at 5, giving false, true, 0, 5.
                    i6 = 0;
                }
                SessionDetailFragment.updateBookingState$default(sessionDetailFragment, false, z, i6, i);
                return unit;
        }
    }
}

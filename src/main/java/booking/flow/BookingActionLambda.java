/*
 * Wraps one outcome of the session detail screen's cancel confirmation as a no-argument function.
 * The constructor stores the fragment and an id, and invoke always delegates to runAction. Ids 0
 * and 2 cancel the user's booking for the fragment's current bookingSlot, and any other id only
 * resets the booking buttons. bookingSlot must be set before a cancel runs; otherwise an
 * uninitialized-property exception is thrown.
 */
package booking.flow;

import kotlin.jvm.internal.Intrinsics;
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import models.domain.booking.BookingSlot;
import models.domain.booking.MyBooking;
import models.domain.booking.MyBookingKt;

public final class BookingActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch runAction takes; there is no range check, so any value other than 0, 1
     * and 2 falls to the reset branch.
     */
    public final int $r8$classId;
    public final SessionDetailFragment this$0;

    public BookingActionLambda(SessionDetailFragment sessionDetailFragment, int i) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$r8$classId = i;
        this.this$0 = sessionDetailFragment;
    }

    // Runs the confirm dialog action chosen by $r8$classId.
    public final void runAction() {
        int i = this.$r8$classId;
        SessionDetailFragment sessionDetailFragment = this.this$0;
        switch (i) {
            case 0:
                SessionDetailFragment.Companion companion = SessionDetailFragment.Companion;
                // Looks up, through getMyBookingBy, the user's booking for bookingSlot's id;
                // cancelBooking then receives that booking's id together with the slot object.
                List list = sessionDetailFragment.getBookingSharedViewModel().getMyBookings();
                BookingSlot slot = sessionDetailFragment.bookingSlot;
                if (slot != null) {
                    MyBooking myBooking = MyBookingKt.getMyBookingBy(list, slot.getId());
                    BookingSharedViewModel bookingViewModel = sessionDetailFragment.getBookingSharedViewModel();
                    int id2 = myBooking.getId();
                    BookingSlot slot2 = sessionDetailFragment.bookingSlot;
                    // bookingSlot is read again instead of reusing slot, so the field is
                    // null-checked a second time before the cancel.
                    if (slot2 != null) {
                        bookingViewModel.cancelBooking(id2, slot2);
                    } else {
                        // Throws Kotlin's UninitializedPropertyAccessException naming bookingSlot;
                        // throw null only keeps the branch from falling through for the compiler.
                        Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
                    throw null;
                }
                return;
            case 1:
                SessionDetailFragment.Companion companion2 = SessionDetailFragment.Companion;
                // Id 1 is paired with id 0 in onQuaternaryAction as the dialog's other outcome, so
                // no booking request is made here.
                sessionDetailFragment.resetBookingButtons();
                return;
            case 2:
                SessionDetailFragment.Companion companion3 = SessionDetailFragment.Companion;
                // Repeats id 0's lookup and cancel; onTertiaryAction pairs this id with 3.
                List list2 = sessionDetailFragment.getBookingSharedViewModel().getMyBookings();
                BookingSlot slot3 = sessionDetailFragment.bookingSlot;
                if (slot3 != null) {
                    MyBooking myBooking2 = MyBookingKt.getMyBookingBy(list2, slot3.getId());
                    BookingSharedViewModel bookingViewModel2 = sessionDetailFragment.getBookingSharedViewModel();
                    int id3 = myBooking2.getId();
                    BookingSlot slot4 = sessionDetailFragment.bookingSlot;
                    if (slot4 != null) {
                        bookingViewModel2.cancelBooking(id3, slot4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bookingSlot");
                    throw null;
                }
                return;
            default:
                // Handles id 3 and any unexpected id by only resetting the buttons.
                SessionDetailFragment.Companion companion4 = SessionDetailFragment.Companion;
                sessionDetailFragment.resetBookingButtons();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every id runs the same runAction, and each branch returns Unit.INSTANCE.
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}

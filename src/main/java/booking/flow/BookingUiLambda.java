/*
 * Applies two kinds of observed values to the session detail binding, chosen by $r8$classId. Id 0
 * takes a list of instructors and highlights the coach card only when one of them has the same id
 * as the current bookingSlot's instructor. Any other id takes a Boolean and shows or hides the
 * floating booking button. Each call returns UnitResult.INSTANCE.
 */
package booking.flow;

import android.view.View;

import databinding.SessionDetailBinding;
import executors.RuntimeChecks;
import functions.Function1Lambda;
import lambdas.LambdaImpl;
import results.UnitResult;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import models.domain.booking.BookingSlot;
import models.domain.booking.Instructor;

public final class BookingUiLambda extends LambdaImpl implements Function1Lambda {
    public final int $r8$classId;
    public final SessionDetailFragment this$0;

    public BookingUiLambda(SessionDetailFragment sessionDetailFragment, int i) {
        // Arity 1: invoke receives exactly one value, which the chosen case casts to a List or a
        // Boolean.
        super(1);
        this.$r8$classId = i;
        this.this$0 = sessionDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        int i = this.$r8$classId;
        boolean matched = false;
        SessionDetailFragment sessionDetailFragment = this.this$0;
        switch (i) {
            case 0:
                List list = (List) obj;
                detail.Companion companion = SessionDetailFragment.Companion;
                SessionDetailBinding binding = sessionDetailFragment.getBinding49();
                RuntimeChecks.checkNotNull(list);
                // Highlights the coach card when the slot's instructor is in the list.
                Iterable iterable = (Iterable) list;
                // An empty collection skips the loop and never reads bookingSlot, so the card is
                // unhighlighted even if bookingSlot is unset; a non-empty list requires
                // bookingSlot to be set.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    Instructor instructor;
                    Instructor slotInstructor;
                    do {
                        // Running out of items means no match was found, so matched is still false
                        // here.
                        if (!it.hasNext()) {
                            binding.coachCard.setHighlighted(matched);
                            return unit;
                        }
                        instructor = (Instructor) it.next();
                        BookingSlot slot = sessionDetailFragment.bookingSlot;
                        if (slot == null) {
                            RuntimeChecks.throwUninitialized("bookingSlot");
                            throw null;
                        }
                        slotInstructor = slot.getInstructor();
                    } while (!(slotInstructor != null && instructor.getId() == slotInstructor.getId()));
                    matched = true;
                }
                binding.coachCard.setHighlighted(matched);
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                detail.Companion companion2 = SessionDetailFragment.Companion;
                View view = sessionDetailFragment.getBinding49().floatingBookingButton;
                RuntimeChecks.checkExpression(view, "floatingBookingButton");
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden button also gives up its
                // layout space.
                view.setVisibility(booleanValue ? 0 : 8);
                return unit;
        }
    }
}

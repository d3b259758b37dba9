/*
 * Turns taps on the session detail screen into navigation events for the slot's coach or club,
 * chosen by $r8$classId. Id 0 emits CoachClicked with bookingSlot's instructor, and any other id
 * emits DetailClubClicked with the slot's club. If the instructor or club is missing, the tap does
 * nothing, while an unset bookingSlot throws.
 */
package booking.flow;

import android.view.View;

import app.event.CoachClicked;
import app.event.DetailClubClicked;
import executors.RuntimeChecks;

import models.domain.booking.BookingSlot;
import models.domain.booking.Instructor;
import models.domain.user.Club;

public final class SlotTargetClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final SessionDetailFragment this$0;

    public SlotTargetClickListener(SessionDetailFragment sessionDetailFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = sessionDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        final SessionDetailFragment sessionDetailFragment = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                detail.Companion companion = SessionDetailFragment.Companion;
                RuntimeChecks.checkParameter(sessionDetailFragment, "this$0");
                BookingSlot slot = sessionDetailFragment.bookingSlot;
                if (slot != null) {
                    final Instructor slotInstructor = slot.getInstructor();
                    // With no instructor, no event is emitted and the click is ignored.
                    if (slotInstructor != null) {
                        sessionDetailFragment.emitEvent(new CoachClicked(slotInstructor));
                        return;
                    }
                    return;
                }
                RuntimeChecks.throwUninitialized("bookingSlot");
                throw null;
            // Any id other than 0 opens the club instead of the coach.
            default:
                detail.Companion companion2 = SessionDetailFragment.Companion;
                RuntimeChecks.checkParameter(sessionDetailFragment, "this$0");
                BookingSlot slot2 = sessionDetailFragment.bookingSlot;
                if (slot2 != null) {
                    final Club club = slot2.getClub();
                    // With no club, no event is emitted; otherwise both extra flags are passed as
                    // false.
                    if (club != null) {
                        sessionDetailFragment.emitEvent(new DetailClubClicked(club, false, false));
                        return;
                    }
                    return;
                }
                RuntimeChecks.throwUninitialized("bookingSlot");
                throw null;
        }
    }
}

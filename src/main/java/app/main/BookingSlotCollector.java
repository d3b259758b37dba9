/*
 * Collects booking-slot results for the main activity. When a slot arrives successfully, it opens
 * the session rating dialog, filled in from that slot. Loading and error states cause no action,
 * and every path returns Unit.
 */
package app.main;

import apis.UiResource;
import dialogs2.SessionRatingDialog;
import dialogs2.SessionRatingUiModel;
import fr.drameza.memberapp.MainActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import models.domain.booking.BookingSlot;
import models.domain.booking.Instructor;
import models.domain.booking.SmallGroup;
import androidx.core.os.BundleKt;
import org.joda.time.DateTime;

public final class BookingSlotCollector implements FlowCollector {
    public final MainActivity activity;

    public BookingSlotCollector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        UiResource resource = (UiResource) obj;
        boolean z = resource instanceof UiResource.Loading;
        MainActivity mainActivity = this.activity;
        // Only a Success value reaches the dialog code; any other UiResource subtype also falls
        // through without action.
        if (!z && !(resource instanceof UiResource.Error)) {
            if (resource instanceof UiResource.Success) {
                // Ask the member to rate the finished session
                BookingSlot bookingSlot = (BookingSlot) ((UiResource.Success) resource).getData();
                int id = bookingSlot.getId();
                Instructor slotInstructor = bookingSlot.getInstructor();
                // Instructor and small group are optional. A missing instructor leaves the
                // instructor id, first name and avatar null, and a missing small group leaves the
                // session name null. The slot id and start time are always passed.
                Integer instructorId = slotInstructor != null ? Integer.valueOf(slotInstructor.getId()) : null;
                SmallGroup smallGroup = bookingSlot.getSmallGroup();
                String sessionName = smallGroup != null ? smallGroup.getTitle() : null;
                Instructor instructor = bookingSlot.getInstructor();
                String firstName = instructor != null ? instructor.getFirstName() : null;
                Instructor instructor2 = bookingSlot.getInstructor();
                String avatarUrl = instructor2 != null ? instructor2.getAvatarUrl() : null;
                DateTime startAt = bookingSlot.getStartAt();
                SessionRatingUiModel model = new SessionRatingUiModel(id, sessionName, instructorId, firstName, avatarUrl, startAt);
                SessionRatingDialog sessionRatingDialog = new SessionRatingDialog();
                // The model travels in the dialog's arguments under the key
                // KEY_SESSION_RATING_MODEL, so whatever reads it back must use that exact string.
                sessionRatingDialog.setArguments(BundleKt.bundleOf(new Pair("KEY_SESSION_RATING_MODEL", model)));
                // The dialog's fully qualified class name serves as its fragment manager tag.
                sessionRatingDialog.show(mainActivity.getSupportFragmentManager(), SessionRatingDialog.class.getName());
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

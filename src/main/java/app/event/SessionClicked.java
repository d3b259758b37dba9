/*
 * Wraps one non-null BookingSlot and implements four event interfaces, so a single instance is
 * typed as ScreenEvent, ScreenEvent2, TrackingEvent and ActionEvent. Its value semantics come
 * entirely from the BookingSlot.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;
import models.domain.booking.BookingSlot;

public final class SessionClicked implements ScreenEvent2, TrackingEvent, ActionEvent, ScreenEvent {
    public final BookingSlot bookingSlot;

    public SessionClicked(final BookingSlot bookingSlot) {
        // Throws on a null slot, which guarantees that the direct call on bookingSlot in hashCode
        // succeeds.
        Intrinsics.checkNotNullParameter(bookingSlot, "bookingSlot");
        this.bookingSlot = bookingSlot;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionClicked)) {
            return false;
        }
        final SessionClicked sessionClicked = (SessionClicked) obj;
        return Intrinsics.areEqual(this.bookingSlot, sessionClicked.bookingSlot);
    }

    @Override
    public final int hashCode() {
        return this.bookingSlot.hashCode();
    }

    @Override
    public final String toString() {
        return "SessionClicked(bookingSlot=" + this.bookingSlot + ")";
    }
}

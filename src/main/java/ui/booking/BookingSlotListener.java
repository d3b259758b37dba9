/*
 * Callback contract for reporting booking slots that were added, removed, edited or deleted.
 */
package ui.booking;

import models.domain.booking.BookingSlot;

public interface BookingSlotListener {
    void onSlotAdded(BookingSlot slot);
    void onSlotRemoved(BookingSlot slot);
    void onSlotEdited(BookingSlot slot);
    void onSlotDeleted(BookingSlot slot);
}

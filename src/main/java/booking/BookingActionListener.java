package booking;

/**
 * What a booking button asks for: book, join the waiting list, leave the waiting list, cancel the
 * booking.
 */
public interface BookingActionListener {
    void onPrimaryAction();

    void onSecondaryAction();

    void onTertiaryAction();

    void onQuaternaryAction();
}

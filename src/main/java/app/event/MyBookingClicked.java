/*
 * Bookings click that records whether the user is a guest. Equality compares only that flag, so
 * just two distinct values exist.
 */
package app.event;

public final class MyBookingClicked implements ScreenEvent, TrackingEvent {
    public final boolean isGuest;

    public MyBookingClicked(boolean isGuest) {
        this.isGuest = isGuest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyBookingClicked)) {
            return false;
        }
        return this.isGuest == ((MyBookingClicked) obj).isGuest;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for a guest and 0 otherwise, matching the two possible flag values.
        boolean value = this.isGuest;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "MyBookingClicked(isGuest=" + this.isGuest + ")";
    }
}

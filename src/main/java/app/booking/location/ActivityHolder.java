/*
 * Holds the club map fragment given at construction for later use.
 */
package app.booking.location;

public final class ActivityHolder {
    public final ClubMapFragment host;

    public ActivityHolder(ClubMapFragment fragment) {
        this.host = fragment;
    }
}

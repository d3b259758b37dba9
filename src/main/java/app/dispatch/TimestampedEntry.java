/*
 * Immutable pair of a long timestamp and its DateItem payload.
 */
package app.dispatch;

public final class TimestampedEntry {

    public final long timestamp;
    public final DateItem payload;

    public TimestampedEntry(long timestamp, DateItem dateItem) {
        this.timestamp = timestamp;
        this.payload = dateItem;
    }

}

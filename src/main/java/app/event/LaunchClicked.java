/*
 * Shared, data-free launch click, sent as a dialog event.
 */
package app.event;

public final class LaunchClicked implements DialogEvent {
    public static final LaunchClicked INSTANCE = new LaunchClicked();
}

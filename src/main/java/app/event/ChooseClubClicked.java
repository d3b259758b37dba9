/*
 * Shared, data-free club-choice click that belongs to the pin event group.
 */
package app.event;

public final class ChooseClubClicked implements PinEvent {
    public static final ChooseClubClicked INSTANCE = new ChooseClubClicked();
}

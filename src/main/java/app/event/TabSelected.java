/*
 * Four fixed tab constants. Since there is no equals override, an event matches only the identical
 * constant.
 */
package app.event;

public final class TabSelected implements ClubEvent {
    public static final TabSelected FIRST = new TabSelected();
    public static final TabSelected SECOND = new TabSelected();
    public static final TabSelected THIRD = new TabSelected();
    public static final TabSelected FOURTH = new TabSelected();
}

/*
 * Marker interface that makes every navigation event also a ScreenEvent.
 */
package app.event;

public interface NavigationEvent extends ScreenEvent {
}

package app.event;

/**
 * Marker of the events that a screen sends to its view model or coordinator.
 */
public interface UiEvent {
}

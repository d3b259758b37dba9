package app.base

import app.event.UiEvent

/**
 * Receives the UI events that the screens of a host emit, and acts on them (navigation mostly).
 */
interface EventHandler<E : UiEvent> {
    fun onEvent(event: E)
}

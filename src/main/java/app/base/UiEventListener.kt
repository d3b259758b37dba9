package app.base

import app.event.UiEvent

/**
 * An [EventHandler] that takes every kind of UI event.
 */
interface UiEventListener : EventHandler<UiEvent>

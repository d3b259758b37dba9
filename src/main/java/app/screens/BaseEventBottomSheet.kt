package app.screens

import app.base.EventHandler
import app.base.NavigationHost
import app.event.UiEvent

/**
 * A bottom sheet whose UI events go to the handler of its host: the parent fragment, else the
 * activity.
 */
abstract class BaseEventBottomSheet<E> : BaseBottomSheet() {

    fun dispatch(event: UiEvent) {
        val host = parentFragment as? NavigationHost ?: activity as NavigationHost
        @Suppress("UNCHECKED_CAST")
        (host.getEventHandler() as EventHandler<UiEvent>).onEvent(event)
    }
}

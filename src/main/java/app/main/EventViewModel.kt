package app.main

import app.base.EventHandler
import app.base.NavigationHost
import app.event.UiEvent

abstract class EventViewModel<E : UiEvent>    : BaseFragment() {

    /**
     * The handler of the nearest host: the parent fragment, then the grandparent, then the
     * activity. A host that is none of these fails the cast.
     */
    fun eventHandler(): EventHandler<UiEvent> {
        val host = parentFragment as? NavigationHost
            ?: parentFragment?.parentFragment as? NavigationHost
            ?: activity as NavigationHost
        @Suppress("UNCHECKED_CAST")
        return host.getEventHandler() as EventHandler<UiEvent>
    }

    fun emitEvent(event: UiEvent) {
        eventHandler().onEvent(event)
    }

}

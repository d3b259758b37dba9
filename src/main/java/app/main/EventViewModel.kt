package app.main

import app.datastore.TaskDispatcher
import app.event.UiEvent

abstract class EventViewModel<E : UiEvent>    : BaseFragment() {

    /**
     * Lazy, so the dispatcher is built on the first emitEvent, not at construction.
     */
    val eventBus: Lazy<TaskDispatcher> = lazy { TaskDispatcher(this, 3) }

    fun emitEvent(event: UiEvent) {
        eventBus.value.post(event)
    }

}

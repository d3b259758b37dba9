package app.base

/**
 * A fragment or activity whose child screens hand their UI events to its [EventHandler].
 */
interface NavigationHost {
    fun getEventHandler(): EventHandler<*>
}

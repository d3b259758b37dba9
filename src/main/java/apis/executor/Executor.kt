package apis.executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Contains the specified dispatchers of the coroutines
 */
interface Executor {
    /**
     * Most suitable Dispatcher for background computation
     */
    fun default(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Dedicated Dispatcher used for executing i/o bound tasks
     */
    fun io(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatcher always confined to a main thread
     */
    fun main(): CoroutineDispatcher = Dispatchers.Main

    /**
     * NonConfinedDispatcher. It's not recommended to use this dispatcher in production code unless
     * such a dispatcher is explicitly required and the implications of executing unconfined
     * are properly understood
     */
    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}

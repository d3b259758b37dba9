/*
 * Overrides every Executor dispatcher with Dispatchers.Unconfined, so code given this executor
 * starts its coroutines on the calling thread rather than dispatching them to a pool or the main
 * thread.
 */
package apis.executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * [Executor] whose dispatchers are all unconfined.
 */
class MockExecutor : Executor {
    override fun default(): CoroutineDispatcher = Dispatchers.Unconfined

    override fun io(): CoroutineDispatcher = Dispatchers.Unconfined

    override fun main(): CoroutineDispatcher = Dispatchers.Unconfined

    override fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}

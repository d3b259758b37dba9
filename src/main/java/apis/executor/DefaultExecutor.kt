package apis.executor

/**
 * Default implementation of [Executor].
 * It use Dispatchers from the kotlin coroutines
 */
class DefaultExecutor : Executor

/*
 * Sets clubsLiveData to 0, then emits the given Boolean on newsFlow. ModelFlagTask captures the
 * view model and the value so a coroutine can run this later.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelFlagTask(vm: MainSharedViewModel, value: Boolean) {
    // The value is written before emit, which may suspend, so it is set even while emission waits.
    vm.clubsLiveData.value = 0
    vm.newsFlow.emit(value)
}

/** The deeplink launches runModelFlagTask through this class. */
class ModelFlagTask(private val viewModel: fr.drameza.memberapp.MainSharedViewModel, private val value: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runModelFlagTask(viewModel, value)
    }
}

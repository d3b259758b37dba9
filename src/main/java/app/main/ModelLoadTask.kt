/*
 * Sets clubsLiveData to 0, then emits the captured string on cancellationFlow. ModelLoadTask holds
 * the view model and the string until a coroutine invokes it.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun loadModel(vm: MainSharedViewModel, value: String) {
    vm.clubsLiveData.value = 0
    // emit may suspend, so the calling coroutine waits here until the flow accepts the value.
    vm.cancellationFlow.emit(value)
}

/** The deeplink launches loadModel through this class. */
class ModelLoadTask(private val viewModel: fr.drameza.memberapp.MainSharedViewModel, private val value: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        loadModel(viewModel, value)
    }
}

/*
 * Sets clubsLiveData to 3, then emits true on settingsFlow. ModelSignalTask captures only the view
 * model because the emitted value is fixed.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelSignalTask(vm: MainSharedViewModel) {
    vm.clubsLiveData.value = 3
    vm.settingsFlow.emit(true)
}

/** The deeplink launches runModelSignalTask through this class. */
class ModelSignalTask(private val viewModel: fr.drameza.memberapp.MainSharedViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runModelSignalTask(viewModel)
    }
}

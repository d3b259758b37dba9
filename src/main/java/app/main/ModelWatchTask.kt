/*
 * Sets clubsLiveData to 3 and emits true on reservationFlow. ModelWatchTask carries only the view
 * model and ignores the scope when invoked.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelWatchTask(vm: MainSharedViewModel) {
    vm.clubsLiveData.value = 3
    vm.reservationFlow.emit(true)
}

/** The deeplink launches runModelWatchTask through this class. */
class ModelWatchTask(private val viewModel: fr.drameza.memberapp.MainSharedViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runModelWatchTask(viewModel)
    }
}

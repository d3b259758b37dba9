/*
 * Sets clubsLiveData to 3 and emits true on sessionFlow. ModelYSignalTask holds only the view
 * model and runs runModelSessionTask when invoked, ignoring the scope.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelSessionTask(vm: MainSharedViewModel) {
    vm.clubsLiveData.value = 3
    vm.sessionFlow.emit(true)
}

/** The account/plan deeplink launches runModelSessionTask through this class. */
class ModelYSignalTask(private val viewModel: fr.drameza.memberapp.MainSharedViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runModelSessionTask(viewModel)
    }
}

/*
 * Sets clubsLiveData to 1 and emits true on invoiceFlow. ModelTrueTask carries the view model so
 * that a launcher can run this in a coroutine.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun runModelTrueTask(vm: MainSharedViewModel) {
    vm.clubsLiveData.value = 1
    vm.invoiceFlow.emit(true)
}

/** The deeplink launches runModelTrueTask through this class. */
class ModelTrueTask(private val viewModel: fr.drameza.memberapp.MainSharedViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        runModelTrueTask(viewModel)
    }
}

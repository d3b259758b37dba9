/*
 * Sets clubsLiveData to 3 and then emits true on updateDocuments. MarkCompletedContinuation wraps
 * this as a suspend function that takes a CoroutineScope but never uses it.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun markCompleted(mainSharedViewModelParam: MainSharedViewModel) {
    mainSharedViewModelParam.clubsLiveData.value = 3
    mainSharedViewModelParam.updateDocuments.emit(true)
}

/** The deeplink launches markCompleted through this class. */
class MarkCompletedContinuation(private val viewModel: fr.drameza.memberapp.MainSharedViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        markCompleted(viewModel)
    }
}

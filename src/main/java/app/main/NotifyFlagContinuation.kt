package app.main

import fr.drameza.memberapp.MainSharedViewModel

/**
 * Sets clubsLiveData to 2 and then emits true on notifyFlag. The wrapper class below exposes this
 * as a suspend function of a CoroutineScope and ignores the scope.
 */
internal suspend fun notifyFlag(mainSharedViewModelParam: MainSharedViewModel) {
    mainSharedViewModelParam.clubsLiveData.value = 2
    mainSharedViewModelParam.notifyFlag.emit(true)
}

/** The deeplink launches notifyFlag through this class. */
class NotifyFlagContinuation(private val viewModel: fr.drameza.memberapp.MainSharedViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        notifyFlag(viewModel)
    }
}

package app.main

import fr.drameza.memberapp.MainSharedViewModel

/**
 * Sets clubsLiveData to 2 and then emits the code on codeSubmission. The class below stores the
 * code when it is constructed and ignores the scope it is invoked with.
 */
internal suspend fun submitCode(mainSharedViewModelParam: MainSharedViewModel, code: String) {
    mainSharedViewModelParam.clubsLiveData.value = 2
    mainSharedViewModelParam.codeSubmission.emit(code)
}

/** The deeplink launches submitCode through this class. */
class SubmitCodeContinuation(private val viewModel: fr.drameza.memberapp.MainSharedViewModel, private val code: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        submitCode(viewModel, code)
    }
}

package app.main

import fr.drameza.memberapp.MainSharedViewModel

/**
 * Sets clubsLiveData to 2 and then emits the email on emailCodeRequest. The class below stores the
 * email when it is constructed, so each instance always sends that one address.
 */
internal suspend fun sendEmailCode(mainSharedViewModelParam: MainSharedViewModel, email: String) {
    mainSharedViewModelParam.clubsLiveData.value = 2
    mainSharedViewModelParam.emailCodeRequest.emit(email)
}

/** The deeplink launches sendEmailCode through this class. */
class SendEmailCodeContinuation(private val viewModel: fr.drameza.memberapp.MainSharedViewModel, private val email: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sendEmailCode(viewModel, email)
    }
}

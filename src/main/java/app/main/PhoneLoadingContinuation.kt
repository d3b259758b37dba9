/*
 * Sets clubsLiveData to 1 and then emits the phone number on phoneFlow. PhoneLoadingContinuation
 * holds the view model and the number so that this call can run as a suspend lambda.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

suspend fun MainSharedViewModel.loadPhone(phone: String) {
        clubsLiveData.value = 1
        phoneFlow.emit(phone)
    }

/** The deeplink launches loadPhone through this class. */
class PhoneLoadingContinuation(private val viewModel: fr.drameza.memberapp.MainSharedViewModel, private val phone: String) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.loadPhone(phone)
    }
}

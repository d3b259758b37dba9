package app.account.editphone

import kotlinx.coroutines.CoroutineScope

class PhoneNumberCollector(
    private val fragment: EditPhoneNumberFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val editPhoneNumberViewModel = this.fragment.phoneViewModel
        val phoneNumberStateCollector = ResourceStateObserver(this.fragment)
        val phoneNumber = editPhoneNumberViewModel.phoneNumber
        // The state flow never completes, so this only ends when the scope is cancelled
        phoneNumber.collect(phoneNumberStateCollector)
    }
}

/*
 * Sends every phone-number update from the edit view model to UserInfoCollector.
 */
package app.account.ui

class EditPhoneNumberStateCollector(private val fragment: EditPhoneNumberFragment) {
    suspend fun collect() {
        fragment.editPhoneNumberViewModel.phoneNumber
            .collect(UserInfoCollector(fragment))
    }
}

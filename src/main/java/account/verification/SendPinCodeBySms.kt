/*
 * Asks the repository to send a PIN code by SMS to the phone, reporting states on
 * mutableConfirmation.
 */
package account.verification

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel

class SendPinCodeBySms(private val viewModel:EditPasswordViewModel,
    private val phone:String) {
    suspend operator fun invoke(){
        // Loading goes out before the suspending call.
        viewModel.mutableConfirmation.emit(UiResource.Loading())
        val state = viewModel.userRepository.sendPinCodeBySms(phone)
        viewModel.mutableConfirmation.emit(state)
    }
}

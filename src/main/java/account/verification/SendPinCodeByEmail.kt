/*
 * Asks the repository to send a PIN code to the email, reporting states on mutableNewPassword.
 */
package account.verification

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel

class SendPinCodeByEmail(private val viewModel:EditPasswordViewModel,
    private val email:String) {
    suspend operator fun invoke(){
        // Loading goes out before the suspending repository call.
        viewModel.mutableNewPassword.emit(UiResource.Loading())
        val state = viewModel.userRepository.sendPinCodeByEmail(email)
        viewModel.mutableNewPassword.emit(state)
    }
}

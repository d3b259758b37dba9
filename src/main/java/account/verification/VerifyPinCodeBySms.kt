/*
 * Checks an SMS PIN code through the repository on the same mutableSubmitState as the email check,
 * so one collector sees both.
 */
package account.verification

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel

class VerifyPinCodeBySms(
    private val viewModel:EditPasswordViewModel,
    private val phone:String,
    private val code:String
) {
    suspend operator fun invoke(){
        viewModel.mutableSubmitState.emit(UiResource.Loading())
        val state = viewModel.userRepository.verifyPinCodeBySMS(phone,code)
        // Emitted unchanged, as in the email check.
        viewModel.mutableSubmitState.emit(state)
    }
}

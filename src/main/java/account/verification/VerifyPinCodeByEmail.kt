/*
 * Checks an email PIN code through the repository, emitting Loading and then the repository's
 * result on mutableSubmitState.
 */
package account.verification

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_password.EditPasswordViewModel

class VerifyPinCodeByEmail(
    private val viewModel:EditPasswordViewModel,
    private val email:String,
    private val code:String
) {
    suspend operator fun invoke(){
        viewModel.mutableSubmitState.emit(UiResource.Loading())
        val state = viewModel.userRepository.verifyPinCodeByEmail(email,code)
        // Emitted as returned, success or failure alike.
        viewModel.mutableSubmitState.emit(state)
    }
}

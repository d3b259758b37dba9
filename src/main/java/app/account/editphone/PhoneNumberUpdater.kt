package app.account.editphone

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_phone_number.EditPhoneNumberViewModel

class PhoneNumberUpdater(
    private val viewModel: EditPhoneNumberViewModel,
    private val dialCode: String,
    private val phoneNumber: String
) {
    suspend fun update() {
        // Loading goes out first so observers see progress during the suspend call.
        viewModel.mutablePhoneNumber.emit(UiResource.Loading())

        // Only these two fields are sent; every other field keeps its default value.
        val response = viewModel.userRepository.updateUserInfo(
            dialCode,
            phone = phoneNumber
        )

        // The response replaces Loading as the latest value.
        viewModel.mutablePhoneNumber.emit(response)
    }
}

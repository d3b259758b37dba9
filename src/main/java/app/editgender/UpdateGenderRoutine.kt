/*
 * Emits a loading state on the view model's gender flow. It then calls the repository's user-info
 * update with last and first name and emits whatever result comes back.
 */
package app.editgender

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_gender.EditGenderViewModel

internal class UpdateGenderRoutine(private val viewModel: EditGenderViewModel, private val lastname: String, private val firstname: String) {
    suspend operator fun invoke() {
        viewModel.mutableGender.emit(UiResource.Loading())

        val result = viewModel.userRepository
            .updateUserInfo(lastname, firstname)

        viewModel.mutableGender.emit(result)
    }
}

/*
 * Runs a name update for the view model: it emits Loading on the name flow, then emits whatever
 * updateUserInfo returns, so collectors can show progress before the result arrives.
 */
package account.editname

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_name.EditNameViewModel

suspend fun editNameSaveCoroutine(
    viewModel: EditNameViewModel,
    firstName: String, lastName: String, userId: String,
) {
    viewModel.mutableName.emit(UiResource.Loading())

    viewModel.mutableName.emit(
        viewModel.userRepository.updateUserInfo(
            userId = userId,
            firstName = firstName,
            lastName = lastName))
}

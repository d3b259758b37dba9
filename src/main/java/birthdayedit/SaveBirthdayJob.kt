/*
 * Saves a birthday by emitting Loading on mutableBirthday, calling updateUserInfo, then emitting
 * the result.
 */
package birthdayedit

import apis.UiResource
import fr.drameza.memberapp.features.main.account.edit_user_info.edit_birthday.EditBirthdayViewModel

class SaveBirthdayJob(
    private val viewModel: EditBirthdayViewModel, private val userId: String,
    private val date: String?
) {
    suspend operator fun invoke() {
        viewModel.mutableBirthday.emit(UiResource.Loading())
        // Of the ten values after userId, only date is non-null.
        val res = viewModel.userRepository.updateUserInfo(userId,
            null, null, null, null, date, null, null, null, null, null)
        viewModel.mutableBirthday.emit(res)
    }
}

/*
 * Saves a birthday: updateBirthday runs SaveBirthdayJob in viewModelScope and passes it this view
 * model. The result flow is internal, so module code can emit into it, and birthday is its public
 * name.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.edit_birthday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import birthdayedit.SaveBirthdayJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.User

class EditBirthdayViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {
    internal val mutableBirthday = MutableSharedFlow<UiResource<User>>()
    /**
     * Same object as mutableBirthday, not a copy.
     */
    val birthday = mutableBirthday

    fun updateBirthday(userId: String, birthday: String) {
        // Builds the job, then calls it through its invoke operator.
        viewModelScope.launch { SaveBirthdayJob(this@EditBirthdayViewModel, userId, birthday)() }
    }
}

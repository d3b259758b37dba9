/*
 * Saves a name: updateName runs editNameSaveCoroutine in viewModelScope with this view model. The
 * internal mutableName carries the results and is exposed as name.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.edit_name

import account.editname.editNameSaveCoroutine
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.User

class EditNameViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {
    internal val mutableName = MutableSharedFlow<UiResource<User>>()
    /**
     * Same object as mutableName, not a copy.
     */
    val name = mutableName

    fun updateName(userId: String, firstName: String, lastName: String) {
        // The function takes firstName, lastName and userId in that order, which is not the order
        // of this method's parameters.
        viewModelScope.launch { editNameSaveCoroutine(this@EditNameViewModel, firstName, lastName, userId) }
    }
}

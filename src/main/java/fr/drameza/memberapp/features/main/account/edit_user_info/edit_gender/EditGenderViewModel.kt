/*
 * Saves a gender: updateGender runs UpdateGenderRoutine in viewModelScope and passes it this view
 * model. The result flow is internal, so module code can emit into it, and gender is its public
 * name.
 */
package fr.drameza.memberapp.features.main.account.edit_user_info.edit_gender

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.editgender.UpdateGenderRoutine
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.User

class EditGenderViewModel(
    internal val userRepository: UserRepository
) : ViewModel() {
    internal val mutableGender = MutableSharedFlow<UiResource<User>>()
    /**
     * Same object as mutableGender, not a copy.
     */
    val gender = mutableGender

    fun updateGender(userId: String, gender: String) {
        // The routine is built per call, then run through its invoke operator.
        viewModelScope.launch { UpdateGenderRoutine(this@EditGenderViewModel, userId, gender)() }
    }
}

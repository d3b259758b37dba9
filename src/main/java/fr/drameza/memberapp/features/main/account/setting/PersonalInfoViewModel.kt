/*
 * Uploads a new avatar as a multipart file part and publishes a loading state, then the
 * repository's String result, on one shared flow.
 */
package fr.drameza.memberapp.features.main.account.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

class PersonalInfoViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    /**
     * There is no replay, so both states are lost unless a collector is active when uploadAvatar
     * runs.
     */
    private val _personalUiState = MutableSharedFlow<UiResource<String>>()
    /**
     * The public name differs: avatarFlow is the same object as _personalUiState.
     */
    val avatarFlow = _personalUiState

    fun uploadAvatar(filePart: MultipartBody.Part) {
        viewModelScope.launch {
            _personalUiState.emit(UiResource.Loading())
            _personalUiState.emit(userRepository.uploadAvatar(filePart))
        }
    }
}

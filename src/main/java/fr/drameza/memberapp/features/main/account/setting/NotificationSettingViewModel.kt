/*
 * Sends the user's five notification switches to the user repository and reports progress on one
 * shared flow: a loading state first, then the repository's result.
 */
package fr.drameza.memberapp.features.main.account.setting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.UserRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.User

class NotificationSettingViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    /**
     * There is no replay, so a screen must already be collecting when updateProfile runs or it
     * misses both states.
     */
    val notificationSettings = MutableSharedFlow<UiResource<User>>()

    fun updateProfile(
        userId: String,
        allowNotification: Boolean,
        allowVideoNotification: Boolean,
        allowNewsNotification: Boolean,
        allowBookingNotification: Boolean,
        allowMembershipNotification: Boolean
    ) {
        viewModelScope.launch {
            notificationSettings.emit(UiResource.Loading())
            // Every call passes all five flags, so a caller changing one switch must still supply
            // the other four.
            notificationSettings.emit(userRepository.updateUserInfo(userId,
                allowNotification = allowNotification,
                allowVideoNotification = allowVideoNotification,
                allowNewsNotification = allowNewsNotification,
                allowBookingNotification = allowBookingNotification,
                allowMembershipNotification = allowMembershipNotification))
        }
    }
}

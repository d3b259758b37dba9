package fr.drameza.memberapp.features.main.account.setting

import androidx.lifecycle.ViewModel
import apis.repository.UserRepository
import providers.AppContextProvider

class NotificationSettingViewModel(
    val userRepository: UserRepository
) : ViewModel() {
    /**
     * Created once per view model and kept across configuration changes.
     */
    val notificationSetting = AppContextProvider.create()
}

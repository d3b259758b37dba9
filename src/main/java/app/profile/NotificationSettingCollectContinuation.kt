package app.profile

import fr.drameza.memberapp.features.main.account.setting.NotificationSettingViewModel

/**
 * The cast throws ClassCastException if the lazily created activity view model is not a
 * NotificationSettingViewModel.
 */
internal suspend fun collectNotificationSetting(notificationSettingFragment: NotificationSettingFragment) {
    val current = notificationSettingFragment.activityViewModelLazy.value as NotificationSettingViewModel
    // Each notificationSettings emission goes to a UiResourceCollector bound to this fragment.
    current.notificationSettings.collect(
        UiResourceCollector(notificationSettingFragment)
    )
}

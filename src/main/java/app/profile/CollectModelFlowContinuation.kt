/*
 * Passes each event from eventLiveData to handleEvent for as long as the collection runs.
 */
package app.profile

internal suspend fun collectModelFlow(settingFragment: SettingFragment) {
    settingFragment.viewModel.eventLiveData.collect { event ->
        settingFragment.handleEvent(event)
    }
}

package app.profile

internal suspend fun collectModelFlow(settingFragment: SettingFragment) {
    // collect suspends until cancelled, passing each event to handleEvent in order.
    settingFragment.getViewModel().eventLiveData.collect { event ->
        settingFragment.handleEvent(event)
    }
}

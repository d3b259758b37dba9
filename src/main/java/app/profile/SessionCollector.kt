package app.profile

// Forwards every value of the shared view model's flow to the fragment
internal suspend fun PersonalInfoFragment.collectSessionState() {
    // collect suspends until the flow completes, so this occupies the calling coroutine.
    mainViewModel.joinFlowWrapper.collect(BooleanCollector(this, 0))
}

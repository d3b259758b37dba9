package app.profile

// Forwards every account state change to the fragment
internal suspend fun PersonalInfoFragment.collectAccountState() {
    // collect suspends until the flow completes, so this occupies the calling coroutine.
    accountSharedViewModel.accountStateHolder.collect(BooleanCollector(this, 1))
}

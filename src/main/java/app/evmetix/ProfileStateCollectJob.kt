/*
 * Feeds each onboardingFlowWrapper value to a FavoriteClubRemoveObserver bound to this fragment.
 */
package app.evmetix

internal suspend fun EvmeTixFragment.ProfileStateCollectJob() {
    sharedViewModel.onboardingFlowWrapper.collect(
        FavoriteClubRemoveObserver(this)
    )
}

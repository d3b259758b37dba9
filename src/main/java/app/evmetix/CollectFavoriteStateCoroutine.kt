/*
 * Collects the shared onboarding flow into a state collector for the fragment.
 */
package app.evmetix

internal suspend fun FindClubFragment.collectFavoriteStateCoroutine() {
    sharedViewModel.onboardingFlow.collect(FindClubStateCollector(this, 1))
}

package app.evmetix

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the onboarding state and refreshes the club views of the fragment.
 */
internal fun ClubDetailFragment.collectOnboarding(): suspend CoroutineScope.() -> Nothing = {
    viewModel.onboardingFlow.collect { state ->
        val clubInfo = state.clubDetailState
        val evmeTix = state.userDetailState

        // Both updates get the same clubInfo snapshot from a single emission.
        ClubDetailFragment.Companion.updateClubInfosUi(this@collectOnboarding, clubInfo)
        // The user detail state is passed as the favorite clubs argument.
        ClubDetailFragment.Companion.updateEvmeTixUi(
            this@collectOnboarding,
            clubInfo,
            evmeTix
        )
    }
}

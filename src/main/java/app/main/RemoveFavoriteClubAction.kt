/*
 * Calls removeClubToFavClubs with clubId and index, emitting Loading on onboardingFlowWrapper
 * before the call and its result after.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel

class RemoveFavoriteClubAction(
    private val viewModel: MainSharedViewModel,
    private val clubId: Long,
    private val index: Int
) {
    suspend operator fun invoke() {
        viewModel.onboardingFlowWrapper.emit(UiResource.Loading())
        val result =
            viewModel.userRepository.removeClubToFavClubs(clubId, index)
        viewModel.onboardingFlowWrapper.emit(result)
    }
}

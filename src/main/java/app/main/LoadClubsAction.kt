package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel

class LoadClubsAction(private val viewModel: MainSharedViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.userRepository.getClubsWithTextSearch("")
        // On failure, clubs and evmeTixFlow keep their previous values and nothing is
        // emitted.
        if (result is UiResource.Success) {
            viewModel.clubs = result.data
            viewModel.evmeTixFlow.value = result.data
        }
    }
}

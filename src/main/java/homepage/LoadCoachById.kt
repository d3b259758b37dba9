package homepage

import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel

class LoadCoachById(
    private val viewModel:HomeSharedViewModel,
    private val coachId:Int
) {
    suspend operator fun invoke(){
        // No Loading state precedes this; videosUiScope only receives the finished result.
        val state = viewModel.userRepository.getCoachById(coachId)
        viewModel.videosUiScope.emit(state)
    }
}

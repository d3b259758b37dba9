/*
 * Fetches the user's news into requestState, emitting Loading first and then the repository result
 * unchanged.
 */
package homepage

import apis.UiResource
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel

class LoadMyNews(
    private val viewModel:HomeSharedViewModel
) {
    suspend operator fun invoke(){
        viewModel.requestState.emit(UiResource.Loading())
        val state = viewModel.userRepository.getMyNews()
        viewModel.requestState.emit(state)
    }
}

/*
 * Loads the main homepage into coachState and, on success, its news into newsState.
 */
package homepage

import apis.UiResource
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel
import models.domain.home.MainHomepage

class LoadHomepage(private val viewModel:HomeSharedViewModel) {
    suspend operator fun invoke(){
        viewModel.coachState.emit(UiResource.Loading())
        val result = viewModel.userRepository.getMyMainHomepage()
        viewModel.coachState.emit(result)
        // On failure newsState keeps its previous value, and a payload that is not a MainHomepage
        // makes the cast throw.
        if(result is UiResource.Success){
            val data = (result.data as MainHomepage).news
            viewModel.newsState.emit(data)
        }
    }
}

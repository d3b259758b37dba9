/*
 * Fetches one news item's detail by its String id, emitting Loading and then the result on
 * profileState.
 */
package homepage

import apis.UiResource
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel

class LoadNewsDetail(
    private val viewModel:HomeSharedViewModel,
    private val newsId:String
) {
    suspend operator fun invoke(){
        viewModel.profileState.emit(UiResource.Loading())
        val state = viewModel.userRepository.getNewsDetailById(newsId)
        viewModel.profileState.emit(state)
    }
}

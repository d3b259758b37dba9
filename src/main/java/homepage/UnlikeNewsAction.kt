/*
 * Forwards an unlike of one news id to the view model's user repository, leaving newsState
 * unchanged.
 */
package homepage

import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel

class UnlikeNewsAction constructor(
    private val viewModel: HomeSharedViewModel,
    private val newsId: Int
) {

    suspend operator fun invoke() {
        viewModel.userRepository.unlikeNews(newsId)
    }
}

/*
 * Likes a news item through the repository without emitting any state or using the result.
 */
package homepage

import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel

class LikeNews(private val viewModel:HomeSharedViewModel,
    private val newsId:Int
) {
    suspend operator fun invoke(){
        viewModel.userRepository.likeNews(newsId)
    }
}

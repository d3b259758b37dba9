package app.video.detail

import apis.UiResource
import fr.drameza.memberapp.features.main.videos_training.video_detail.VideoDetailViewModel

class LoadVideoCatalog(
    private val viewModel: VideoDetailViewModel,
    private val fitnessCategoryId: Int
) {
    /**
     * Publishes Loading first, then the repository result for this category, limited to categories
     * with videos.
     */
    suspend fun load() {
        viewModel._videoCatalog.g(UiResource.Loading())
        viewModel._videoCatalog.g(
            viewModel.videoCategoriesRepository.getVideoCategoryByFitnessCategoryId(
                fitnessCategoryId = fitnessCategoryId,
                hasVideos = true
            )
        )
    }
}

package app.video.detail

import apis.UiResource
import fr.drameza.memberapp.features.main.videos_training.video_detail.VideoDetailViewModel

class LoadVideoCatalog(
    private val viewModel: VideoDetailViewModel,
    private val fitnessCategoryId: Int
) {
    /**
     * Publishes Loading first, then the repository result for this category, limited to a few
     * random videos.
     */
    suspend fun load() {
        viewModel._videoState.value = UiResource.Loading()
        viewModel._videoState.value =
            viewModel.videoCategoriesRepository.getVideoCategoryByFitnessCategoryId(
                id = fitnessCategoryId,
                hasLimit = true
            )
    }
}

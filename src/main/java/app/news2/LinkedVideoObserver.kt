package app.news2

import android.view.View
import apis.UiResource
import app.video.ItemRouter
import kotlinx.coroutines.flow.FlowCollector
import mappers.toVideoUiModel
import models.domain.videos_training.Video

/**
 * The video linked to a news, on the news detail: the app case of handleVideoResource in
 * app/datastore/ResourceObserver.kt (a merged file kept out of the build). Any result hides the
 * loader; a video shows its card, whose play button and the card itself play it.
 */
class LinkedVideoObserver(private val owner: NewsDetailFragment) : FlowCollector<UiResource<Video>> {
    override suspend fun emit(value: UiResource<Video>) {
        when (value) {
            is UiResource.Loading -> Unit
            is UiResource.Error -> owner.hideLoading()
            is UiResource.Success -> {
                owner.hideLoading()
                val player = ItemRouter(2, owner, value.data)
                owner.binding.videoCard.run {
                    visibility = View.VISIBLE
                    bindVideoInfo(toVideoUiModel(value.data), true, player, false)
                    setOnClickListener { player.signal() }
                }
            }
        }
    }
}

/*
 * Collects flow values and applies each one to the screen object passed as owner, with kind
 * choosing both the value type it expects and the owner's type. Kind 2 drives a PDF viewer from a
 * download's UiResource, kind 5 refreshes one news-list row, kind 6 fills the linked-videos block
 * of a video detail screen, and kind 7 toggles the onboarding progress bar. Each branch casts both
 * value and owner, so a mismatched pair throws ClassCastException on the first emission.
 */
package callbacks

import android.view.View
import apis.UiResource
import app.news2.NewsListFragment
import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import app.account2.PdfViewerFragment
import app.video.detail.VideoDetailFragment
import app.video.ItemRouter
import app.videolist.ListType
import common_ui.business_components.videos_training.video_list.VideoList
import fr.metabolik.memberapp.R
import mappers.toVideoUiModel
import models.domain.videos_training.VideoCategory

class ResourceObserver(
    private val owner: Any,
    private val kind: Int,
) : FlowCollector<Any> {

    // Each kind routes the collected value to the owner it was created for.
    override suspend fun emit(value: Any) {
        // The when has no else branch, so any other kind collects values and does nothing with
        // them.
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                handlePdfResource(value as UiResource<ResponseBody>)
            }

            5 -> {
                // Any Number is accepted, so an emitted 3 or 3L both refresh row 3.
                val position = (value as Number).toInt()
                (owner as NewsListFragment).adapter.notifyItemChanged(position)
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                handleLinkedVideosResource(value as UiResource<VideoCategory?>)
            }

            7 -> {
                val isLoading = value as Boolean
                (owner as OnboardingHostActivity).binding.progressBarView.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }

        }
    }

    fun handlePdfResource(resource: UiResource<ResponseBody>) {
        // The bare cast smart-casts the private owner, so the rest of the method uses it as a
        // PdfViewerFragment.
        owner as PdfViewerFragment
        when (resource) {
            is UiResource.Loading -> owner.binding.viewLoading.animationLoader.run {
                visibility = View.VISIBLE
            }
            is UiResource.Error -> {
                owner.binding.viewLoading.animationLoader.visibility = View.GONE
                owner.handleHttpError(resource.httpException, resource.message)
            }

            is UiResource.Success -> {
                owner.binding.viewLoading.animationLoader.visibility = View.GONE
                owner.downloadMenuItem?.run { isVisible = true }
                // bytes() reads the whole body into memory. The array is kept on the fragment
                // because an OkHttp body cannot be read a second time.
                val bytes = resource.data.bytes()
                owner.pdfBytes = bytes
                owner.binding.pdfView.fromBytes(bytes).load()
            }
        }
    }

    fun handleLinkedVideosResource(resource: UiResource<VideoCategory?>) {
        owner as VideoDetailFragment
        when (resource) {
            is UiResource.Loading -> Unit

            is UiResource.Error -> {
                // On error, both the loader and the whole linked-videos block are hidden, so no
                // part of the section stays on screen.
                owner.binding.loader.root.visibility = View.GONE
                owner.binding.videoDetailLinkedVideosContainer.visibility = View.GONE
            }

            is UiResource.Success -> {
                owner.binding.loader.root.visibility = View.GONE

                val videoCatalog = resource.data?.videoCatalog
                // The test is true when the data, its catalog or the list is missing or empty.
                // Because null != false holds, a null catalog hides the block just as an empty one
                // does.
                val noVideos = videoCatalog?.isEmpty() != false
                if (noVideos) {
                    owner.binding.videoDetailLinkedVideosContainer.visibility = View.GONE
                } else {
                    owner.binding.videoDetailLinkedVideosContainer.visibility = View.VISIBLE
                    owner.binding.videoDetailLinkedVideos.visibility = View.VISIBLE
                    with(VideoList) {
                        owner.binding.videoDetailLinkedVideos.populate(
                            owner.getString(R.string.video_linked_videos),
                            videoCatalog?.map {
                                toVideoUiModel(it)
                            }.orEmpty(),
                            ListType.MEDIUM,
                            false,
                            // Routes a tapped item to the video of that id.
                            ItemRouter(2, videoCatalog, owner),
                            false,
                        )
                    }
                }
            }
        }
    }
}

/*
 * Bottom sheet that asks the user to rate the videos just played, which come in the arguments as a
 * serializable list of Video. newInstance stores the list. onViewCreated reads it back and shows
 * the one video's title and description, or a plural title for several; it closes at once if the
 * list is empty. Picking a star launches rateVideo in the shared view model's scope for all played
 * ids and hands the sheet to DelayedRatingAction, which works through ratingBinding.
 */
package app.ui.videos2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.screens.BaseBottomSheet
import app.ui.dialog.viewBinding
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import mappers.toVideoUiModel
import models.domain.videos_training.Video
import ui.binding.RatingBinding2 as VideoRatingModalBinding

class VideoRatingDialog : BaseBottomSheet() {

    private val viewModel: VideosTrainingSharedViewModel by activityViewModels()
    private var binding: VideoRatingModalBinding by viewBinding()

    /**
     * The binding DelayedRatingAction swaps the stars for the thanks in.
     */
    val ratingBinding: VideoRatingModalBinding get() = binding

    companion object {
        fun newInstance(
            playedVideos: List<Video>
        ): VideoRatingDialog {
            // Read back by VideoIntentExtras.getPlayedVideosFromBundle.
            val args = bundleOf("KEY_PLAYED_VIDEOS" to ArrayList(playedVideos))

            return VideoRatingDialog().apply {
                arguments = args
            }
        }
    }

    override val isFullHeight = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VideoRatingModalBinding.inflate(inflater, container, false)

        // Back presses and outside touches do not dismiss the sheet, so it closes through Skip,
        // the rating path or an empty list.
        isCancelable = false

        if (activity != null) {
            // The host must be an AppCompatActivity; the sheet's toolbar becomes its action bar,
            // with the home icon shown and the up arrow hidden.
            with((activity as AppCompatActivity)) {
                setSupportActionBar(binding.toolbar)

                supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(false)
                    setDisplayShowHomeEnabled(true)
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From Tiramisu on, the typed helper reads the list, and older versions use the deprecated
        // getSerializable; a missing bundle or a value of the wrong type falls back to an empty
        // list.
        val playedVideos = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                @Suppress("UNCHECKED_CAST")
                VideoIntentExtras.getPlayedVideosFromBundle(bundle) as? ArrayList<Video>
            } else {
                @Suppress("DEPRECATION", "UNCHECKED_CAST")
                bundle.getSerializable("KEY_PLAYED_VIDEOS") as? ArrayList<Video>
            }
        } ?: emptyList()

        val videoUIModels = playedVideos.map { toVideoUiModel(it) }
        if (videoUIModels.isEmpty()) {
            // Nothing to rate, so the sheet closes; allowing state loss keeps the call from
            // failing if the state has already been saved.
            dismissAllowingStateLoss()
        } else if (videoUIModels.size == 1) {
            val videoModel = videoUIModels.first()
            binding.videoRatingTitle.text = videoModel.title
            binding.videoRatingInfo.text = videoModel.getDescription(requireContext())
        } else {
            binding.toolbar.title = getString(R.string.video_rating_modal_title_several_videos)
            binding.videoRatingTitle.isVisible = false
            binding.videoRatingInfo.isVisible = false
        }

        // A star sends the rate for every played video, then the thanks show and the sheet closes.
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, fromUser ->
            if (fromUser) {
                val videoIds = playedVideos.map { it.id }
                // toInt truncates the rating, e.g. 3.5 stars sends 3.
                viewModel.viewModelScope.launch { viewModel.rateVideo(rating.toInt(), videoIds) }
                DelayedRatingAction(this, 0).run()
            }
        }

        binding.videoRatingSkip.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    // No state is saved for this dialog.
    override fun onSaveInstanceState(outState: Bundle) {
    }
}

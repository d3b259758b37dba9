/*
 * Shows the detail screen of a video series. It reads a Video from the fragment arguments and
 * binds the header at once, using either that video or the series it is linked to. Meanwhile the
 * detail view model loads the full series by id into seriesState. SeriesDetailCollector passes
 * each state to render, which rebinds the header, fills the episode list and sets the bottom play
 * label. The play buttons pick an episode from the loaded series and emit a PlayVideoClicked event
 * carrying the user's watched time and minute limit.
 */
package app.video.detail

import app.ui.dialog.autoCleared
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import apis.UiResource
import common_ui.tags.ChipTag
import events.PlayButtonListener
import app.event.TrackingEvent
import app.event.EpisodeSelected
import app.event.PlayVideoClicked
import filters.LevelFilter
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentVideoSeriesDetailBinding
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.video_detail.VideoSeriesDetailViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.videos_training.Video
import models.domain.videos_training.VideoType
import notification.permission.ProfileHeader
import notification.permission.launchSectionPrompt
import membership.adapters.ContentAdapter as TagListAdapter
import app.feed.ContentAdapter

class VideoSeriesDetailFragment :
    HiltGenericFragmentAlt<TrackingEvent>(),
    PlayButtonListener {

    var binding: FragmentVideoSeriesDetailBinding by autoCleared()

    val detailViewModel: VideoSeriesDetailViewModel by viewModels()
    val videosTrainingViewModel: VideosTrainingSharedViewModel by activityViewModels()
    val sharedViewModel: MainSharedViewModel by activityViewModels()

    /**
     * Only ever set to true, and only in bindVideo, when the selected category's catalog holds an
     * entry with the same id as the bound series.
     */
    var isBookmarked = false
    /**
     * Holds the series from the last successful load, so playFirstEpisode does nothing until a
     * Success state has been rendered.
     */
    var series: Video? = null
    /**
     * The argument as passed, which may be a series or a single episode.
     */
    var video: Video? = null

    private fun bindVideo(video: Video?) {
        binding.apply {
            // A null video returns without touching any view, which is also what the error
            // collector's call does.
            video?.also { seriesVideo ->
                toolbar.title = seriesVideo.title
                setupAppBar(
                    appBarLayout,
                    collapsingToolbarLayout,
                    toolbar,
                    seriesVideo.title,
                    videoBookmarkAdd,
                    { onBookmarkClicked() }
                )
                videoDetailTitle.text = seriesVideo.title

                // marks the series as bookmarked when the selected category contains it
                if (videosTrainingViewModel.selectedCategory?.videoCatalog?.any { it.id == seriesVideo.id } == true) {
                    isBookmarked = true
                    videoBookmarkAdd.setImageResource(R.drawable.icon_bookmark_added)
                }
                videoDetailHeader.setImage(seriesVideo.coverImage)
                ChipTag.setLabel(chipTagVideoDetail, resources.getString(R.string.video_tag_episodes, seriesVideo.numberOfEpisodes.toString()))
                // The level's ordinal indexes LevelFilter.values(), so the two enums must list
                // levels in the same order; for example, ordinal 2 picks the third LevelFilter
                // entry.
                ChipTag.setLabel(videoDetailLevel, getString(LevelFilter.values()[seriesVideo.level.ordinal].labelRes))
                videoDetailTags.apply {

                    // With no tags the list is hidden entirely rather than shown empty.
                    if (seriesVideo.fitnessTags.isEmpty()) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        adapter = TagListAdapter(0, seriesVideo.fitnessTags.map { fitnessTag -> fitnessTag.name })
                    }
                }
                videoDetailDescription.text = seriesVideo.description

            }
        }
    }

    private fun onBookmarkClicked() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoSeriesDetailBinding.bind(
            inflater.inflate(R.layout.fragment_video_series_detail, container, false)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)
        applyToolbarInsets(binding.toolbar, binding.root)
        binding.videoBookmarkAdd.setOnClickListener(BookmarkClickListener(this, 0))
        binding.videoDetailPlayButton.setOnPlayClickListener(this)
        binding.videoDetailBottomPlayButton.setOnClickListener { playFirstEpisode() }

        // From API 33 the typed getSerializable overload is used; older versions use the untyped
        // call with a safe cast, so a value of another type gives null.
        video = arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable(KEY_VIDEO, Video::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable(KEY_VIDEO) as? Video
            }
        }
        // the series is either the video itself or the one the episode belongs to
        val seriesId = video?.let {
            // A series loads by its own id and anything else by its linked series; with no
            // argument or no linked series the id is null and no load is started.
            if (it.type == VideoType.SERIE) it.id else it.linkedSeries?.id
        }
        seriesId?.let { id ->
            detailViewModel.viewModelScope.launch {
                // Loading is published before the suspending repository call, so render shows the
                // loading view while the request runs.
                detailViewModel.seriesState.value = UiResource.Loading()
                detailViewModel.seriesState.value = detailViewModel.userRepository.getVideoSeriesDetail(id)
            }
        }

        // The header is bound straight from the argument so it appears before the network load
        // finishes; render later rebinds it with the loaded data.
        if (video?.type == VideoType.SERIE) {
            bindVideo(video)
        } else {
            bindVideo(video?.linkedSeries)
            if (video?.type == VideoType.EPISODE) {
                // The EPISODE type check already shows that video is non-null here.
                emitEvent(EpisodeSelected(video!!))
            }
        }

        // launchWhenStarted suspends collection while the view lifecycle is below STARTED and
        // resumes it on restart.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            SeriesDetailCollector(this@VideoSeriesDetailFragment).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            sharedViewModel.errorFlow.collect {
                bindVideo(null)
            }
        }
        launchSectionPrompt(requireActivity(), resultLauncher, ProfileHeader.VIDEOS, sharedViewModel.getUser().samUser.userId)
    }

    /** Shows one series load state (collected by SeriesDetailCollector). */
    fun render(it: UiResource<Video>?) {
        when (it) {
            is UiResource.Loading<*> -> {
                binding.loadingView.root.isVisible = true
            }
            is UiResource.Success<Video> -> {
                binding.loadingView.root.isVisible = false
                series = it.data
                bindVideo(it.data)
                // The episode rows: a tap opens the episode, its play button plays it.
                it.data.episodes?.let { episodes ->
                    binding.episodeList.adapter = ContentAdapter(episodes, VideoSelectionHandler(this, 0), VideoSelectionHandler(this, 1))
                }
                // Null episodes become an empty list, which counts 0 watched and shows the plain
                // play label.
                updatePlayLabel(it.data.episodes ?: emptyList())
            }
            else -> {
                binding.loadingView.root.isVisible = false
            }
        }
    }

    override fun playFirstEpisode() {
        val episodes = series?.episodes ?: return
        // Prefers the first unseen episode and falls back to the first one; for instance, seen
        // flags [true, false, true] pick index 1. An empty list returns without emitting.
        val target = episodes.firstOrNull { !it.alreadySeen } ?: episodes.firstOrNull() ?: return
        // Attaches the loaded series to the chosen episode before it is sent in the event.
        target.linkedSeries = series
        emitEvent(
            PlayVideoClicked(
                target,
                sharedViewModel.getUser().totalWatchedTimeSeconds,
                sharedViewModel.getUser().samUser.roleParams?.maxVideoMinutes ?: 0
            )
        )
    }

    fun updatePlayLabel(episodes: List<Video>) {
        val watched = episodes.count { it.alreadySeen }
        // For 3 episodes, 0 seen gives play, 1 or 2 seen give continue, and 3 seen give replay; an
        // empty list counts 0 seen and gives play.
        val labelRes = when {
            watched == 0 -> R.string.video_play
            watched < episodes.size -> R.string.player_continue
            else -> R.string.player_replay
        }
        binding.videoDetailBottomPlayButton.text = getString(labelRes)
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; its result callback is empty.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    companion object {
        /**
         * Argument key under which the Video is read in onViewCreated.
         */
        const val KEY_VIDEO = "KEY_VIDEO"
    }
}

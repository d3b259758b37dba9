/*
 * Shows one training video's detail screen from a Video passed in the arguments, filling the
 * header, chips, tags, description and coach card. Bookmark state is seeded from the shared
 * training view model's selected category catalog, flipped locally and then forwarded to that view
 * model. On view creation it starts the category catalog load in the detail view model's scope and
 * collects view-lifecycle state in the fragment's scope. Both play buttons end in signal, which
 * emits a PlayVideoClicked event with the user's watched time and minute cap.
 */
package app.video.detail

import membership.adapters.ContentAdapter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import helpers.toCoachInfo
import ui.binding.BrideDexBinding2 as FragmentVideoDetailBinding
import app.ui.dialog.autoCleared as inflate
import app.event.TrackingEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.asLiveData
import common_ui.tags.ChipTag
import filters.LevelFilter
import app.event.PlayVideoClicked
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.video_detail.VideoDetailViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import apis.UiResource
import callbacks.ResourceObserver
import notification.permission.launchSectionPrompt
import notification.permission.ProfileHeader as AppSection
import events.Signal

class VideoDetailFragment :
    HiltGenericFragment<TrackingEvent>(), Signal {

    /**
     * Starts false and is set true in onViewCreated only when the selected category's catalog
     * holds this video's id; after that the bookmark button flips it.
     */
    var isBookmarked = false
    /**
     * Assigned from the arguments in onViewCreated; if it was never set, the first read of
     * video.title throws UninitializedPropertyAccessException.
     */
    lateinit var video: Video
    val videoViewModel: VideoDetailViewModel by viewModels()
    val mainViewModel: MainSharedViewModel by activityViewModels()
    val videosTrainingViewModel: VideosTrainingSharedViewModel by activityViewModels()
    var binding: FragmentVideoDetailBinding by inflate()
    /**
     * Registered while the fragment is being constructed, because the activity result API requires
     * registration before the fragment starts; its result callback is empty and it is passed to
     * launchSectionPrompt.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    companion object {
        const val KEY_VIDEO = "KEY_VIDEO"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val argumentVideo = arguments?.let {
            // API 33 and later use the typed getSerializable overload; older versions use the
            // untyped call with a safe cast, which yields null for a missing or wrongly typed
            // value.
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable(KEY_VIDEO, Video::class.java) else it.getSerializable(
                KEY_VIDEO
            ) as? Video
        }
        // A null argument leaves video unchanged, so an earlier assignment survives.
        if (argumentVideo != null) {
            this.video = argumentVideo
        }

        binding.toolbar.title = video.title
        binding.videoDetailTitle.text = video.title
        setupToolbar(binding.toolbar)
        applyToolbarInsets(binding.toolbar, binding.root)
        setupAppBar(
            binding.appBarLayout,
            binding.collapsingToolbarLayout,
            binding.toolbar,
            video.title,
            binding.videoBookmarkAdd,
        ) { }
        with(binding) {
            // selectedCategory may be null, and comparing with true treats a null catalog as not
            // bookmarked; for example, catalog ids [4, 9] and video id 9 set the flag and the
            // added icon.
            val bookmarkedVideos = videosTrainingViewModel.selectedCategory?.videoCatalog
            if (bookmarkedVideos?.any { it.id == video.id } == true) {
                isBookmarked = true
                videoBookmarkAdd.setImageResource(R.drawable.icon_bookmark_added)
            }
            videoDetailHeader.setImage(video.coverImage)
            ChipTag.setLabel(
                videoDetailKcal,
                getString(R.string.kcal, video.kcalMin.toString(), video.kcalMax.toString())
            )
            // Maps the video level to a LevelFilter by ordinal, so ordinal 2 picks the third
            // LevelFilter entry.
            ChipTag.setLabel(videoDetailLevel, getString(LevelFilter.values()[video.level.ordinal].labelRes))
            videoDetailDuration.text = getString(R.string.video_duration_format, video.duration.toString())

            // With no tags the list is hidden and no adapter is set; otherwise the tag names fill
            // a ContentAdapter.
            if (video.fitnessTags.isEmpty()) videoDetailTags.isVisible = false
            else videoDetailTags.adapter =
                ContentAdapter(0, video.fitnessTags.map { it.name })
            videoDetailDescription.text = video.description
            video.instructor?.let { instructor ->
                val club = mainViewModel.clubs.firstOrNull { it.id == instructor.clubId }
                val isFollowed =
                    mainViewModel.getUser().samUser.followedCoaches.any {
                        it.id == instructor.id
                    }
                val coachData = instructor.toCoachInfo(club, isFollowed)
                videoDetailCoach.setupCoachInfo(coachData)
                videoDetailCoach.setOnClickListener { }
            }

            // The flag, icon and message change before the view model call, so the screen shows
            // the new state at once. Removing calls removeBookmark; adding calls bookmark with
            // the user id.
            videoBookmarkAdd.setOnClickListener {
                if (isBookmarked) {
                    isBookmarked = false
                    videoBookmarkAdd.setImageResource(R.drawable.icon_bookmark_add)
                    showMessage(
                        getString(
                            R.string.video_favorite_removed,
                            video.title
                        )
                    )
                    video.let { videosTrainingViewModel.removeBookmark(it) }
                } else {
                    isBookmarked = true
                    videoBookmarkAdd.setImageResource(R.drawable.icon_bookmark_added)
                    showMessage(
                        getString(
                            R.string.video_favorite_added,
                            video.title
                        )
                    )
                    video.let { videosTrainingViewModel.bookmark(it, mainViewModel.getUser().samUser.userId) }
                }
            }
        }
        // The fragment is its own play listener, so both play buttons end in signal.
        binding.videoDetailPlayButton.setOnPlayClickListener(this)

        binding.videoDetailBottomPlayButton.setOnClickListener {
            signal()
        }
        val detailViewModel = videoViewModel
        val fitnessCategoryId = video.fitnessCategoryId
        // Runs in the view model's scope, so the load can outlive this view; it publishes Loading,
        // then the repository result, to _videoState.
        detailViewModel.viewModelScope.launch {
            LoadVideoCatalog(detailViewModel, fitnessCategoryId).load()
        }
        // The lifecycle scope cancels this collection when the fragment is destroyed.
        lifecycleScope.launch {
            collectViewLifecycle()
        }
        // Through LiveData bound to viewLifecycleOwner, the booking flow is collected only while
        // the view is at least started; the callback does nothing.
        mainViewModel.bookingFlowWrapper.asLiveData().observe(viewLifecycleOwner) { }
        launchSectionPrompt(requireActivity(), resultLauncher, AppSection.VIDEOS, mainViewModel.getUser().samUser.userId)
    }

    /** The linked videos' state (LoadVideoCatalog) goes to ResourceObserver kind 6. */
    suspend fun observeVideoDetail(resource: UiResource<VideoCategory>?) {
        // A null resource is dropped; otherwise a new ResourceObserver emits it on each call.
        if (resource != null) ResourceObserver(this, 6).emit(resource)
    }

    /**
     * Reads the user again for each click; the minute cap falls back to 0 when the user has no
     * role params.
     */
    override fun signal() {
        emitEvent(
            PlayVideoClicked(
                video,
                mainViewModel.getUser().totalWatchedTimeSeconds,
                mainViewModel.getUser().samUser.roleParams?.maxVideoMinutes ?: 0
            )
        )
    }
}

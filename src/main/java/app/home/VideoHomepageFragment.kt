package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBindings
import apis.UiResource
import app.coach.OnCoachActionListener
import events.VisibilityListener
import extensions.setupToolbar
import fr.metabolik.memberapp.R
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.video_homepage.VideoHomepageViewModel
import homepage.AppBarOffsetListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import models.domain.booking.Instructor
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import app.event.CoachClicked
import app.event.HelpClicked
import event.OpenBookmarkClicked
import event.OpenTimelapseClicked
import app.event.PlayVideoClicked
import app.event.VideoCategorySelected
import app.event.VideoSelected
import ui.binding.CoachListScreenBinding

/**
 * Shows the video homepage. The latest categories, instructors and videos are kept in fields so
 * click and slideshow callbacks can look them up later.
 */
class VideoHomepageFragment : InjectableFragment<Any>(), VisibilityListener, OnCoachActionListener {

    private val videoHomepageViewModel: VideoHomepageViewModel by viewModels()

    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    private val videosTrainingSharedViewModel: VideosTrainingSharedViewModel by activityViewModels()

    /**
     * Each field is replaced as a whole on every Success and stays empty until the first one
     * arrives.
     */
    private var categories = listOf<VideoCategory>()
    private var instructors = listOf<Instructor>()
    /**
     * Three sources write this list: the homepage state, the shared videos LiveData and the
     * bookmarked videos. The last one to deliver decides what a container click plays.
     */
    private var videoItems = listOf<Video>()

    private lateinit var binding: CoachListScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it, because the fragment manager attaches the
        // returned root.
        val viewGroup = inflater.inflate(R.layout.fragment_video_homepage, container, false)
        // The binding is built by hand. Each lookup throws with the resource name, so a layout
        // missing one of these ids fails here instead of at first use.
        binding = CoachListScreenBinding(
            viewGroup as CoordinatorLayout,
            findViewById(viewGroup, R.id.app_bar_layout),
            findViewById(viewGroup, R.id.collapsing_toolbar_layout),
            findViewById(viewGroup, R.id.toolbar),
            findViewById(viewGroup, R.id.video_bookmarks),
            findViewById(viewGroup, R.id.video_list_categories),
            findViewById(viewGroup, R.id.video_list_coaches),
            findViewById(viewGroup, R.id.video_slideshow),
            findViewById(viewGroup, R.id.video_timelapse),
            findViewById(viewGroup, R.id.video_title),
            findViewById(viewGroup, R.id.video_title_arrow),
            findViewById(viewGroup, R.id.video_title_container)
        )
        return viewGroup as CoordinatorLayout
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private fun <T : View> findViewById(root: View, id: Int): T =
        ViewBindings.findChildViewById<T>(root, id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        val toolbar = binding.toolbar
        setupToolbar(toolbar)
        applyToolbarInsets(toolbar, binding.root)
        setLightStatusBar(false)

        binding.collapsingToolbar.apply {
            // The scrim fades over 200 ms when the collapsing toolbar crosses its threshold.
            scrimAnimationDuration = 200
        }

        /// Setup content
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this))

        binding.badgeButton.apply {
            setOnActionClickListener {
                emitEvent(OpenBookmarkClicked)
            }
        }

        //click on video view to navigate to video details view
        binding.container.setOnClickListener {
            // Emits one PlayVideoClicked per item, in list order. An empty list emits nothing, and
            // the minute limit falls back to 0 when the role has no params.
            if (videoItems.isNotEmpty()) {
                videoItems.forEach {
                    emitEvent(PlayVideoClicked(it, mainSharedViewModel.user.totalWatchedTimeSeconds, mainSharedViewModel.user.samUser.roleParams?.maxVideoMinutes ?: 0))
                }
            }
        }

        //click on timelnapse view to navigate to Timelapse details view
        binding.timelapse.setOnClickListener {
            emitEvent(OpenTimelapseClicked)
        }

        // Collection runs only while the fragment is at least STARTED. collectLatest drops the
        // handling of an older state once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            videoHomepageViewModel.categoriesState.flowWithLifecycle(
                lifecycle
            )
                .collectLatest { uiState ->
                    when (uiState) {
                        is UiResource.Loading -> {
                        }

                        is UiResource.Error -> {
                        }

                        is UiResource.Success -> {
                            // Null data becomes an empty list, so findVideoById then finds
                            // nothing.
                            categories = uiState.data ?: emptyList()
                        }

                        else -> Unit
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainSharedViewModel.instructorsState.flowWithLifecycle(
                lifecycle
            )
                .collectLatest { uiState ->
                    when (uiState) {
                        is UiResource.Loading -> {
                        }

                        is UiResource.Error -> {
                        }

                        is UiResource.Success -> {
                            // Until this first succeeds, onCoachClicked finds no instructor and
                            // emits nothing.
                            instructors = uiState.data ?: emptyList()
                        }

                        else -> Unit
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainSharedViewModel.timelapseState.flowWithLifecycle(
                lifecycle
            )
                .collectLatest { uiState ->
                    when (uiState) {
                        is UiResource.Loading -> {
                        }

                        is UiResource.Error -> {
                        }

                        is UiResource.Success -> {
                            // Loading and Error keep whatever image was already shown.
                            binding.timelapse.setImageUrl(uiState.data?.timelapsUrl)
                        }

                        else -> Unit
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            mainSharedViewModel.trainingVideosState
                .flowWithLifecycle(lifecycle)
                .collectLatest { uiState ->
                    when (uiState) {
                        is UiResource.Loading -> {
                        }

                        is UiResource.Error -> {
                        }

                        is UiResource.Success -> {
                        }

                        else -> Unit
                    }
                }
        }

        //load my homepage videos
        lifecycleScope.launch {
            // This collector lives in the fragment's lifecycleScope, not the view's, and stops
            // below STARTED.
            videoHomepageViewModel.myvideoHomepageState
                .flowWithLifecycle(lifecycle)
                .collectLatest { uiState ->
                    when (uiState) {
                        is UiResource.Loading -> {
                        }

                        is UiResource.Error -> {
                        }

                        is UiResource.Success -> {
                            // The slideshow and the container click both read the same list
                            // delivered here.
                            videoItems = uiState.data ?: emptyList()
                            val homepageCoachesAdapter = HomepageCoachesAdapter { id ->
                                onCoachClicked(id)
                            }
                            val slideShowAdapter = SilideshowViewPagerAdapter(requireActivity(), uiState.data ?: emptyList(), mainSharedViewModel.user.samUser.roleParams?.maxVideoMinutes ?: 0)
                                binding.videoListCategories.apply {
                                    // A single-row grid laid out horizontally, so categories
                                    // scroll sideways.
                                    layoutManager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
                                    addItemDecoration(ListItemDecoration.from(requireActivity(), 16))
                                    adapter = homepageCoachesAdapter
                                    }
                                binding.slideshow.apply {
                                    setAdapter(slideShowAdapter)
                                    // The play listener starts at the first page, index 0.
                                    setPlayVideoClickListener( this@VideoHomepageFragment,
                                        mainSharedViewModel.user.totalWatchedTimeSeconds,mainSharedViewModel.user.samUser.roleParams?.maxVideoMinutes ?: 0, itemPosition = 0)
                                    // Called for each page the user lands on.
                                    setPageChangeCallback(this) { position ->
                                        // video page changed here
                                        showBanner(position)
                                    }
                                    setOnClickForVideoList(this@VideoHomepageFragment)
                                }
                        }

                        else -> Unit
                    }
                }
        }

        //load training video lists here
        videosTrainingSharedViewModel.videosLiveDataAlias.observe(viewLifecycleOwner) { result ->
            when (result) {
                is UiResource.Error -> {

                }

                is UiResource.Loading -> {

                }

                is UiResource.Success -> {
                    // Replaces videoItems and the slideshow adapter just like the homepage state
                    // does. Whichever source delivers last wins.
                    videoItems = result.data ?: emptyList()
                    val homepageCoachesAdapter = HomepageCoachesAdapter { id ->

                    }
                    val adapter1 = SilideshowViewPagerAdapter(requireActivity(), result.data ?: emptyList(), mainSharedViewModel.user.samUser.roleParams?.maxVideoMinutes ?: 0)
                        binding.videoListCategories.apply {
                            layoutManager = GridLayoutManager(requireActivity(), 1, GridLayoutManager.HORIZONTAL, false)
                            addItemDecoration(ListItemDecoration.from(requireActivity(), 16))
                            adapter = homepageCoachesAdapter
                        }
                    binding.slideshow.apply {
                            setAdapter(adapter1)
                        setOnClickForVideoList(this@VideoHomepageFragment)
                        }
                }

                else -> {}
            }
        }

        //load watched time
        lifecycleScope.launch {
            videoHomepageViewModel.videoWatchedTimeState
                .flowWithLifecycle(lifecycle)
                .collectLatest { uiState ->
                    when (uiState) {
                        is UiResource.Loading -> {
                        }

                        is UiResource.Error -> {
                        }

                        is UiResource.Success -> {
                            //total watched time in seconds
                            mainSharedViewModel.user.totalWatchedTimeSeconds = uiState.data?.totalSeconds ?: 0
                        }

                        else -> Unit
                    }
                }
        }

        // Holds the role's video-minute limit, or 0 without role params. The bookmarks observer is
        // registered only when this is above 0.
        val deepLinkForMyVideoHomepage = mainSharedViewModel.user.samUser.roleParams?.maxVideoMinutes ?: 0
        if(deepLinkForMyVideoHomepage > 0) {
            mainSharedViewModel.userLiveDataView.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is UiResource.Error -> {
                    }

                    is UiResource.Loading -> {
                    }

                    is UiResource.Success -> {
                        // A null user or a missing bookmark list leaves an empty list.
                        videoItems = result.data?.samUser?.bookmarkedVideos ?: emptyList()
                    }

                    else -> {}
                }
            }
        }

        //load video data
        loadData()

        //handle deep links to a video, a series or a video category
        val bundle = requireActivity().intent
        // The deep link is read from the activity intent, so it is handled again on every
        // onViewCreated.
        if (bundle.extras != null && bundle.hasExtra("deeplink")) {
            val deepLinkUrl = bundle.getStringExtra("deeplink") ?: ""

            if(deepLinkUrl.contains("videos/details") || deepLinkUrl.contains("series/details")) {
                // The id is the last path segment, e.g. ".../videos/details/42" gives 42. It must
                // be an integer, because toInt throws otherwise.
                val id = deepLinkUrl.split("/").last().toInt()
                videosTrainingSharedViewModel.loadVideoJob(id)
            } else if (deepLinkUrl.contains("videos/category")) {
                val id = deepLinkUrl.split("/").last().toInt()
                emitEvent(VideoCategorySelected(id))
            }
        }
    }

    /////////////////////
    // Video handling //
    ////////////////////

    private fun findVideoById(token: Int): Video? = categories.flatMap { it.videoCatalog }.firstOrNull { it.id == token }

    companion object {
        private val INITIAL_INDEX = 0
    }

    //////////////////
    // Data loading //
    //////////////////

    fun loadData() {
        // Each load launches on its own, so their results can arrive in any order.
        videoHomepageViewModel.loadMyVideoHomepage()
        videoHomepageViewModel.loadCategories()
        videosTrainingSharedViewModel.loadVideos()
    }

    //////////////////
    // Event handling //
    //////////////////

    override fun onCoachClicked(id: Int) {
        // An unknown id, or an instructor list that is not loaded yet, emits nothing.
        instructors.firstOrNull { it.id == id }?.let {
            emitEvent(CoachClicked(it))
        }
    }

    /**
     * Searches every category's catalog for the id, and emits nothing before categories load.
     */
    override fun onShown(id: Int) {
        // Start video play
        findVideoById(id)?.let {
            val roleParams = mainSharedViewModel.user.samUser.roleParams
            emitEvent(PlayVideoClicked(it, mainSharedViewModel.user.totalWatchedTimeSeconds,roleParams?.maxVideoMinutes ?: 0))
        }
    }

    override fun onHidden(id: Int) {
        findVideoById(id)?.let {
            emitEvent(VideoSelected(it))
        }
    }

    override fun onAddCoachClicked() {
        emitEvent(HelpClicked)
    }
}

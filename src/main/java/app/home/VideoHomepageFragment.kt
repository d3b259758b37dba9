package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import app.coach.OnCoachActionListener
import events.VisibilityListener
import fr.metabolik.memberapp.R
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.video_homepage.VideoHomepageViewModel
import homepage.AppBarOffsetListener
import kotlinx.coroutines.launch
import models.domain.booking.Category
import models.domain.booking.Instructor
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import app.event.CoachClicked
import app.event.HelpClicked
import app.event.PlayVideoClicked
import app.event.UiEvent
import app.event.VideoCategorySelected
import app.event.VideoSelected
import ui.binding.CoachListScreenBinding

/**
 * Shows the video homepage. The latest categories, instructors and videos are kept in fields so
 * click and slideshow callbacks can look them up later.
 */
class VideoHomepageFragment : InjectableFragment<UiEvent>(), VisibilityListener, OnCoachActionListener {

    val videoHomepageViewModel: VideoHomepageViewModel by viewModels()

    val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    val videosTrainingSharedViewModel: VideosTrainingSharedViewModel by activityViewModels()

    /**
     * Each field is replaced as a whole on every Success and stays empty until the first one
     * arrives.
     */
    @JvmField var categories = listOf<VideoCategory>()
    @JvmField var instructors = listOf<Instructor>()
    /**
     * The fitness categories, the labels of the category sheet (VideoListCollector).
     */
    @JvmField var videoItems = listOf<Category>()

    lateinit var binding: CoachListScreenBinding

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
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this, 1))

        // Bookmarks open the favourites
        binding.badgeButton.setOnActionClickListener(VideosTrainingClickListener(this, 0))

        // The title opens the fitness category sheet
        binding.container.setOnClickListener(VideosTrainingClickListener(this, 1))

        // The timelapse opens the watch-time limit
        binding.timelapse.setOnClickListener(VideosTrainingClickListener(this, 2))

        // The homepage state renders the slideshow, coaches and categories; the categories state
        // feeds the category sheet.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { launchHomepageCollector() }
        scope.launch { launchVideoCollector() }
        // Deeplinks forwarded by the activity, and a loaded video
        scope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectMainStateH0() } }
        scope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectMainStateP() } }
        scope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectMainStateR() } }
        scope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collectTrainingVideosState() } }

        // The favourites count shows on the bookmarks badge
        videosTrainingSharedViewModel.videosLiveDataAlias.observe(viewLifecycleOwner) { category ->
            VideosFragmentHandler(this, 1).invoke(category)
        }

        // Holds the role's video-minute limit, or 0 without role params. The remaining minutes
        // show only when this is above 0.
        val deepLinkForMyVideoHomepage = mainSharedViewModel.user.samUser.roleParams?.maxVideoMinutes ?: 0
        if(deepLinkForMyVideoHomepage > 0) {
            mainSharedViewModel.userLiveDataView.observe(viewLifecycleOwner) { user ->
                VideosFragmentHandler(this, 2).invoke(user)
            }
        }

        //load video data
        loadData()

        //handle deep links to a video, a series or a video category
        val bundle = requireActivity().intent
        // Each branch that acts removes the deep link, so a view made again does not replay it.
        if (bundle.extras != null && bundle.hasExtra("deeplink")) {
            val deepLinkUrl = bundle.getStringExtra("deeplink") ?: ""

            if(deepLinkUrl.contains("videos/details") || deepLinkUrl.contains("series/details")) {
                // The id is the last path segment, e.g. ".../videos/details/42" gives 42. A segment
                // that is not an integer is ignored.
                bundle.removeExtra("deeplink")
                deepLinkUrl.split("/").last().toIntOrNull()?.let { id ->
                    videosTrainingSharedViewModel.loadVideoJob(id)
                }
            } else if (deepLinkUrl.contains("videos/category")) {
                bundle.removeExtra("deeplink")
                deepLinkUrl.split("/").last().toIntOrNull()?.let { id ->
                    emitEvent(VideoCategorySelected(id))
                }
            }
        }
    }

    /////////////////////
    // Video handling //
    ////////////////////

    private fun findVideoById(token: Int): Video? = categories.flatMap { it.videoCatalog }.firstOrNull { it.id == token }

    companion object {
        @JvmField val INITIAL_INDEX = 0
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
        emitEvent(HelpClicked.INSTANCE)
    }
}

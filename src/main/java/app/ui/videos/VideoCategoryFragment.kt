/*
 * Shows the videos of one category, chosen from the fragment arguments. A missing category id (-1)
 * selects favorites, which come from the activity-shared view model's live data. Any other id is
 * fetched by the screen's view model into a state flow, which is collected while the view is
 * started. Each category that arrives goes through showCategory, which builds a new adapter, and
 * then through applyFilters. applyFilters sorts, may reverse, and filters the stored list by
 * duration and level using the sortType, sortOrder, durationFilter and levelFilter fields, then
 * hands the result to the adapter.
 */
package app.ui.videos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import apis.UiResource
import app.ui.dialog.viewBinding
import callbacks.FilterItemCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import comparators.VideoComparator
import ui.binding.LinearListBinding as FragmentVideoCategoryBinding
import app.event.TrackingEvent
import filters.DurationFilter
import app.home.FilterBottomSheetAdapter as FilterAdapter
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.VideosTrainingSharedViewModel
import fr.drameza.memberapp.features.main.videos_training.video_category.VideoCategoryViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.videos_training.Video
import models.domain.videos_training.VideoCategory
import models.domain.videos_training.getVideoLevelById

// The screen's names for the views of its binding.
private val FragmentVideoCategoryBinding.videoCategoryFilterDuration get() = button1
private val FragmentVideoCategoryBinding.videoCategoryFilterLevel get() = button2
private val FragmentVideoCategoryBinding.videoCategoryResetFilter get() = button3
private val FragmentVideoCategoryBinding.videoCategoryVideoList get() = recyclerView
private val FragmentVideoCategoryBinding.videoEmptyList get() = contentLayout
private val FragmentVideoCategoryBinding.videosEmptyListDescription get() = textView

class VideoCategoryFragment : BaseInjectableFragment<TrackingEvent>() {

    /**
     * Full catalog of the last non-null category, in catalog order. applyFilters always starts
     * again from this list, so changing or clearing a filter needs no refetch.
     */
    var videos: List<Video> = emptyList()
    val viewModel: VideoCategoryViewModel by viewModels()
    val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    val videosTrainingSharedViewModel: VideosTrainingSharedViewModel by activityViewModels()
    /**
     * Null until the first non-null category arrives. Until then applyFilters updates only the
     * empty state and leaves the list alone.
     */
    var adapter: VideoAdapter? = null

    // 0 = alphabetical, 1 = duration, 2 = level
    @JvmField var sortType = 0

    // 0 means no filter; otherwise the selected option index + 1
    @JvmField var durationFilter = 0
    @JvmField var levelFilter = 0
    /**
     * Applied after sorting: DESCENDING reverses the already sorted list.
     */
    @JvmField var sortOrder: SortOrder = SortOrder.ASCENDING
    var binding: FragmentVideoCategoryBinding by viewBinding()

    /**
     * Searches the full catalog rather than the filtered view, so a video hidden by filters is
     * still found. With duplicate ids the first match wins; with no match it returns null.
     */
    fun findVideoById(id: Int): Video? = videos.firstOrNull { it.id == id }

    /**
     * This replaces the stored list and the adapter with the catalog, shown in the current sort
     * and filters.
     */
    fun showCategory(category: VideoCategory?) {
        // Reads the binding delegate once for the whole method.
        val binding = binding
        val icon: Int
        // For favorites, the empty state offers browsing instead of resetting filters, so the
        // reset button's label and icon switch together.
        if (viewModel.categoryKey == CategoryKey.FAVORITE) {
            binding.videosEmptyListDescription.setText(R.string.videos_favorite_empty_list)
            binding.videoCategoryResetFilter.setText(R.string.browse_videos)
            icon = R.drawable.icon_search
        } else {
            binding.videosEmptyListDescription.setText(R.string.videos_empty_list)
            binding.videoCategoryResetFilter.setText(R.string.reset_filters)
            icon = R.drawable.icon_replay
        }
        binding.videoCategoryResetFilter.setIconResource(icon)
        // A null category hides the list, shows the empty layout, and keeps the previous videos,
        // adapter and title.
        val hasVideos = if (category != null) {
            binding.toolbar.title = category.title
            videos = category.videoCatalog
            // Each category gets a new adapter built from the unfiltered catalog; applyFilters
            // then replaces its items.
            val videoAdapter = VideoAdapter(videos, category.hasDirectPlay, VideoItemCallback(this))
            adapter = videoAdapter
            binding.videoCategoryVideoList.adapter = videoAdapter
            videos.isNotEmpty()
        } else {
            false
        }
        // For a non-null category, applyFilters recomputes this state from the filtered result
        // right after, so the filtered count has the final say.
        updateEmptyState(hasVideos)
        if (category != null) {
            applyFilters()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, true, true, R.menu.video_sort_menu)

        // The title stays blank until a category arrives.
        binding.toolbar.title = ""

        arguments?.let {
            // An absent id defaults to -1, which selects the favorites path.
            val categoryId: Int = it.getInt("KEY_CATEGORY_ID", -1)
            val isCategoryFitnessId = it.getBoolean("KEY_IS_CATEGORY_FITNESS_ID")
            if (categoryId == -1) {
                viewModel.categoryKey = CategoryKey.FAVORITE
                // The observer is bound to the view lifecycle, so it is removed when the view is
                // destroyed.
                videosTrainingSharedViewModel.videosLiveDataAlias.observe(viewLifecycleOwner) { showCategory(it) }
                videosTrainingSharedViewModel.loadVideos()
            }
            else if (isCategoryFitnessId) {
                viewModel.categoryKey = CategoryKey.FITNESS_ID
                lifecycleScope.launch {
                    // Collection runs while the view is at least STARTED, stops below that, and
                    // restarts each time the view starts again.
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.categoryState.collect(VideoCategoryCollector(this@VideoCategoryFragment))
                    }
                }
                val model = viewModel
                model.viewModelScope.launch {
                    // Loading is emitted before the repository call so the collector can show
                    // progress. The fetch runs in viewModelScope, so its lifetime follows the view
                    // model, not the view.
                    model.categoryState.value = UiResource.Loading()
                    model.categoryState.value =
                        model.userRepository.getVideoCategoryByFitnessCategoryId(categoryId)
                }
            }
            else {
                viewModel.categoryKey = CategoryKey.CATEGORY_ID
                lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel.categoryState.collect(VideoCategoryCollector(this@VideoCategoryFragment))
                    }
                }
                val model = viewModel
                model.viewModelScope.launch {
                    model.categoryState.value = UiResource.Loading()
                    model.categoryState.value = model.userRepository.getVideoCategoryById(categoryId)
                }
            }
        }

        // Each filter button gets a listener with its own index: 0, 1 or 2.
        binding.videoCategoryFilterDuration.setOnClickListener(FilterClickListener(this, 0))
        binding.videoCategoryFilterLevel.setOnClickListener(FilterClickListener(this, 1))
        binding.videoCategoryResetFilter.setOnClickListener(FilterClickListener(this, 2))
    }

    /**
     * Exactly one of the list and the empty layout is visible at a time.
     */
    fun updateEmptyState(hasVideos: Boolean) {
        binding.videoCategoryVideoList.isVisible = hasVideos
        binding.videoEmptyList.isVisible = !hasVideos
    }

    fun showFilterBottomSheet(
        items: ArrayList<String>,
        selectedItem: Int,
        activeFilters: List<Int>,
        sortOrderId: Int?,
        onItemSelected: FilterSelectionHandler
    ) {
        // The parent is passed only for layout parameters and the view is not attached to it; the
        // dialog hosts the view.
        val view = layoutInflater.inflate(R.layout.filter_bottom_sheet, binding.root, false)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        // If the layout has no such list, no adapter is set, but the dialog is still shown.
        view.findViewById<RecyclerView>(R.id.filter_bottom_sheet_list)?.adapter =
            FilterAdapter(items, selectedItem, activeFilters, sortOrderId, FilterItemCallback(6, onItemSelected, dialog))
        dialog.show()
    }

    /**
     * Steps run in a fixed order: sort, optional reverse, duration filter, level filter. For
     * example, sortType 1, DESCENDING and durationFilter 2 sort with the duration comparator,
     * reverse the list, then keep only videos matching the DurationFilter whose opt is 1.
     */
    fun applyFilters() {
        var videos: List<Video> = videos.sortedWith(
            when (sortType) {
                1 -> VideoComparator(16)
                2 -> VideoComparator(17)
                else -> VideoComparator(18)
            }
        )

        videos = if (sortOrder == SortOrder.DESCENDING) {
            videos.reversed()
        }
        else {
            videos
        }

        videos = if (durationFilter != 0) {
            videos.filter { video ->
                val durationRange = DurationFilter.values().firstOrNull { it.opt == durationFilter - 1 }
                durationRange?.predicate?.invoke(video.duration) ?: false
            }
        }
        else {
            videos
        }

        videos = if (levelFilter != 0) {
            // For example, levelFilter 3 keeps only videos whose level equals
            // getVideoLevelById(2).
            videos.filter { it.level == getVideoLevelById(levelFilter - 1) }
        }
        else {
            videos
        }

        // Uses the filtered list, so filters that exclude everything show the empty layout even
        // when the catalog is not empty.
        updateEmptyState(videos.isNotEmpty())

        adapter?.run {
            videoItems = videos
            // The whole list is redrawn, because the items can change order as well as count.
            notifyDataSetChanged()
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.video_sort_menu_item) {
            // The labels are placed at indices 0, 1 and 2, matching sortType's values, so sortType
            // can be passed as the selected position.
            val items = arrayListOf<String>(getString(R.string.videos_sort_alphabetical))
            items.add(1, getString(R.string.videos_duration))
            items.add(2, getString(R.string.videos_level))
            val selectedFilters = arrayListOf<Int>()
            // Markers 1 and 2 flag the duration and level entries whose filters are active.
            if (durationFilter != 0) {
                selectedFilters.add(1)
            }
            if (levelFilter != 0) {
                selectedFilters.add(2)
            }
            showFilterBottomSheet(
                items,
                sortType,
                selectedFilters,
                sortOrder.id,
                FilterSelectionHandler(this, items, 2)
            )
            return true
        }
        // Other menu items return false so they can be handled elsewhere.
        return false
    }

    companion object
}

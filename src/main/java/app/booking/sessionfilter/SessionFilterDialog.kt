/*
 * Shows the category list and the four time-of-day switches, both preset from the activity-scoped
 * booking view model, while a fragment-scoped view model loads the categories and drives the
 * loading placeholder. Choices stay in this sheet's own set and switches until apply writes them
 * back and asks for the slots again. onCreateView must run before onViewCreated, because every
 * later step reads the binding it builds.
 */
package app.booking.sessionfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import apis.UiResource
import app.coach.MultiTypeAdapter
import app.screens.BaseBottomSheet
import common_ui.business_components.common.checkable_components.SelectTimeslot
import fr.drameza.memberapp.data.EnumTimeSlot
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.drameza.memberapp.features.main.booking.filter.SessionFilterViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import models.domain.booking.Category
import ui.binding.LoadingViewBinding
import ui.binding.TimeslotSelectorBinding
import ui.binding.ToolbarListBinding2

/**
 * The session filter of the booking list: the small-group categories and the times of day. Applying
 * it hands both to the booking view model, which loads the list again.
 */
class SessionFilterDialog : BaseBottomSheet() {

    /**
     * Activity scope makes this the same instance that the session list reads, so the filter
     * written here reaches it.
     */
    private val bookingViewModel: BookingSharedViewModel by activityViewModels()
    private val viewModel: SessionFilterViewModel by viewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ToolbarListBinding2
    lateinit var categoryAdapter: MultiTypeAdapter

    /** The categories switched on, starting from the list's current filter. */
    private val selectedCategories = HashSet<Category>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.dialog_session_filter, container, false) as RelativeLayout
        binding = ToolbarListBinding2(
            root,
            root.findViewById(R.id.btn_apply_filter),
            root.findViewById(R.id.btn_reset_filter),
            LoadingViewBinding.bind(root.findViewById(R.id.filter_loading)),
            TimeslotSelectorBinding.bind(root.findViewById(R.id.timeslot_selector)),
            root.findViewById(R.id.recycler_view),
            root.findViewById(R.id.toolbar),
        )
        return root
    }

    /**
     * Built anew on each call from the current binding. mapOf keeps insertion order, so the saved
     * times come out as morning, noon, afternoon, evening.
     */
    private fun timeslots(): Map<EnumTimeSlot, SelectTimeslot> = with(binding.actionListView) {
        mapOf(
            EnumTimeSlot.MORNING to morning,
            EnumTimeSlot.NOON to noon,
            EnumTimeSlot.AFTERNOON to afternoon,
            EnumTimeSlot.EVENING to evening,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        // The adapter gets this same set object, so the reset handler can clear it and then rebind
        // the rows.
        selectedCategories.addAll(bookingViewModel.categories)
        categoryAdapter = MultiTypeAdapter(selectedCategories)
        binding.recyclerView.adapter = categoryAdapter

        timeslots().forEach { (timeOfDay, slotView) ->
            SessionFilterViewModel.setTimeslotLabels(requireContext(), slotView, timeOfDay)
            slotView.isChecked = timeOfDay in bookingViewModel.timeOfDays
        }

        // Tied to the view's lifecycle, so collection stops when the view is destroyed. The
        // placeholder shows only while the state is Loading.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState
                .onEach { binding.placeholderView.root.isVisible = it is UiResource.Loading }
                .collect(CategoryFlowCollector(this@SessionFilterDialog))
        }
        viewModel.loadCategories()

        binding.firstButton.setOnClickListener {
            // Keeps the adapter's order and drops selections that the list no longer holds: items
            // [A, header, B, C] with selected {C, A, X} give [A, C].
            bookingViewModel.categories = categoryAdapter.items.filterIsInstance<Category>().filter { it in selectedCategories }
            bookingViewModel.timeOfDays = timeslots().filterValues { it.isChecked }.keys.toList()
            bookingViewModel.fetchSlots()
            // A plain dismiss would throw once the fragment state is saved; this variant closes
            // the sheet anyway.
            dismissAllowingStateLoss()
        }
        binding.secondButton.setOnClickListener {
            // Reset changes only this sheet. The view model keeps the old filter unless apply is
            // pressed afterwards.
            selectedCategories.clear()
            categoryAdapter.notifyDataSetChanged()
            timeslots().values.forEach { it.isChecked = false }
        }
    }
}

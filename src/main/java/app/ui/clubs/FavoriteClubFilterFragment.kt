/*
 * Lets the user choose which favorite clubs, and optionally their own club through a switch, a
 * session search covers, inside a parent location filter dialog. The selection is kept as ids in
 * the parent dialog's LocationFilterViewModel. It is seeded from BookingSharedViewModel when the
 * view is created, then edited by the switch, the list adapter and two flow collectors. The
 * confirm button is enabled only while at least one id is selected, and it hands the result to the
 * parent dialog.
 */
package app.ui.clubs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.event.ProfileClicked
import app.filter.FilterLocationDialog as LocationFilterDialog
import app.ui.clubs.ClubToggleAdapter as FilterClubAdapter
import app.event.UiEvent
import app.main.EventViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel
import models.domain.user.Club
import ui.binding.FragmentFilterFavClubBinding
import utils.AppUtils

class FavoriteClubFilterFragment : EventViewModel<UiEvent>() {
    private val mainViewModel: MainSharedViewModel by activityViewModels()
    private val bookingViewModel: BookingSharedViewModel by activityViewModels()
    /**
     * Read once on first use. When the profile has no club this is null, so the switch shows no
     * name and ignores toggles.
     */
    private val myClub: Club? by lazy { mainViewModel.user.samUser.profile.club }
    /**
     * Requires this fragment to be hosted by a LocationFilterDialog; any other parent makes the
     * cast throw on first access.
     */
    val filterViewModel: LocationFilterViewModel by lazy {
        (parentFragment as LocationFilterDialog).locationViewModel.value
    }
    private lateinit var binding: FragmentFilterFavClubBinding

    /**
     * Called after every selection change so that an empty selection cannot be confirmed.
     */
    private fun updateConfirmButton() {
        binding.displaySessionResultFavClub.isEnabled = filterViewModel.selectedClubIds.isNotEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentFilterFavClubBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Clears the RecyclerView's reference to the adapter when the view is destroyed, even though
     * the fragment itself may live on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        with(binding.recyclerFilterFavoriteClub) {
            adapter = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebuilt on each resume so favorites added elsewhere appear. The own club is left out
        // because the switch covers it. The list must be mutable, since the collectors below cast
        // clubs to MutableList and add or remove items in place.
        val favs = mainViewModel.user.evmeTix.filterNot { it.id == myClub?.id }.toMutableList()

        (binding.recyclerFilterFavoriteClub.adapter as FilterClubAdapter)
            .let {
                it.clubs = favs
                it.notifyDataSetChanged()
            }

        updateConfirmButton()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (mainViewModel.user.isUserContainerMyClub) {
            binding.layoutSwitchMember.visibility = View.VISIBLE

            binding.switchMember.switchMember.apply {
                text = myClub?.name
                // Checked when the booking's current selection already holds the own club's id.
                // This is set before the listener is attached further down, so it does not touch
                // selectedClubIds.
                isChecked = bookingViewModel.selectedClubs.firstOrNull { club -> myClub?.id == club.id } != null
                setCompoundDrawablesWithIntrinsicBounds(AppUtils.brandIcon(myClub?.brandId).iconRes, 0, 0, 0)
            }
        }
        else {
            binding.layoutSwitchMember.visibility = View.GONE
        }

        // A fresh set copied from the booking selection, so toggles here do not edit the booking's
        // list directly.
        filterViewModel.selectedClubIds =
            bookingViewModel.selectedClubs.map { it.id }.toMutableSet()

        binding.buttonAddFavoriteClub.setOnClickListener {
            emitEvent(ProfileClicked.INSTANCE)
        }
        binding.recyclerFilterFavoriteClub.apply {
            // The adapter is installed here, before onResume fills it, so the casts in onResume
            // and in the collectors find a FilterClubAdapter.
            adapter = FilterClubAdapter(filterViewModel).also { it.notifyDataSetChanged() }
            setHasFixedSize(false)
        }

        binding.switchMember.switchMember.apply {
            setOnCheckedChangeListener { _, isChecked ->
                val club = myClub ?: return@setOnCheckedChangeListener
                if (isChecked) filterViewModel.selectedClubIds.add(club.id) else filterViewModel.selectedClubIds.remove(club.id)
                updateConfirmButton()
            }
        }

        binding.displaySessionResultFavClub.setOnClickListener {
            (parentFragment as LocationFilterDialog).applyLocationFilter()
        }

        filterViewModel.clubSelectionState.observe(viewLifecycleOwner) {
            updateConfirmButton()
        }

        // Both collectors run in the view's lifecycle scope and stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.approvalFlow.filterIsInstance<Club>().collect { club ->
                mainViewModel.addFavoriteClub(club)
                filterViewModel.selectedClubIds.add(club.id)
                (binding.recyclerFilterFavoriteClub.adapter as FilterClubAdapter).let {
                    (it.clubs as MutableList<Club>).add(club)
                    // The new club is the last item. For example, with three clubs after the add,
                    // one item is inserted at position 2.
                    it.notifyItemRangeInserted(it.clubs.size - 1, 1)
                }
                updateConfirmButton()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.refundFlow.filterIsInstance<Club>().collect { club ->
                mainViewModel.user.evmeTix.apply {
                    find { it.id == club.id }?.let { mainViewModel.removeFavoriteClub(it) }
                }
                filterViewModel.selectedClubIds.remove(club.id)
                // Remove from adapter club list
                (binding.recyclerFilterFavoriteClub.adapter as FilterClubAdapter).let { adapter ->
                    val index = adapter.clubs.indexOfFirst { club.id == it.id }
                    adapter.clubs.filter { club.id == it.id }.let { matches ->
                        if (matches.isNotEmpty()) {
                            (adapter.clubs as MutableList<Club>).remove(matches[0])
                            // The index was taken before removal, and a non-empty match list
                            // guarantees it is not -1.
                            adapter.notifyItemRemoved(index)
                            // Rebinds the rows that shifted up. For example, removing index 1 from
                            // five clubs leaves four and rebinds positions 1 to 3.
                            adapter.notifyItemRangeChanged(index, adapter.clubs.size - index)
                        }
                    }
                }

                // Keep only the favorite clubs that are still selected
                with(bookingViewModel) {
                    selectedClubs = mainViewModel.user.fullFavoriteClub.filter { favorite -> filterViewModel.selectedClubIds.contains(favorite.id) }.toMutableList()
                    refresh()
                }

                updateConfirmButton()
            }
        }
    }
}

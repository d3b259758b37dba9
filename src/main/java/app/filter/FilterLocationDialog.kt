/*
 * A bottom sheet with a favourite-clubs tab and a map tab that chooses the clubs bookings are
 * filtered by. The activity-scoped MainSharedViewModel supplies the user's favourite clubs. The
 * activity-scoped BookingSharedViewModel receives the chosen clubs and which tab chose them. The
 * dialog-scoped LocationFilterViewModel holds the ids picked in the favourites tab.
 * applyLocationFilter writes the result, notifies listeners and then dismisses the sheet. On the
 * next opening, that saved tab flag reopens the map tab.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.booking.location.ClubMapFragment
import app.datepicker.TabPagerAdapter
import app.ui.dialog.viewBinding
import app.ui.clubs.FavoriteClubFilterFragment
import app.screens.BaseEventBottomSheet
import app.tabs.TabConfigStrategy
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DialogFilterLocationBinding
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.drameza.memberapp.features.main.booking.location.LocationFilterViewModel
import com.google.android.material.tabs.TabLayoutMediator
import models.domain.user.Club

class FilterLocationDialog : BaseEventBottomSheet<Any>() {

    /**
     * Activity-scoped, so its user and favourite clubs are the ones the rest of the app sees.
     */
    private val clubViewModel by activityViewModels<MainSharedViewModel>()
    /**
     * Activity-scoped, so the chosen clubs and tab flag outlive this dialog's dismissal.
     */
    private val bookingViewModel by activityViewModels<BookingSharedViewModel>()
    /**
     * Scoped to this fragment, so the picked ids last only as long as the dialog.
     */
    private val viewModel by viewModels<LocationFilterViewModel>()
    /** The dialog's filter state, which its tabs share (the favourites tab reads and writes the selected clubs). */
    val locationViewModel: Lazy<LocationFilterViewModel> = lazy { viewModel }
    private var binding: DialogFilterLocationBinding by viewBinding()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFilterLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, true)

        // List order fixes the tab positions: favourites at 0, map at 1, which the map checks
        // below rely on.
        val tabsContent = arrayListOf<Fragment>(
            FavoriteClubFilterFragment(),
            ClubMapFragment()
        )
        val adapter = TabPagerAdapter(tabsContent, this, 1)
        binding.viewPagerLocation.adapter = adapter

        TabLayoutMediator(
            binding.tabLocationFilter,
            binding.viewPagerLocation,
            TabConfigStrategy(this)
        ).attach()

        // Pages change only through the tab strip, not by swiping.
        binding.viewPagerLocation.isUserInputEnabled = false

        // The == true comparison treats a null flag as false. The jump is made without animation.
        if (bookingViewModel.locationTabSelected.value == true) {
            binding.viewPagerLocation.setCurrentItem(1, false)
        }
    }

    fun applyLocationFilter(clubsInView: List<Club>? = null) {
        val clubs = clubViewModel.getUser().fullFavoriteClub
        // Only favorite clubs whose ids are selected are kept, in the favorites' order, unless the
        // map tab hands the clubs in view.
        bookingViewModel.selectedClubs = clubsInView?.toMutableList() ?: clubs
            .filter { viewModel.selectedClubIds.contains(it.id) }.toMutableList()
        // Records whether the map tab was showing, which decides the tab this dialog reopens on.
        bookingViewModel.locationTabSelected.value = binding.viewPagerLocation.currentItem == 1
        bookingViewModel.notifyFiltersChanged()
        // The dismissal still goes ahead if the fragment state has already been saved.
        dismissAllowingStateLoss()
    }
}

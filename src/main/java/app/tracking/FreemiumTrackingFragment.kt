/*
 * Bottom sheet that lists plan advantages and two club dates, with a subscribe button. All data
 * comes from the current user held in an activity-scoped MainSharedViewModel. onViewCreated builds
 * the video-minutes wording first, fills the two date rows, and then hands a four-item advantage
 * list to a ContentAdapter on the recycler view.
 */
package app.tracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.account.editphone.ClickListener
import app.event.UiEvent
import app.model.SubscriptionAdvantageUIModel
import app.ui.dialog.autoCleared as bindingDelegate
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentFreemiumTrackingBinding
import fr.metabolik.memberapp.R
import membership.adapters.ContentAdapter

class FreemiumTrackingFragment : HiltBaseBottomSheet<UiEvent>() {

    private var binding: FragmentFreemiumTrackingBinding by bindingDelegate()
    /**
     * Because activityViewModels is used, this sheet shares the view model instance with its host
     * activity rather than creating its own.
     */
    private val viewModel by activityViewModels<MainSharedViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFreemiumTrackingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar)

        binding.btnSubscribe.setOnClickListener(ClickListener(this, 4))

        // If the role params are missing, the count falls back to 0, so the advantage text still
        // shows "0".
        val videoMinutes = viewModel.getUser().samUser.roleParams?.maxVideoMinutes ?: 0
        // Only an explicit true selects the monthly wording; false or missing role params use the
        // plain wording.
        val videoMinutesOfMonthly =
            if (viewModel.getUser().samUser.roleParams?.isMaxVideoMinutesPerMonth == true)
                getString(R.string.advantage_video_minutes_of_monthly, videoMinutes.toString())
            else getString(R.string.advantage_video_minutes, videoMinutes.toString())

        val dateOfLastVisitClub = viewModel.getUser().lastClubVisit
        binding.tableDateOfLastVisitClub.setValue(dateOfLastVisitClub)

        val dateUserCanReturn = viewModel.getUser().clubReturnDate
        binding.tableDateUserCanReturn.setValue(dateUserCanReturn)

        // The first item carries the computed minutes text, and the other three items are fixed
        // string resources.
        val adapter = ContentAdapter(
            2,
            listOf(
                SubscriptionAdvantageUIModel(null, videoMinutesOfMonthly, null),
                SubscriptionAdvantageUIModel(null, getString(R.string.advantage_book_small_group), null),
                SubscriptionAdvantageUIModel(null, getString(R.string.advantage_access_your_club), null),
                SubscriptionAdvantageUIModel(null, getString(R.string.advantage_your_virtual_badge), null)
            )
        )
        binding.rcvAdvantages.adapter = adapter
    }
}

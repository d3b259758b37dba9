package app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.metabolik.memberapp.R
import app.event.ActivitiesClicked
import app.event.AddMemberClicked
import app.event.ClubsClicked
import app.event.DiscoverFormulasClicked
import app.event.DuoBadgeClicked
import app.event.DuoCardClicked
import app.event.GoalsClicked
import app.event.MemberPlanClicked
import app.event.MyBookingClicked
import app.event.MyDuosClicked
import app.event.PassDuoActionClicked
import app.event.PassDuoClicked
import app.event.PassDuoWarningClicked
import app.event.PlanClicked
import app.event.ReportClicked
import app.event.SettingsClicked
import app.event.SubmitClicked
import app.event.TrackingClicked
import app.event.VerifyClicked
import ui.binding.ClubProfileBinding
import lorlavex.LorlaVexFragment
import models.domain.user.Club
import models.domain.user.FullUserInfo
import models.domain.user.RoleUser
import models.domain.user.StateSuspend

class MyAccountFragment : BaseBindingFragment<Any>() {

    companion object {
        private const val SCROLL_Y_KEY = "SCROLL_POSITION_KEY"
    }

    var binding: ClubProfileBinding? = null

    val bindingView: MainSharedViewModel by activityViewModels()

    private val viewModel: BookingSharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_my_account, container, false)
        binding = ClubProfileBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?.apply or let in this class becomes a no-op, so late callbacks
        // do not touch the destroyed view.
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The offset is stored only while a view exists. After onDestroyView nothing is saved, and
        // restore falls back to 0.
        binding?.let { binding ->
            outState.putInt(SCROLL_Y_KEY, binding.scrollView.scrollY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindUserInfo(bindingView.user)

        binding?.apply {
            btnSetting.setOnClickListener { emitEvent(SettingsClicked) }
            cardClub.setOnClickListener { emitEvent(ClubsClicked) }
            myGoals.setOnClickListener { emitEvent(GoalsClicked) }
            myActivities.setOnClickListener { emitEvent(ActivitiesClicked) }
            memberCardPlan.setOnClickListener { emitEvent(MemberPlanClicked) }
            memberMyBooking.setOnClickListener { emitEvent(MyBookingClicked) }
            passDuoTable.binding.buttonPassDuo.setOnClickListener { emitEvent(PassDuoClicked) }
            passDuoTable.binding.buttonPassDuoWarning.setOnClickListener { emitEvent(PassDuoWarningClicked) }
            duoCard.setOnClickListener { emitEvent(DuoCardClicked) }
            passDuoTable.binding.buttonPassDuoAction.setOnClickListener { emitEvent(PassDuoActionClicked) }
            discoverFormulas.setOnClickListener { emitEvent(DiscoverFormulasClicked) }
            cardAddMember.setOnClickListener { emitEvent(AddMemberClicked) }
            cardTracking.setOnClickListener { emitEvent(TrackingClicked) }
        }

        collectFlows()
        // Each deeplink branch removes the "deeplink" extra from the activity intent before
        // navigating, so recreating the view does not replay the same navigation. The badge and
        // plan branches do the removal inside their helpers. Paths are matched with contains, so
        // the first matching branch in this order wins.
        if (requireActivity().intent.extras !== null && requireActivity().intent.hasExtra("deeplink")
        ) {
            val deeplinkPath = requireActivity().intent.getStringExtra("deeplink") ?: ""
            when {
                deeplinkPath.contains("account/suspension") -> {
                    requireActivity().intent.removeExtra("deeplink")
                    emitEvent(SubmitClicked)
                }
                deeplinkPath.contains("account/myDuos") -> {
                    requireActivity().intent.removeExtra("deeplink")
                    emitEvent(MyDuosClicked)
                }

                deeplinkPath.contains("account/badge") -> {
                    openVerifyScreen()
                }

                deeplinkPath.contains("account/plan") -> {
                    verifyDeeplinkRemoval()
                }

                deeplinkPath.contains("account/subscriptions") -> {
                    requireActivity().intent.removeExtra("deeplink")
                    emitEvent(ReportClicked)
                }
            }
        }

        if (savedInstanceState != null) {
            val scrollY = savedInstanceState.getInt(SCROLL_Y_KEY, 0)
            // The restore is posted so it runs after layout. Before the content is laid out, the
            // ScrollView has nothing to scroll and the offset would be lost.
            binding?.scrollView?.post { binding!!.scrollView.scrollY = scrollY }
        }
    }

    private fun collectFlows() {
        // Each collector is tied to the view lifecycle and suspends below STARTED, so events are
        // not handled while the view is stopped. All collectors end with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowSavingClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowSessionClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowPlayClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowFinishClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowSelectClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowBackRootClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowClubClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowNextClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowAppearanceClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowTagsClicked() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectFlowSubmitClicked() }
    }

    /**
     * Members go to verification. Registered users go only when a sesame user exists. Any other
     * role just has the deeplink dropped.
     */
    fun openVerifyScreen() {
        requireActivity().intent.removeExtra("deeplink")
        when (bindingView.user.samUser.role) {
            RoleUser.MEMBER -> emitEvent(VerifyClicked)
            RoleUser.REGISTERED -> {
                if (bindingView.user.sesameUser !== null) emitEvent(DuoBadgeClicked)
            }
            else -> Unit
        }
    }

    /**
     * The deeplink is consumed even when manageMembership is false, so it is never retried on a
     * later view.
     */
    fun verifyDeeplinkRemoval() {
        requireActivity().intent.removeExtra("deeplink")
        if (bindingView.user.featuresRight.manageMembership) {
            emitEvent(PlanClicked)
        }
    }

    fun updatePlanFeature() {
        binding?.let { binding ->
            val lorlaVex = bindingView.lorlaVex
            val lorlaVexDetail = lorlaVex?.vacationBreaks?.find {
                (it?.status == LorlaVexFragment.VACATION_STATUS_IN_PROGRESS)
            }
            val suspension = bindingView.user.suspension
            val suspensionStatus = suspension?.status
            with(binding.myPlan) {
                // Priority: an in-progress vacation break beats a refused suspension, which beats
                // an in-progress suspension. With none of them the end icon is hidden.
                when {
                    lorlaVexDetail !== null -> setEndIcon(R.drawable.icon_pause, R.color.warning)
                    suspensionStatus === StateSuspend.REFUSED -> setEndIcon(R.drawable.icon_error, R.color.error)
                    suspensionStatus === StateSuspend.IN_PROGRESS -> setEndIcon(R.drawable.icon_time, R.color.warning)
                    else -> binding.myPlan.binding.imgEnd.isVisible = false
                }
                val planName = bindingView.user.plan?.name
                binding.myPlan.setBadgeText(planName)
            }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun bindUserInfo(userInfo: FullUserInfo) {
        binding?.apply {
            val fullUser = userInfo.samUser
            name.text = fullUser.profile.firstname ?: getString(R.string.guest)
            updateClubsCard(clubs = userInfo.evmeTix)
            avatar?.setPicture(fullUser.profile.avatar)
            // Null or empty goals show the "not informed" text. Otherwise titles are joined with
            // ", ", for example "Cardio, Yoga". A null entry prints as "null".
            val goals = if (fullUser.goals.isNullOrEmpty()) getString(R.string.not_informed)
            else fullUser.goals?.map { it?.title }?.joinToString(", ")
            myGoals.setSubTitle(goals)

            val wantMore = if (fullUser.preferences.isNullOrEmpty()) getString(R.string.not_informed)
            else fullUser.preferences?.map { it?.title }?.joinToString(", ")
            myActivities.setSubTitle(wantMore)

            // This flag switches between the plan card and the discover-formulas card, so exactly
            // one of them is visible.
            val enableSubscribeDetails = userInfo.featuresRight.manageMembership
            memberCardPlan.isVisible = enableSubscribeDetails

            if (enableSubscribeDetails) {
                binding?.apply {
                    updatePlanFeature()
                    val club = userInfo.samUser.profile.club
                    cardHeader.binding.bgCard.loadURL(club?.coverUrl)
                    cardHeader.setTextTitle(club?.name)
                    cardHeader.setTextAddress("${club?.address} - ${club?.postalCode} ${club?.communeName}")
                }
            }

            discoverFormulas.isVisible = !enableSubscribeDetails

            // For a duo user these two are exclusive. Without a sesame user the pass duo offer
            // shows; with one, the duo card and its name show. When iamDuo is false, neither
            // shows.
            passDuo.isVisible =
                userInfo.featuresRight.iamDuo && userInfo.sesameUser === null

            val passDuoSubTitle =
                getString(R.string.duo_card_sub_title, getString(R.string.brand_name))
            passDuoTable.setSubtitle(passDuoSubTitle)
            duoCard.isVisible =
                userInfo.featuresRight.iamDuo && userInfo.sesameUser !== null

            if (duoCard.isVisible) userSesameName.text = userInfo.sesameUser?.fullName

            cardAddMember.isVisible = userInfo.featuresRight.iamMember
            memberMyBooking.isVisible = userInfo.featuresRight.myBookings
            // The badge shows the size of the bookings list held at bind time.
            tableMyBooking.setBadgeText(
                viewModel.bookings.size.toString()
            )

            //region MEMBER
            when (bindingView.user.samUser.role) {
                RoleUser.MEMBER -> iconVerify.isVisible = true
                RoleUser.REGISTERED -> {
                    val hasEmailActivated = com.bumptech.glide.d_2.E0(requireContext())
                    // For registered users exactly one of the two pass duo buttons is visible,
                    // chosen by this result.
                    passDuoTable.binding.buttonPassDuo.isVisible = hasEmailActivated
                    passDuoTable.binding.buttonPassDuoWarning.isVisible = hasEmailActivated.not()
                }
                else -> {}
            }
            //endregion


            //region TRACKING
            val enableTracking =
                userInfo.lastClubVisit.isNotEmpty() && userInfo.clubReturnDate.isNotEmpty()
            cardTracking.isVisible = enableTracking
            if (enableTracking.not()) return@apply

            val messageTimerTracking = getString(
                R.string.freemium_tracking_sub_title,
                userInfo.lastClubVisit
            )
            trackingTable.setSubTitle(messageTimerTracking)
            val messageTimerCounter = getString(
                R.string.freemium_tracking_return_time,
                userInfo.clubReturnDate
            )
            trackingReturnTime.text = messageTimerCounter
            //endregion
        }
    }

    fun updateClubsCard(clubs: List<Club?>) {
        binding?.tableClubs?.apply {
            val club = bindingView.user.samUser.profile.club
            // The empty state appears only when there is no main club and no favourites, and it
            // clears the badge. Otherwise, for example, 2 favourites plus a main club gives "3".
            if (club === null && clubs.isEmpty()) {
                setTitle(getString(R.string.text_choose_clubs))
                setSubTitle(getString(R.string.all_club))
                setBadgeText(null)
            } else {
                setTitle(getString(R.string.my_clubs))
                setSubTitle(getString(R.string.my_clubs_subtitle))
                // The main club counts on top of the favourite clubs
                val clubsCount = clubs.size + (if (bindingView.user.samUser.profile.club !== null) 1 else 0)
                setBadgeText("$clubsCount")
            }
        }
    }
}

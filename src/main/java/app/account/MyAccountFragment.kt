/*
 * Fills the member account screen from the activity-shared user info and turns taps and an
 * incoming "deeplink" intent extra into UI events. The view binding exists only between
 * onCreateView and onDestroyView, so every helper reaches it through binding?. and does nothing
 * once the view is gone. onViewCreated binds the current user, attaches click listeners, starts
 * the view-scoped collectors, handles any deeplink and then restores the scroll offset that
 * onSaveInstanceState stored. bindUserInfo is the main renderer and calls updateClubsCard and
 * updatePlanFeature, all reading bindingView.user.
 */
package app.account

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.metabolik.memberapp.R
import app.event.NextClicked2
import app.event.RefreshClicked
import app.event.ReportClicked
import app.event.SaveClicked
import app.event.ScreenEvent
import app.event.ShowLessClicked
import app.event.SubmitClicked
import app.event.UiEvent
import ui.binding.ClubProfileBinding
import app.device.isNfcSupported
import extensions.loadImage
import models.domain.user.Club
import models.domain.user.FullUserInfo
import models.domain.user.RoleUser
import models.domain.user.StateSuspend

class MyAccountFragment : Hilt_MyAccountFragment<ScreenEvent>() {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the scroll offset that onViewCreated
         * reads back.
         */
        private const val SCROLL_Y_KEY = "SCROLL_POSITION_KEY"
        const val defaultFlag = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment never keeps a destroyed
     * view hierarchy; a call made after that finds null and skips all UI work.
     */
    @JvmField
    var binding: ClubProfileBinding? = null

    /**
     * Activity-scoped, so every fragment of the same activity sees the same instance; user,
     * lorlaVex and the deeplink checks all read from it.
     */
    val bindingView: MainSharedViewModel by activityViewModels()

    /**
     * This holds the lazy delegate itself, and viewModel below delegates to it, so both resolve to
     * the same activity-scoped instance.
     */
    val bookingViewModel = activityViewModels<BookingSharedViewModel>()

    private val viewModel by bookingViewModel

    fun getMainViewModel() = bindingView

    fun sendEvent(event: UiEvent) = emitEvent(event)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment manager attaches the returned root
        // itself.
        val rootView = inflater.inflate(R.layout.fragment_my_account, container, false)
        binding = ClubProfileBinding.bind(rootView)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Only the scroll offset is saved, and only while a view exists; otherwise nothing is written
     * and the restore step falls back to 0.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        binding?.let { binding ->
            outState.putInt(SCROLL_Y_KEY, binding.scrollView.scrollY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The first render uses whatever user value the shared view model holds at this moment.
        bindUserInfo(bindingView.user)

        binding?.apply {
            btnSetting.setOnClickListener { emitEvent(NextClicked2.INSTANCE) }
            cardClub.setOnClickListener(AccountClickListener(this@MyAccountFragment, 4))
            myGoals.setOnClickListener(AccountClickListener(this@MyAccountFragment, 7))
            myActivities.setOnClickListener(AccountClickListener(this@MyAccountFragment, 1))
            memberCardPlan.setOnClickListener(AccountClickListener(this@MyAccountFragment, 10))
            memberMyBooking.setOnClickListener(AccountClickListener(this@MyAccountFragment, 8))
            passDuoTable.binding.buttonPassDuo.setOnClickListener(AccountClickListener(this@MyAccountFragment, 9))
            passDuoTable.binding.buttonPassDuoWarning.setOnClickListener(AccountClickListener(this@MyAccountFragment, 0))
            duoCard.setOnClickListener(AccountClickListener(this@MyAccountFragment, 11))
            passDuoTable.binding.iconPassInfor.setOnClickListener(AccountClickListener(this@MyAccountFragment, 5))
            discoverFormulas.setOnClickListener(AccountClickListener(this@MyAccountFragment, 12))
            cardAddMember.setOnClickListener(AccountClickListener(this@MyAccountFragment, 2))
            cardTracking.setOnClickListener(AccountClickListener(this@MyAccountFragment, 3))
        }

        collectFlows()
        // Both the extras bundle and the specific key must be present before the path is read.
        if (requireActivity().intent.extras !== null && requireActivity().intent.hasExtra("deeplink")
        ) {
            // A missing string becomes empty, which matches no branch below.
            val deeplinkPath = requireActivity().intent.getStringExtra("deeplink") ?: ""
            // Branches match on substring and the first match wins, so a path containing both
            // "account/suspension" and "account/plan" takes the suspension branch.
            when {
                deeplinkPath.contains("account/suspension") -> {
                    // The extra is removed before the event is sent, so recreating this view while
                    // the activity keeps the same intent does not trigger the event a second time.
                    requireActivity().intent.removeExtra("deeplink")
                    emitEvent(SubmitClicked.INSTANCE)
                }
                deeplinkPath.contains("account/myDuos") -> {
                    requireActivity().intent.removeExtra("deeplink")
                    emitEvent(RefreshClicked.INSTANCE)
                }

                deeplinkPath.contains("account/badge") -> {
                    // The helper removes the extra itself before choosing an event.
                    openVerifyScreen()
                }

                deeplinkPath.contains("account/plan") -> {
                    verifyDeeplinkRemoval()
                }

                deeplinkPath.contains("account/subscriptions") -> {
                    requireActivity().intent.removeExtra("deeplink")
                    emitEvent(ReportClicked.INSTANCE)
                }
            }
        }

        if (savedInstanceState != null) {
            val scrollY = savedInstanceState.getInt(SCROLL_Y_KEY, 0)
            // Posting waits until the scroll view has been laid out before the saved offset is
            // applied, instead of setting it on a view that has not been measured yet.
            binding?.scrollView?.post { binding?.scrollView?.scrollY = scrollY }
        }
    }

    private fun collectFlows() {
        // Each launchWhenStarted block runs only while the view lifecycle is at least STARTED and
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectMainV(this@MyAccountFragment).run() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectBookingN(this@MyAccountFragment).run() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectMainK(this@MyAccountFragment).run() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectMainB(this@MyAccountFragment).run() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectMainJ(this@MyAccountFragment).run() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectMainK0(this@MyAccountFragment).run() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectMainM(this@MyAccountFragment).run() }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { CollectMainX(this@MyAccountFragment).run() }

        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = UserInfoObserveCoroutine(this@MyAccountFragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }

    fun openVerifyScreen() {
        requireActivity().intent.removeExtra("deeplink")
        // A MEMBER always gets SaveClicked, a REGISTERED user gets ShowLessClicked only when a
        // sesameUser exists, and any other role gets no event, even though the extra has already
        // been consumed.
        when (bindingView.user.samUser.role) {
            RoleUser.MEMBER -> emitEvent(SaveClicked.INSTANCE)
            RoleUser.REGISTERED -> {
                if (bindingView.user.sesameUser !== null) emitEvent(ShowLessClicked.INSTANCE)
            }
            else -> Unit
        }
    }

    fun verifyDeeplinkRemoval() {
        requireActivity().intent.removeExtra("deeplink")
        // Without the manageMembership right the deeplink is still consumed, but no event is sent.
        if (bindingView.user.featuresRight.manageMembership) {
            emitEvent(ReportClicked.INSTANCE)
        }
    }

    fun updatePlanFeature() {
        binding?.let { binding ->
            val lorlaVex = bindingView.lorlaVex
            // Picks the first vacation break whose status matches IN_PROGRESS; null entries never
            // match because it?.status is then null.
            val lorlaVexDetail = lorlaVex?.vacationBreaks?.find {
                (it?.status == StateSuspend.IN_PROGRESS.status)
            }
            val suspension = bindingView.user.suspension
            val suspensionStatus = suspension?.status
            with(binding.myPlan) {
                // Order sets priority: an active break outranks a refused suspension, which
                // outranks one still in progress; with none of them the end icon is hidden.
                when {
                    lorlaVexDetail !== null -> setEndIcon(R.drawable.icon_pause, R.color.warning)
                    suspensionStatus === StateSuspend.REFUSED -> setEndIcon(R.drawable.icon_error, R.color.error)
                    suspensionStatus === StateSuspend.IN_PROGRESS -> setEndIcon(R.drawable.icon_time, R.color.warning)
                    else -> binding.myPlan.binding.imgEnd.isVisible = false
                }
                val planName = bindingView.user.plan?.name
                // The badge is set whichever branch ran and gets null when the user has no plan.
                binding.myPlan.setBadgeText(planName)
            }
        }
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    fun bindUserInfo(userInfo: FullUserInfo) {
        binding?.apply {
            val fullUser = userInfo.samUser
            // Falls back to the guest label when the first name is null.
            name.text = fullUser.profile.firstname ?: getString(R.string.guest)
            updateClubsCard(clubs = userInfo.evmeTix)
            avatar?.setPicture(fullUser.profile.avatar)
            // A null or empty list shows the not-informed text; otherwise the titles are joined,
            // e.g. Yoga and Cardio give "Yoga, Cardio".
            val goals = if (fullUser.goals.isNullOrEmpty()) getString(R.string.not_informed)
            else fullUser.goals?.map { it?.title }?.joinToString(", ")
            myGoals.setSubTitle(goals)

            val wantMore = if (fullUser.preferences.isNullOrEmpty()) getString(R.string.not_informed)
            else fullUser.preferences?.map { it?.title }?.joinToString(", ")
            myActivities.setSubTitle(wantMore)

            // This right shows the plan card and, further down, hides discoverFormulas, so exactly
            // one of the two is visible.
            val enableSubscribeDetails = userInfo.featuresRight.manageMembership
            memberCardPlan.isVisible = enableSubscribeDetails

            if (enableSubscribeDetails) {
                binding?.apply {
                    updatePlanFeature()
                    val club = userInfo.samUser.profile.club
                    cardHeader.binding.bgCard.loadImage(club?.coverUrl)
                    cardHeader.setTextTitle(club?.name)
                    cardHeader.setTextAddress("${club?.address} - ${club?.postalCode} ${club?.communeName}")
                }
            }

            discoverFormulas.isVisible = !enableSubscribeDetails

            // With iamDuo, passDuo shows when there is no sesameUser and duoCard when there is
            // one, so the two never show together; without iamDuo both are hidden.
            passDuo.isVisible =
                userInfo.featuresRight.iamDuo && userInfo.sesameUser === null

            val passDuoSubTitle =
                getString(R.string.duo_card_sub_title, getString(R.string.brand_name))
            passDuoTable.setSubtitle(passDuoSubTitle)
            duoCard.isVisible =
                userInfo.featuresRight.iamDuo && userInfo.sesameUser !== null

            // The partner name is only written when its card is shown.
            if (duoCard.isVisible) userSesameName.text = userInfo.sesameUser?.fullName

            cardAddMember.isVisible = userInfo.featuresRight.iamMember
            memberMyBooking.isVisible = userInfo.featuresRight.myBookings
            // The count comes from the booking list as it is at bind time.
            tableMyBooking.setBadgeText(
                viewModel.myBookings.size.toString()
            )

            //region MEMBER
            when (bindingView.user.samUser.role) {
                RoleUser.MEMBER -> iconVerify.isVisible = true
                RoleUser.REGISTERED -> {
                    // NFC support decides which of the two duo buttons is shown, so a REGISTERED
                    // user sees exactly one of them; for other roles their visibility is left
                    // unchanged.
                    val hasEmailActivated = isNfcSupported(requireContext())
                    passDuoTable.binding.buttonPassDuo.isVisible = hasEmailActivated
                    passDuoTable.binding.buttonPassDuoWarning.isVisible = hasEmailActivated.not()
                }
                else -> {}
            }
            //endregion


            //region TRACKING
            val enableTracking =
                userInfo.lastClubVisit.isNotEmpty() && userInfo.clubReturnDate.isNotEmpty()
            // Both the last visit and the return date must be non-empty for the tracking card to
            // show.
            cardTracking.isVisible = enableTracking
            // Leaves only this apply block; tracking is the last section, so nothing after it is
            // skipped.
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
            // The main club is read from the shared user, not from the clubs parameter, which
            // holds only the other clubs.
            val club = bindingView.user.samUser.profile.club
            // The prompt to choose clubs appears only when the user has neither a main club nor
            // any other club.
            if (club === null && clubs.isEmpty()) {
                setTitle(getString(R.string.text_choose_clubs))
                setSubTitle(getString(R.string.all_club))
                setBadgeText(null)
            } else {
                setTitle(getString(R.string.my_clubs))
                setSubTitle(getString(R.string.my_clubs_subtitle))
                // The main club counts on top of the favourite clubs
                val clubsCount = clubs.size + (if (bindingView.user.samUser.profile.club !== null) 1 else 0)
                // For example, two listed clubs plus a main club give "3", and a main club alone
                // gives "1".
                setBadgeText("$clubsCount")
            }
        }
    }
}

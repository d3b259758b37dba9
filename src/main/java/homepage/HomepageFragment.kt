package homepage

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.ColorUtils
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.appbar.AppBarLayout

import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.drameza.memberapp.features.main.home.homepage.HomeSharedViewModel
import fr.metabolik.memberapp.R

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ui.binding.CoachFollowBinding
import ui.binding.ExperienceCardBinding
import ui.binding.FragmentHomepageBinding

import models.domain.home.TxConfig

/**
 * Home screen: wires the collapsing app bar, discovery-session and pass-reminder clicks, deeplink
 * routing, and collectors for the shared home, booking and main view models.
 */
class HomepageFragment : HiltBaseFragment<Any>() {

    private val homeViewModel: HomeSharedViewModel by activityViewModels()
    private val bookingViewModel: BookingSharedViewModel by activityViewModels()
    private val mainViewModel: MainSharedViewModel by activityViewModels()


    private lateinit var binding: FragmentHomepageBinding
    private lateinit var suggestedCoachBinding: CoachFollowBinding
    private lateinit var trainingExpBinding: ExperienceCardBinding

    private var isTrainingExpVisible = false

    /**
     * Runs only after onCreateView has set binding; the listener passes insets through unchanged,
     * so no padding is added here.
     */
    override fun applyToolbarInsets(toolbar: Toolbar, view: View) {
        /**
         * Applying insets to the root view.
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomepageBinding.inflate(inflater, container, false)
        // Both included layouts are bound against the same root, so their views are found by id
        // inside the homepage hierarchy.
        suggestedCoachBinding = CoachFollowBinding.bind(binding.root)
        trainingExpBinding = ExperienceCardBinding.bind(binding.root)
        return binding.root
    }

    /**
     * Inside with(binding), bare names like appBarLayout and btnNotification resolve to views of
     * binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)
        applyToolbarInsets(binding.toolbar, binding.root)

        // Runs on every view creation, including a return from the back stack, so the homepage
        // reloads each time.
        homeViewModel.loadHomepage()

        setLightStatusBar(false)

        collapsingToolbarLayout.setScrimAnimationDuration(200)

        // Attach a OnOffsetChangedListener to listen to collapsing/expanding AppBarLayout.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = verticalOffset / appBarLayout.totalScrollRange.toFloat()
            Log.d("LOG", offset.toString())
            // verticalOffset is 0 when fully expanded and grows negative while collapsing; within
            // 560 px of expanded, the bar is solid white with a light status bar.
            if (verticalOffset >= -560) {
                setLightStatusBar(true)
                activity?.window?.statusBarColor = Color.WHITE
            } else {
                setLightStatusBar(false)
                // 60% white: (0.6f * 255).toInt() = 153 alpha.
                activity?.window?.statusBarColor = ColorUtils.setAlphaComponent(Color.WHITE, (0.6f * 255).toInt())
            }
        })


        // [START] Handles the discovery session clicks
        suggestedCoachBinding.coachArrow.setOnClickListener {
            navigateTo(R.id.navigation_booking)
        }

        trainingExpBinding.playButton.setOnClickListener {
            // Members with a booked session go to it; the others go to reservation.
            if (mainViewModel.user.discoverySessionBooked) {
                navigateTo(R.id.navigation_discovery_session)
            } else {
                navigateTo(R.id.navigation_discovery_session_reservation)
            }
        }

        // [END] Handles the discovery session clicks

        // [START] Observers
        btnNotification.setOnClickListener { navigateTo(R.id.navigation_notification) }

        reminderPassView.setOnClickListener {
            // Membership wins over pre-sale pass; a null memberInfo fails both checks and opens
            // the pack list.
            if (mainViewModel.user.memberInfo?.hasMembership == true) {
                navigateTo(R.id.navigation_pass_list)
            } else if (mainViewModel.user.memberInfo?.hasPassPre == true) {
                emitEvent(MyPassesEvents.Cta)
            } else {
                navigateTo(R.id.navigation_packs_list)
            }
        }

        // Collectors on the fragment's lifecycleScope run until the fragment is destroyed, not
        // just its view; those on viewLifecycleOwner below are suspended while the view is under
        // STARTED.
        lifecycleScope.launch { homeViewModel.home.collect { Log.d("HomepageFragment", "Homepage : $it") } }
        lifecycleScope.launch { homeViewModel.state.collectLatest { renderState(it) } }

        lifecycleScope.launch { bookingViewModel.events.collect { handle(it) } }

        lifecycleScope.launch { homeViewModel.events.collect { handle(it) } }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { mainViewModel.events.collect { handle(it) } }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted{ mainViewModel.state.collectLatest { renderState(it) } }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { homeViewModel.sharedFlow.collect { handleSharedEvents(it) } }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { homeViewModel.sharedState.collectLatest { handleSharedStates(it) } }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted { events.collect { handle(it) } }
        // [END] Observers

        // deeplink redirection
        if (requireActivity().intent.extras != null && requireActivity().intent.hasExtra("deeplink")) {
            // Checks run in order and only the first match acts; a link holding none of these
            // substrings does nothing.
            val deeplink = requireActivity().intent.getStringExtra("deeplink").orEmpty()

            if (deeplink.contains("news/details")) {
                // The id is the last path segment, e.g. "news/details/42" gives "42".
                val newsId = deeplink.split("/").last()
                mainViewModel.clubsLiveData.value = 0
                homeViewModel.loadNewsDetail(newsId)
            } else if (deeplink.contains("discovery/sd")) {
                emitEvent(HomeEvents.RequestSessionClicked())
            } else if (deeplink.contains("discovery/tx")) {
                emitEvent(HomeEvents.RequestSessionClicked(requiresPayment = true))
            } else if (deeplink.contains("coach")) {
                // toInt throws NumberFormatException when the last segment is not an integer.
                homeViewModel.loadCoachById(deeplink.split("/").last().toInt())
            }
        }

        // Show the pass reminder only when the member has no pass; a missing member counts as having one
        val hasPhysicalPass = mainViewModel.user.memberInfo?.hasPhysicalPass ?: true
        val hasDematerializedPass = mainViewModel.user.memberInfo?.hasDematerializedPass ?: true

        val warningText = getString(R.string.pass_reminder)

        binding.reminderPassView.setText(warningText)
        binding.reminderPassView.visibility = if (hasPhysicalPass || hasDematerializedPass) View.GONE else View.VISIBLE
        // When the reminder is shown, reminderView is hidden; otherwise it keeps its layout
        // visibility.
        if (!hasPhysicalPass && !hasDematerializedPass) {
            binding.reminderView.visibility = View.GONE
        }
    }

    /**
     * A booked session takes precedence over the config; with no booking and a null config the
     * card is left unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTrainingExperience(trainingExperience: TxConfig?) {
        // The user has already booked a Tx
        if (mainViewModel.user.discoverySessionBooked) {
            trainingExpBinding.subtitle.text = getString(R.string.title_discovery_session_booked)

            val title = getString(R.string.subtitle_discovery_session_booked)
            trainingExpBinding.title.text = title

            // Load the placeholder image directly from resources
            val imageResId = R.drawable.image_discovery_session_booked
            trainingExpBinding.imgTxCover.setImageResource(imageResId)
        }

        else if (trainingExperience != null) {
            // As in the booked branch, the config title fills the subtitle view and its subtitle
            // the title view.
            trainingExpBinding.subtitle.text = trainingExperience.title
            trainingExpBinding.title.text = trainingExperience.subtitle
            trainingExpBinding.imgTxCover.loadImage(trainingExperience.coverImage, null)
        }
    }

    // [START] Handler
    private fun handle(it: MainEvent) =
        when (it) {
            is MainEvent.LoginSucceed -> Unit
            is MainEvent.SignOutComplete -> Unit
            is MainEvent.Loaded -> Unit
            is MainEvent.FetchForYou -> Unit
            is MainEvent.UnreadNotifications -> Unit

            else -> Unit
        }

    private fun renderState(it: MainState) =
        when (it) {
            is MainState.Success -> Unit
            is MainState.UnreadNotifications ->  {
                // The count is written even when zero, but the badge is then hidden.
                binding.btnNotification.setBadgeText(it.unreadNotifications.toString())
                binding.btnNotification.setBadgeVisibility(if (it.unreadNotifications > 0) View.VISIBLE else View.GONE)
            }
            else -> Unit
        }

    /**
     * Written as an exhaustive when without else, so a new HomeEvents subtype must be handled here
     * to compile.
     */
    private fun handle(it: HomeEvents) =
        when (it) {
            is HomeEvents.SelectNews -> navigateTo(R.id.newsDetailFragment, HomeFragmentDirections.actionFeedFragmentToNewsDetailFragment(it.news))
            is HomeEvents.SelectNewsCategory -> Unit
            is HomeEvents.LikeNews -> Unit
            is HomeEvents.UnlikeNews -> Unit
            is HomeEvents.SelectAllNews -> navigateTo(R.id.navigation_news)
            is HomeEvents.SelectSuggestedCoach -> Unit
            is HomeEvents.FollowCoach -> Unit
            is HomeEvents.UnfollowCoach -> Unit
            is HomeEvents.SelectClub -> Unit
            is HomeEvents.SelectKeynote -> Unit
            is HomeEvents.SaveNewsInBookmark -> Unit
            is HomeEvents.RequestSessionClicked -> navigateTo(R.id.navigation_discovery_session)
        }

    /**
     * Exhaustive over BookingEvent; Loaded rebinds the training experience card.
     */
    private fun handle(it: BookingEvent) =
        when (it) {
            is BookingEvent.Loaded -> bindTrainingExperience(it.trainingExperience)
            is BookingEvent.Message -> requireActivity().showLongSnackbar(getString(it.message))
        }

    private fun handleSharedEvents(it: HomeSharedEvents) {
        // Only BrideDex navigates; other shared events are ignored.
        if(it is HomeSharedEvents.BrideDex) {
            navigateTo(R.id.navigation_coach_detail, HomeFragmentDirections.actionFeedFragmentToBrideDexFragment(it.coach, null))
        }
    }

    private fun handleSharedStates(it: HomeSharedState) {
        when(it) {
            is HomeSharedState.NewsDetail -> navigateTo(R.id.newsDetailFragment, HomeFragmentDirections.actionFeedFragmentToNewsDetailFragment(it.news))
            else -> Unit
        }
    }
}

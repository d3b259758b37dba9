/*
 * Drives the member home screen from three view models shared with the host activity. onCreateView
 * inflates the layout and binds the coach and training experience cards onto the same root, so the
 * bindings exist before onViewCreated uses them. onViewCreated requests the homepage load, styles
 * the status bar from the app bar scroll position, attaches click handlers and starts the flow
 * collectors. It then handles a pending deeplink extra and shows the pass reminder.
 * bindTrainingExperience fills the training experience card from the booking flag or a TxConfig.
 */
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

import app.event.RequestSessionClicked
import app.event.UiEvent
import ui.binding.CoachFollowBinding
import ui.binding.ExperienceCardBinding
import ui.binding.FragmentHomepageBinding

import models.domain.home.TxConfig
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import extensions.loadImage

class HomepageFragment : HiltBaseFragment<UiEvent>() {

    /**
     * activityViewModels scopes these to the host activity, so their state outlives this
     * fragment's view and is shared with other fragments of the same activity.
     */
    val homeViewModel: HomeSharedViewModel by activityViewModels()
    val bookingViewModel: BookingSharedViewModel by activityViewModels()
    val mainViewModel: MainSharedViewModel by activityViewModels()


    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHomepageBinding
    lateinit var suggestedCoachBinding: CoachFollowBinding
    private lateinit var trainingExpBinding: ExperienceCardBinding

    @JvmField var isTrainingExpVisible = false

    /**
     * The listener hands the insets back unchanged, so it neither consumes them nor pads the root;
     * binding must already be inflated.
     */
    override fun applyToolbarInsets(toolbar: Toolbar, view: View?) {
        /**
         * Applying insets to the root view.
         */
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets -> insets }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomepageBinding.inflate(inflater, container, false)
        // Both card bindings search binding.root, so they must be created after the inflate call
        // above.
        suggestedCoachBinding = CoachFollowBinding.bindCoachLayout(binding.root)
        trainingExpBinding = ExperienceCardBinding.bind(binding.root)
        return binding.root
    }

    /**
     * with(binding) lets collapsingToolbar, appBarLayout and reminderPassView resolve to views of
     * this binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar)
        applyToolbarInsets(binding.toolbar, binding.root)

        // Runs on every view creation, so returning to this screen from the back stack reloads the
        // homepage.
        homeViewModel.loadHomepage()

        setLightStatusBar(false)

        collapsingToolbar.setScrimAnimationDuration(200)

        // Attach a OnOffsetChangedListener to listen to collapsing/expanding AppBarLayout.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = verticalOffset / appBarLayout.totalScrollRange.toFloat()
            Log.d("LOG", offset.toString())
            // verticalOffset is 0 when fully expanded and falls to -totalScrollRange when
            // collapsed. At -300 the status bar is opaque white with the light flag set; at -700
            // the else branch applies. The ratio above is only logged.
            if (verticalOffset >= -560) {
                setLightStatusBar(true)
                activity?.window?.statusBarColor = Color.WHITE
            } else {
                setLightStatusBar(false)
                // (0.6f * 255).toInt() is 153, giving a white about 60 percent opaque.
                activity?.window?.statusBarColor = ColorUtils.setAlphaComponent(Color.WHITE, (0.6f * 255).toInt())
            }
        })


        // [START] Handles the discovery session clicks
        suggestedCoachBinding.btnCoachArrow.setOnClickListener(HomeClickListener(this@HomepageFragment, 0))

        // Members with a booked session go to it; the others request one.
        trainingExpBinding.playButton.setOnClickListener(HomeClickListener(this@HomepageFragment, 1))

        // [END] Handles the discovery session clicks

        // [START] Observers
        reminderPassView.setOnClickListener(HomeClickListener(this@HomepageFragment, 3))

        // Collectors on viewLifecycleOwner stop with the view; the ViewLifecycle ones are
        // suspended while the view is under STARTED.
        val fragment = this@HomepageFragment
        // This scope is cancelled when the view is destroyed, so the collectors stop with it
        // rather than with the fragment.
        val scope = viewLifecycleOwner.lifecycleScope
        // Each collector gets its own coroutine because a collect suspends for as long as its flow
        // runs and would block the ones after it.
        scope.launch { ViewLifecycleHomeCollector(fragment)() }
        scope.launch { ViewLifecycleMainCollector(fragment)() }
        scope.launch { ViewLifecycleStateCollector(fragment)() }
        scope.launch { ViewLifecycleBookingCollector(fragment)() }
        scope.launch { ViewLifecycleHomeEventCollector(fragment)() }
        scope.launch { MainFlowCollector(fragment)() }
        scope.launch { MainEventCollector(fragment)() }
        scope.launch { MainDataCollector(fragment)() }
        scope.launch { CollectHomeSharedFlow(fragment)() }
        scope.launch { CollectMainSharedFlow(fragment)() }
        // [END] Observers

        // deeplink redirection
        if (requireActivity().intent.extras != null && requireActivity().intent.hasExtra("deeplink")) {
            // The branches are tested in order and the first match wins, so a link containing both
            // news/details and coach opens the news. Each branch removes the extra so a recreated
            // view does not redirect again.
            val deeplink = requireActivity().intent.getStringExtra("deeplink").orEmpty()

            if (deeplink.contains("news/details")) {
                // For a link ending in news/details/42 the id passed on is the string 42.
                val newsId = deeplink.split("/").last()
                requireActivity().intent.removeExtra("deeplink")
                mainViewModel.clubsLiveData.value = 0
                homeViewModel.loadNewsDetail(newsId)
            } else if (deeplink.contains("discovery/sd")) {
                requireActivity().intent.removeExtra("deeplink")
                // discovery/sd sends false and discovery/tx sends true as the
                // RequestSessionClicked flag.
                emitEvent(RequestSessionClicked(false))
            } else if (deeplink.contains("discovery/tx")) {
                requireActivity().intent.removeExtra("deeplink")
                emitEvent(RequestSessionClicked(true))
            } else if (deeplink.contains("coach")) {
                requireActivity().intent.removeExtra("deeplink")
                // Nothing is loaded when the last segment is not an integer.
                deeplink.split("/").last().toIntOrNull()?.let { homeViewModel.loadCoachById(it) }
            }
        }

        // Show the pass reminder only when the member has no pass; a missing member counts as having one
        val hasPhysicalPass = mainViewModel.user.memberInfo?.hasPhysicalPass ?: true
        // With no memberInfo both flags default to true, which hides the reminder.
        val hasDematerializedPass = mainViewModel.user.memberInfo?.hasDematerializedPass ?: true

        val warningText = getString(R.string.pass_reminder)

        binding.reminderPassView.setText(warningText)
        // The reminder shows only when the member has neither pass; one pass of either kind hides
        // it.
        binding.reminderPassView.visibility = if (hasPhysicalPass || hasDematerializedPass) View.GONE else View.VISIBLE
        if (!hasPhysicalPass && !hasDematerializedPass) {
            // Only hides reminderView when the reminder shows; nothing makes it visible again
            // here.
            binding.reminderView.visibility = View.GONE
        }
    }

    /**
     * A booked discovery session takes precedence and the TxConfig is ignored. When nothing is
     * booked and the config is null, the card keeps its current content. The casts throw
     * ClassCastException if the views are not those types.
     */
    @SuppressLint("SetTextI18n")
    fun bindTrainingExperience(trainingExperience: TxConfig?) {
        // The user has already booked a Tx
        if (mainViewModel.user.discoverySessionBooked) {
            trainingExpBinding.subtitle.text = getString(R.string.title_discovery_session_booked)

            val title = getString(R.string.subtitle_discovery_session_booked)
            (trainingExpBinding.title as TextView).text = title

            // Load the placeholder image directly from resources
            val imageResId = R.drawable.image_discovery_session_booked
            (trainingExpBinding.coverImage as AppCompatImageView).setImageResource(imageResId)
        }

        else if (trainingExperience != null) {
            // Filled crosswise: the config title goes to the subtitle view and its subtitle to the
            // title view, matching the booked branch.
            trainingExpBinding.subtitle.text = trainingExperience.title
            (trainingExpBinding.title as TextView).text = trainingExperience.subtitle
            (trainingExpBinding.coverImage as AppCompatImageView).loadImage(trainingExperience.coverImage, null)
        }
    }

    companion object {
        const val ORIGINAL_CONSTANT_PLACEHOLDER = 0
    }
}

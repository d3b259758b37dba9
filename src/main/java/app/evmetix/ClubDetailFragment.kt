/*
 * Shows one club's details as a bottom sheet. onViewCreated reads the club and two flags from the
 * arguments, then fills the collapsing header, the brand badge and the info card. It also chooses
 * whether the favourite toggle or the selected/unselected button pair is shown. Clicks go to
 * ClubDetailClickListener instances told apart only by an index, and two ClubFlowCollector
 * instances collect shared view-model flows while the view is at least STARTED. binding is held
 * through autoCleared, so it may only be touched between onCreateView and the view's destruction.
 */
package app.evmetix

import app.screens.BaseEventBottomSheet
import app.event.TrackingEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import android.content.Intent
import android.net.Uri
import app.main.ToolbarTriggerRunnable
import app.screens.ToolbarOffsetListener
import app.ui.dialog.autoCleared
import common_ui.tables.setTextOrGone as displayText
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.DialogDetailClubBinding
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.user.Club

class ClubDetailFragment : BaseEventBottomSheet<TrackingEvent>() {

    /**
     * Stays null if the arguments lack KEY_CLUB or hold another type; the header and card are then
     * left unfilled, but the click listeners are still attached.
     */
    var club: Club? = null
    private var isFavorite = false
    private var isSingleChoice = false
    val viewModel: MainSharedViewModel by activityViewModels()
    var binding: DialogDetailClubBinding by autoCleared()
    /**
     * Registered while the fragment is being constructed, as registerForActivityResult requires.
     * Only a RESULT_OK result that carries a data URI is acted on; a cancelled or empty result is
     * ignored.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) it.data?.data?.let { uri -> uri.executeInApp(needReferer = false) }
    }

    /**
     * Opens a link that the launched screen hands back inside the app (a VIEW intent limited to
     * this package); needReferer names the app as the link's referrer.
     */
    private fun Uri.executeInApp(needReferer: Boolean) {
        // setPackage limits the VIEW intent to activities of this app, so startActivity throws
        // ActivityNotFoundException if none of them handles the URI.
        val intent = Intent(Intent.ACTION_VIEW, this).setPackage(requireContext().packageName)
        if (needReferer) intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + requireContext().packageName))
        startActivity(intent)
    }

    /** The favourite toggle follows the member's favourite clubs after an add or remove. */
    fun updateFavoriteUi() {
        // Does nothing while club is null, and reads binding, so it is only valid while the view
        // exists.
        club?.let { binding.clubCardFavoriteButton.isChecked = viewModel.isFavoriteClub(it.id) }
    }

    companion object {
        const val KEY_CLUB = "KEY_CLUB"
        const val KEY_IS_FAV_CLUB = "KEY_IS_FAV_CLUB"
        const val KEY_IS_SINGLE_CHOOSE = "KEY_IS_SINGLE_CHOOSE"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogDetailClubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // API 33 and later use the typed getSerializable; older versions cast with as?, which
            // gives null rather than throwing on a wrong type.
            club =
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(KEY_CLUB, Club::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(KEY_CLUB) as? Club
                }
            // Missing flags default to false, so a sheet opened without them shows the favourite
            // toggle rather than the selection pair.
            isFavorite = getBoolean(KEY_IS_FAV_CLUB, false)
            isSingleChoice = getBoolean(KEY_IS_SINGLE_CHOOSE, false)
        }
        setupToolbar(binding.toolbar)
        club?.apply {
            binding.toolbar.title = name
            binding.clubDetailTitle.text = name
            binding.toolbar.setNavigationIcon(R.drawable.icon_arrow_backward)
            binding.clubDetailHeader.setImage(coverUrl)
            val appBar = binding.appBarLayout
            val collapsingToolbar = binding.collapsingToolbarLayout
            val toolbar = binding.toolbar
            // Read again from the nullable property rather than the receiver; inside this block it
            // holds the same name.
            val title = club?.name
            collapsingToolbar.apply {
                this.setScrimAnimationDuration(100)
                // Deferred to the view's message queue rather than run at once.
                post(ToolbarTriggerRunnable(this, 0))
            }
            appBar.addOnOffsetChangedListener(ToolbarOffsetListener(title, toolbar, this@ClubDetailFragment))
            binding.brandBadge.brandId = brandId
            with(binding.cardInfoClub) {
                addressClub.text = infoAddress()
                textInfo.displayText(openHour.trim())
                timeActive.text = getString(
                    if (brandId == 2) R.string.hard_code_time_detail_club_metabolik
                    else R.string.hard_code_time_detail_club
                )
                // With a null distance the row is hidden, but calculatorDistance is still called
                // with null to set its text.
                distanceClub.isVisible = distance != null
                distanceClub.text = calculatorDistance(distance)
            }
            val clubIdContainerMyclub = viewModel.user.samUser.profile.club
            // The favorite toggle is hidden for the user's own club
            binding.clubCardFavoriteButtonContainer.isGone = viewModel.user.isUserContainerMyClub
                    && clubIdContainerMyclub != null
                    && id == clubIdContainerMyclub.id
            val currentSubscription = binding.clubCardFavoriteButton
            val isSubscribed = viewModel.isFavoriteClub(id)
            currentSubscription.isChecked = isSubscribed
            val singleChoice = isSingleChoice
            val firstButton = binding.clubCardSelectedButton
            val secondButton = binding.clubCardUnselectedButton
            // In single-choice mode the isFavorite argument decides, not the view model. For
            // example, isFavorite true shows only the selected button, while false shows only the
            // unselected one; the favourite toggle is hidden either way.
            if (singleChoice) {
                currentSubscription.isVisible = false
                secondButton.isVisible = !isFavorite
                firstButton.isVisible = isFavorite
            } else {
                currentSubscription.isVisible = true
                secondButton.isVisible = false
                firstButton.isVisible = false
            }
        }
        // Each button gets its own index, and the listener uses that index to pick the action, so
        // the indices must stay in step with ClubDetailClickListener.
        binding.clubCardFavoriteButton.setOnClickListener(ClubDetailClickListener(this, 0))
        binding.clubCardSelectedButton.setOnClickListener(ClubDetailClickListener(this, 1))
        binding.clubCardUnselectedButton.setOnClickListener(ClubDetailClickListener(this, 2))
        binding.actionContact.btnContact.setOnClickListener(ClubDetailClickListener(this, 3))
        binding.webMoreInfo.setOnClickListener(ClubDetailClickListener(this, 4))
        // Two separate launches let each flow be collected on its own. repeatOnLifecycle cancels a
        // collection when the view falls below STARTED and restarts it on return, tied to
        // viewLifecycleOwner rather than the fragment.
        lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeViewState() } }
        lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { observeCurrentProfile() } }
    }

    private suspend fun observeViewState() {
        viewModel.onboardingFlow.collect(ClubFlowCollector(this, 0))
    }

    private suspend fun observeCurrentProfile() {
        viewModel.onboardingFlowWrapper.collect(ClubFlowCollector(this, 1))
    }
}

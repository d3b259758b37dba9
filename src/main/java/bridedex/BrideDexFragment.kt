/*
 * Shows one coach's detail in a dialog fragment, reading the Instructor from the arguments,
 * filling the header rows, setting the follow toggle and wiring the next-session list before it
 * starts six launchers and asks the view model to load the coach. The launchers run in their own
 * coroutines. The companion helpers take the fragment as a parameter and work on its
 * sessionAdapter, turning booking and cancellation results into a count change, a message and a
 * row redraw. They rely on onViewCreated having set coach and sessionAdapter.
 */
package bridedex

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import apis.HttpExceptionManager
import apis.UiResource
import app.account.editphone.ClickListener
import app.action.IntentExtractors
import app.booking.ui.BookingSlotAdapter
import app.booking.view.BookingSlotEventHandler
import app.event.DismissClicked
import app.event.SessionClicked
import app.event.TrackingEvent
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import fr.drameza.memberapp.databinding.FragmentBrideDexBinding
import fr.drameza.memberapp.features.main.booking.BookingSharedViewModel
import fr.drameza.memberapp.features.main.common.coach_detail.BrideDexViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch
import models.domain.booking.BookingSlot
import models.domain.booking.Instructor

/**
 * The coach detail screen (H8): the coach with the follow toggle, the coach's next session with its
 * booking button, and the coach's videos. The collectors in this package fill it.
 */
class BrideDexFragment : HiltDialogFragmentBase<TrackingEvent>() {

    /**
     * The two activityViewModels are shared with other screens of the same activity, while
     * brideDexViewModel belongs to this fragment alone.
     */
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    val bookingViewModel: BookingSharedViewModel by activityViewModels()
    val brideDexViewModel: BrideDexViewModel by viewModels()

    /**
     * Assigned in onCreateView, so it is read only from onViewCreated onward.
     */
    var binding: FragmentBrideDexBinding by autoCleared()

    /**
     * Both lateinit values are set only in onViewCreated, so a companion helper called earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var coach: Instructor
    lateinit var sessionAdapter: BookingSlotAdapter

    fun getMainViewModel(): MainSharedViewModel = mainSharedViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBrideDexBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // API 33 and later use the typed extractor, and older releases use the deprecated
        // getSerializable with the same key. The result is cast to Instructor, so an absent or
        // differently typed argument throws here.
        coach = (if (Build.VERSION.SDK_INT >= 33) IntentExtractors.getInstructor(arguments)
        else @Suppress("DEPRECATION") arguments.getSerializable(KEY_INSTRUCTOR)) as Instructor

        setupToolbar(binding.toolbar)
        binding.toolbar.title = coach.firstName
        binding.coachHeader.setImage(coach.coverUrl)
        binding.coachName.text = coach.firstName
        binding.coachDescription.text = coach.description
        binding.tvFollowers.text = coach.numberFollower.toString()
        // The toggle shows whether the member already follows the coach; a tap follows or unfollows.
        binding.followToggle.toggleButton.isChecked =
            mainSharedViewModel.getUser().samUser.followedCoaches.any { it.id == coach.id }
        binding.followToggle.toggleButton.setOnClickListener(ClickListener(this, 8))

        // A tap on a session row goes out as a SessionClicked event instead of navigating
        // directly.
        sessionAdapter = BookingSlotAdapter(bookingViewModel, { emitEvent(SessionClicked(it)) },
            BookingSlotEventHandler(this, 2), false)
        binding.coachNextSessionList.adapter = sessionAdapter

        // Each launcher gets its own coroutine so that one suspended collection cannot hold up the
        // others, and lifecycleScope cancels all of them when the fragment is destroyed.
        lifecycleScope.launch { BrideDexStateLauncher(this@BrideDexFragment).launch() }
        lifecycleScope.launch { BrideDexEventLauncher(this@BrideDexFragment).launch() }
        lifecycleScope.launch { BookingSharedLauncher(this@BrideDexFragment).launch() }
        lifecycleScope.launch { BookingSlotLauncher(this@BrideDexFragment).launch() }
        lifecycleScope.launch { BookingHeaderLauncher(this@BrideDexFragment).launch() }
        lifecycleScope.launch { BookingFooterLauncher(this@BrideDexFragment).launch() }
        // The load is requested only after all launchers have been started.
        brideDexViewModel.loadCoachDetails(coach.id)
    }

    companion object {
        /**
         * newInstance writes this key and the pre-33 branch of onViewCreated reads it.
         */
        const val KEY_INSTRUCTOR = "KEY_INSTRUCTOR"

        @JvmStatic
        fun newInstance(instructor: Instructor): BrideDexFragment =
            BrideDexFragment().apply { arguments = bundleOf(KEY_INSTRUCTOR to instructor) }

        /** A guest is asked to sign in instead of booking; true stops the caller. */
        @JvmStatic
        fun redirectIfGuest(fragment: BrideDexFragment): Boolean {
            // A signed-in member gets false with no side effect. For a guest, the whole list is
            // redrawn after the dismiss event.
            if (!fragment.mainSharedViewModel.getUser().isGuest) return false
            fragment.emitEvent(DismissClicked.INSTANCE)
            fragment.sessionAdapter.notifyDataSetChanged()
            return true
        }

        /** A booking (or waiting-list) result for the next session: count, message or error. */
        @JvmStatic
        fun handleBookingResult(fragment: BrideDexFragment, resource: UiResource<*>, isWaitingList: Boolean) {
            // A result whose slot is not in the list returns here, so it shows no message and
            // redraws nothing.
            val position = fragment.positionOf(resource)
            if (position < 0) return
            when (resource) {
                is UiResource.Error -> if (resource.httpException == HttpExceptionManager.ConflictException) {
                    fragment.showMessage(resource.message)
                } else {
                    fragment.handleHttpError(resource.httpException, resource.message, null)
                }
                is UiResource.Success -> {
                    // A waiting-list entry takes no place.
                    if (!isWaitingList) fragment.sessionAdapter.updateReservationCount(position, 1)
                    fragment.showMessage(fragment.getString(R.string.booking_success))
                }
                else -> {}
            }
            // The row is redrawn for every result that reaches this point, including states that
            // fall into the empty else branch.
            fragment.sessionAdapter.notifyItemChanged(position)
        }

        /** A cancellation (or waiting-list leave) result for the next session. */
        @JvmStatic
        fun handleCancellationResult(fragment: BrideDexFragment, resource: UiResource<*>, isWaitingList: Boolean) {
            val position = fragment.positionOf(resource)
            if (position < 0) return
            when (resource) {
                is UiResource.Error -> fragment.handleHttpError(resource.httpException, resource.message, null)
                is UiResource.Success -> {
                    // This mirrors the +1 of a booking. For example, a slot showing 5 places taken
                    // shows 4 after a cancellation, while leaving a waiting list changes no count.
                    if (!isWaitingList) fragment.sessionAdapter.updateReservationCount(position, -1)
                    fragment.showMessage(fragment.getString(R.string.cancel_booking_success))
                }
                else -> {}
            }
            fragment.sessionAdapter.notifyItemChanged(position)
        }
    }

    /** The row of the slot a result is tagged with, or -1 when the slot is not shown here. */
    private fun positionOf(resource: UiResource<*>): Int {
        // Matching is by id, not by instance. If a result is tagged with slot id 42 and the row at
        // index 3 holds a BookingSlot with id 42, this returns 3. Rows that are not BookingSlot
        // never match, and if no row matches the result is -1.
        val slot = resource.localData as? BookingSlot ?: return -1
        return sessionAdapter.items.indexOfFirst { (it as? BookingSlot)?.id == slot.id }
    }
}

/*
 * Shows a toolbar list of coaches, loading either ambassador coaches or coaches that have video
 * depending on a fragment argument. The view model's coaches state is collected while the view is
 * at least started and handed to a CoachesListObserver. Member changes from the activity-shared
 * view model then trigger a full redraw of the adapter's rows, but only once the adapter exists.
 */
package allcoaches.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.event.CoachClicked
import app.favorites.ReasonsCoachesAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.ui.dialog.autoCleared
import fr.drameza.memberapp.MainSharedViewModel
import ui.binding.ToolbarListBinding as FragmentAllCoachesBinding
import fr.drameza.memberapp.features.main.common.all_coaches.AllCoachesViewModel
import kotlinx.coroutines.launch
import models.domain.user.User
import androidx.lifecycle.repeatOnLifecycle

@AndroidEntryPoint
class AllCoachesFragment : HiltCoachesFragmentBase<CoachClicked>() {

    var binding by autoCleared<FragmentAllCoachesBinding>()

    val mainViewModel by activityViewModels<MainSharedViewModel>()
    private val allCoachesViewModel by viewModels<AllCoachesViewModel>()

    /**
     * A lateinit read before assignment throws, so the one read here at onFilterMemberShipApplied
     * is guarded by the isInitialized check in onFilterApplied.
     */
    lateinit var adapter: ReasonsCoachesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllCoachesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated( view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, true, menuRes = null, applyInsets = true)

        lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts with a fresh
            // CoachesListObserver when it returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                allCoachesViewModel.coachesState.collect(CoachesListObserver(this@AllCoachesFragment))
            }
        }

        mainViewModel.membersLiveDataView.observe(
            viewLifecycleOwner
        ) {
            // Member updates that arrive before the adapter is set are dropped rather than
            // crashing on the uninitialized lateinit.
            if (onFilterApplied()) {
                onFilterMemberShipApplied(it)
            }
        }

        // Ambassador coaches are shown only when requested through the arguments
        when {
            // A missing arguments bundle or a missing key both count as false, so the default load
            // is coaches with video.
            arguments?.getBoolean(KEY_AMBASSADOR_COACHES) ?: false -> {
                allCoachesViewModel.getAmbassadors()
            }
            else -> {
                allCoachesViewModel.getCoachesHaveVideo()
            }
        }
    }

    /** True once the coach list is shown. */
    private fun onFilterApplied(): Boolean = this::adapter.isInitialized

    /** The members changed: the rows are redrawn with their follow states. */
    private fun onFilterMemberShipApplied(members: List<User>) {
        adapter.notifyDataSetChanged()
    }

    companion object {
        /**
         * Argument key, read as a Boolean in onViewCreated to choose which coaches to load.
         */
        const val KEY_AMBASSADOR_COACHES = "KEY_AMBASSADOR_COACHES"
    }
}

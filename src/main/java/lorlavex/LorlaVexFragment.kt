/*
 * Shows the holiday-break screen. onCreateView inflates the binding, and onViewCreated sets up the
 * toolbar and the add button, then passes each lorlaVexState value from the activity-scoped
 * MainSharedViewModel to a VacationLoadResultHandler. Because the view model belongs to the host
 * activity, its state outlives this fragment's view.
 */
package lorlavex

import app.ui.dialog.autoCleared
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.launch
import ui.binding.FragmentHolidayBreakBinding
import models.domain.user.vacation_break.LorlaVex

class LorlaVexFragment : LorlaVexBaseFragment() {

    companion object {
        const val statusPast = "PAST"
        const val statusFuture = "FUTURE"
        const val statusInProgress = "INPROGRESS"
        const val statusExcluded = "CANCELED"
    }

    var lorlaVex: LorlaVex? = null
    private val mainSharedViewModel: MainSharedViewModel by activityViewModels()
    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it.
     */
    var binding: FragmentHolidayBreakBinding by autoCleared()
    private val activityLauncher = registerForActivityResult(StartActivityForResult()){
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // False here because the fragment manager attaches the returned root to the container
        // itself.
        binding = FragmentHolidayBreakBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(binding.toolbar, isHomeEnabled = true, menuRes = null, applyInsets = true)
        binding.addLorlaVex.setOnClickListener(VacationListClickListener(this, 1))

        lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that. The loop ends once the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainSharedViewModel.lorlaVexState.asFlow().collect(VacationLoadResultHandler(this@LorlaVexFragment))
            }
        }
    }
}

package app.account2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import fr.drameza.memberapp.MainSharedViewModel
import fr.metabolik.memberapp.R
import kotlinx.coroutines.launch

/**
 * Asks before the pending suspension request is withdrawn. On yes, the summary screen beside it
 * cancels the request through its view model, and its collector shows the result.
 */
class QuitCoolConfirmationDialog : DialogFragment() {

    private val sharedViewModel by activityViewModels<MainSharedViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.quit_cool_confirmation)
            .setNegativeButton(R.string.quit_cool_no, null)
            .setPositiveButton(R.string.quit_cool_yes) { _, _ ->
                val summary = parentFragmentManager.fragments.filterIsInstance<SuspensionSummaryDialog>().firstOrNull()
                val requestId = sharedViewModel.user.suspension?.id
                if (summary != null && requestId != null) {
                    summary.lifecycleScope.launch {
                        SuspensionCancelCollector(summary.summaryViewModel, requestId).run()
                    }
                }
            }
            .create()
}

/*
 * Passes breakStateFlow from the dialog's view model to a VacationDeleteResultHandler while the
 * dialog's view is started.
 */
package lorlavex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun startVacationFlow(dialog: AddLorlaVexDialog) =
    dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dialog.vacationViewModel.breakStateFlow.collect(VacationDeleteResultHandler(dialog))
    }

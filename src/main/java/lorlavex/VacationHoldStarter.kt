/*
 * Passes resumeFlow to a VacationUpdateResultHandler while the dialog's view is started, and
 * suspends until that view is destroyed.
 */
package lorlavex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun startVacationHold(dialog: AddLorlaVexDialog) =
    dialog.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        dialog.vacationViewModel.resumeFlow.collect(VacationUpdateResultHandler(dialog))
    }

package app.account2

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.flow.FlowCollector
import models.domain.user.Suspension

/**
 * Shows the results of the summary screen's requests: a progress dialog while one runs, the error
 * when it fails, and on success the updated suspension goes to the shared user before the screen
 * closes.
 */
class SuspensionSummaryListener(
    private val fragment: SuspensionSummaryDialog,
    private val sharedViewModel: MainSharedViewModel,
) : FlowCollector<UiResource<Suspension>> {
    override suspend fun emit(value: UiResource<Suspension>) {
        when (value) {
            is UiResource.Loading -> fragment.showProgressDialog()
            is UiResource.Error -> {
                fragment.dismissDialog()
                fragment.handleHttpError(value.httpException, value.message)
            }
            is UiResource.Success -> {
                fragment.dismissDialog()
                value.data?.let { sharedViewModel.updateSuspension(it) }
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }
}

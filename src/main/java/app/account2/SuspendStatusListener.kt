package app.account2

import apis.UiResource
import kotlinx.coroutines.flow.FlowCollector
import models.domain.user.Suspension

/**
 * The resume request's result on the status screen (SubscriptionStatusCollector): the resumed
 * suspension replaces the member's, an error is shown.
 */
class SuspendStatusListener(private val fragment: SuspendSubscriptionFragment) : FlowCollector<UiResource<Suspension>> {
    override suspend fun emit(value: UiResource<Suspension>) {
        when (value) {
            is UiResource.Success -> fragment.mainViewModel.updateSuspension(value.data)
            is UiResource.Error -> fragment.handleHttpError(value.httpException, value.message)
            else -> {}
        }
    }
}

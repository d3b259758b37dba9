package app.account2

import apis.UiResource
import kotlinx.coroutines.flow.FlowCollector
import models.domain.user.Suspension

/**
 * The deleted suspension's result on the status screen (SubscriptionStatusCollector2): the
 * member's suspension is replaced by the returned one, an error is shown.
 */
class SubscriptionStatusHandler(private val fragment: SuspendSubscriptionFragment) : FlowCollector<UiResource<Suspension>> {
    override suspend fun emit(value: UiResource<Suspension>) {
        when (value) {
            is UiResource.Success -> fragment.mainViewModel.updateSuspension(value.data)
            is UiResource.Error -> fragment.handleHttpError(value.httpException, value.message)
            else -> {}
        }
    }
}

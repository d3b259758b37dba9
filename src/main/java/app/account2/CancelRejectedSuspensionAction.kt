/*
 * Asks the view model's member repository to cancel the rejected suspension with this id,
 * publishing no loading or result state.
 */
package app.account2

import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionStatusViewModel

class CancelRejectedSuspensionAction(
    private val viewModel: MySuspendSubscriptionStatusViewModel,
    private val suspensionId: Int
) {
    suspend operator fun invoke () {
        viewModel.memberRepository.cancelRejectedSuspension(suspensionId = suspensionId)
    }
}

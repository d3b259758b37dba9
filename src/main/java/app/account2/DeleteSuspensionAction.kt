/*
 * Deletes a suspension by its string id. It emits a loading state to the subscription status
 * holder first, then puts the repository's result in that same holder.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionStatusViewModel

class DeleteSuspensionAction (
    private val viewModel: MySuspendSubscriptionStatusViewModel,
    private val suspensionId: String
) {
    suspend operator fun invoke () {
        viewModel.subscriptionStatusHolder.emit(UiResource.Loading())
        val result = viewModel.memberRepository.deleteSuspension(id = suspensionId)
        viewModel.subscriptionStatusHolder.emit(result)
    }
}

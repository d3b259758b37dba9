/*
 * Resumes a subscription's suspension from the given date string. It emits a loading state to the
 * suspend status holder before the repository call, then emits that call's result to the same
 * holder.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionStatusViewModel

class ResumeSuspensionAction (
    private val viewModel: MySuspendSubscriptionStatusViewModel,
    private val subscriptionId: Int,
    private val resumeDate: String
){
    suspend operator fun invoke () {
        // This uses suspendStatusHolder, not the subscriptionStatusHolder that the delete action
        // updates.
        viewModel.suspendStatusHolder.emit(UiResource.Loading())
        val result = viewModel.memberRepository.resumeSuspension(
            kleoId = subscriptionId,
            currentDate = resumeDate
        )
        viewModel.suspendStatusHolder.emit(result)
    }
}

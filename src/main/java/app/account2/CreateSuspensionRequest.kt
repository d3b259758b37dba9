/*
 * Creates a suspension request through the view model's repository, bracketing the call with a
 * Loading emission and then the call's result, both on mutablePaymentMethods.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel

suspend fun createSuspensionRequest(
    viewModel: MySuspendSubscriptionViewModel,
    requestId: Long,
    typeId: Int?,
    reason: String,
    comment: String,
    attachments: List<Int>
) {
    // Collectors see Loading before the suspending repository call starts.
    viewModel.mutablePaymentMethods.emit(UiResource.Loading())

    val result = viewModel.memberRepository.createSuspensionRequest(
        requestId,
        typeId,
        reason,
        comment,
        attachments
    )

    viewModel.mutablePaymentMethods.emit(result)
}

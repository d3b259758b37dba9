/*
 * Updates an existing suspension request through the repository, emitting Loading and then the
 * call's result on mutableDocumentList.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel

suspend fun updateSuspensionRequest(
    viewModel: MySuspendSubscriptionViewModel,
    requestId: Long,
    typeId: Int?,
    statusId: Int?,
    reason: String,
    comment: String,
    attachments: List<Int>
) {
    // Emitted first so collectors of this flow observe Loading before the repository call
    // suspends.
    viewModel.mutableDocumentList.emit(UiResource.Loading())

    val result = viewModel.memberRepository.updateSuspensionRequest(
        requestId,
        typeId,
        statusId,
        reason,
        comment,
        attachments
    )

    viewModel.mutableDocumentList.emit(result)
}

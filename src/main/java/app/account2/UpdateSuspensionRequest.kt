package app.account2

import apis.UiResource
import app.util.asTextBody
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel
import okhttp3.MultipartBody

suspend fun updateSuspensionRequest(
    viewModel: MySuspendSubscriptionViewModel,
    requestId: Long,
    typeId: Int?,
    statusId: Int?,
    reason: String,
    comment: String,
    attachments: List<MultipartBody.Part>
) {
    // Loading goes out before the repository call, and the result replaces it on the same flow.
    viewModel.mutableDocumentList.emit(UiResource.Loading())

    val result: UiResource<Any?> = viewModel.memberRepository.updateSuspensionRequest(
        requestId,
        typeId,
        statusId,
        reason.asTextBody(),
        comment.asTextBody(),
        attachments
    )

    viewModel.mutableDocumentList.emit(result)
}

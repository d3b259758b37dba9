package app.account2

import apis.UiResource
import app.util.asTextBody
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel
import okhttp3.MultipartBody

suspend fun createSuspensionRequest(
    viewModel: MySuspendSubscriptionViewModel,
    requestId: Long,
    typeId: Int?,
    reason: String,
    comment: String,
    attachments: ArrayList<MultipartBody.Part>
) {
    // Loading is emitted first so collectors of this flow can show progress; the repository result
    // replaces it.
    viewModel.mutablePaymentMethods.emit(UiResource.Loading())

    val result: UiResource<Any?> = viewModel.memberRepository.createSuspensionRequest(
        requestId,
        typeId,
        reason.asTextBody(),
        comment.asTextBody(),
        attachments
    )

    viewModel.mutablePaymentMethods.emit(result)
}

/*
 * Builds multipart parts from the given documents and uploads them through the repository,
 * emitting Loading and then the result on mutableSubmissionStatus.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.MySuspendSubscriptionViewModel
import models.domain.user.Document
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun uploadSuspensionDocuments(
    viewModel: MySuspendSubscriptionViewModel,
    documents: List<Document?>
) {
    viewModel.mutableSubmissionStatus.emit(UiResource.Loading())
    val parts = arrayListOf<MultipartBody.Part>()

    // Only the first file of each document is sent
    for (document in documents) {
        // Null documents and those with a null or empty byteFile are skipped; if every one is
        // skipped, the repository is still called with an empty list.
        if (document == null || document.byteFile.isNullOrEmpty()) continue
        val byte: ByteArray = document.byteFile?.get(0) ?: continue
        // Each part uses form field "files", the original filename or an empty string, and the
        // whole first byte array with a wildcard media type.
        parts.add(
            MultipartBody.Part.createFormData(
                "files",
                document.originalFilename.orEmpty(),
                byte.toRequestBody("*/*".toMediaTypeOrNull(), 0, byte.size)
            )
        )
    }

    val result = viewModel.memberRepository.suspensionRequestUploadDocument(parts)
    viewModel.mutableSubmissionStatus.emit(result)
}

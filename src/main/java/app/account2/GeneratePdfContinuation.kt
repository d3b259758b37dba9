/*
 * Emits a loading state to the PDF document state, then the repository's generated-PDF result for
 * these item ids.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.PdfViewerViewModel

suspend fun generatePdf(viewModel: PdfViewerViewModel, itemIds: List<String>) {
    viewModel.pdfDocumentState.emit(UiResource.Loading())
    viewModel.pdfDocumentState.emit(viewModel.memberRepository.apiGetGeneratePdf(itemIds))
}

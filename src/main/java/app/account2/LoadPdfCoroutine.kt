/*
 * Emits a loading state into pdfDocumentState, then emits the repository's PDF contract result.
 */
package app.account2

import apis.UiResource
import fr.drameza.memberapp.features.main.account.cool.PdfViewerViewModel

suspend fun PdfViewerViewModel.loadPdf() {
    pdfDocumentState.emit(UiResource.Loading())
    pdfDocumentState.emit(memberRepository.getPdfContract())
}

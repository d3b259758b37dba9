/*
 * Holds a PDF download result; replay = 1 keeps the latest value, so a collector that subscribes
 * late still gets it through the read-only pdfDocumentHolder.
 */
package fr.drameza.memberapp.features.main.account.cool

import apis.UiResource
import apis.repository.MemberRepository
import app.main.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.ResponseBody

class PdfViewerViewModel(
    val memberRepository: MemberRepository
) : BaseViewModel() {
    val pdfDocumentState = MutableSharedFlow<UiResource<ResponseBody>>(replay = 1)
    val pdfDocumentHolder = pdfDocumentState.asSharedFlow()
}

package fr.drameza.memberapp.features.main.account.cool

import apis.repository.MemberRepository
import app.main.BaseViewModel
import com.google.android.gms.internal.firebase_auth_api.a_2
import flow.PdfDocumentHolder

class PdfViewerViewModel(
    private val memberRepository: MemberRepository
) : BaseViewModel() {
    private val pdfDocumentState = a_2.e()
    /**
     * The holder is built once from pdfDocumentState and keeps that instance for the ViewModel's
     * life.
     */
    val pdfDocumentHolder = PdfDocumentHolder(pdfDocumentState)
}

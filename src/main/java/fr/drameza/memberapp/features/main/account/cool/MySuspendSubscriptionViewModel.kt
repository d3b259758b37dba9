package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.MemberRepository
import app.account2.createSuspensionRequest
import app.account2.fetchSuspensionReasons
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import models.domain.user.Document
import models.domain.user.Suspension
import models.domain.user.SuspensionReason

class MySuspendSubscriptionViewModel(
    val memberRepository: MemberRepository
) : ViewModel() {
    val mutableSuspensionInfo = MutableSharedFlow<UiResource<List<SuspensionReason>>>()
    val suspensionInfoHolder = mutableSuspensionInfo

    val mutablePaymentMethods = MutableSharedFlow<UiResource<Suspension>>()
    val paymentMethodsHolder = mutablePaymentMethods

    val mutableDocumentList = MutableSharedFlow<UiResource<Suspension>>()
    val documentListHolder = mutableDocumentList

    val mutableSubmissionStatus = MutableSharedFlow<UiResource<List<Document>>>()
    val submissionStatusHolder = mutableSubmissionStatus

    /**
     * Runs once on construction, in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
            fetchSuspensionReasons(this@MySuspendSubscriptionViewModel)
        }
    }

    /**
     * Returns before the launched work finishes; reasonId, startDate and comment may be null.
     */
    fun suspendSubscription(
        subscriptionId: Long,
        reasonId: Int?,
        startDate: String?,
        comment: String?,
        documentIds: ArrayList<Long>
    ) {
        // Tied to viewModelScope, so leaving the screen cancels this call.
        viewModelScope.launch {
            createSuspensionRequest(this@MySuspendSubscriptionViewModel, subscriptionId, reasonId, startDate.orEmpty(), comment.orEmpty(), documentIds.map { it.toInt() })
        }
    }
}

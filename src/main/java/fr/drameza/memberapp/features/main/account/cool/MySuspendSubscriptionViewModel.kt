/*
 * Drives the suspension request form: creation loads the reasons, and each action launches an
 * app.account2 function in viewModelScope with this view model, whose shared flows carry the
 * results back. Each mutable flow is reachable under several aliases that return the same object,
 * so a Java or Kotlin collector of any alias sees the same emissions. The flows keep no replay, so
 * a value emitted before a collector subscribes is lost.
 */
package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.MemberRepository
import app.account2.createSuspensionRequest
import app.account2.fetchSuspensionReasons
import app.account2.uploadSuspensionDocuments
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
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

    // The names the request form reads: the new request's result, the updated request's result,
    // the ids of the uploaded proofs, and the attached files.
    val suspendState get() = mutablePaymentMethods
    val updateState get() = mutableDocumentList
    /**
     * Keeps only successful uploads and maps each document to its id: a Success holding documents
     * with ids 3 and 7 yields [3, 7], while Loading and Error values are skipped.
     */
    val documentIds = mutableSubmissionStatus.filterIsInstance<UiResource.Success<List<Document>>>().map { res -> res.data.map { it.id } }
    /**
     * Starts empty and is not written here.
     */
    val attachments = MutableStateFlow<List<Any>>(emptyList())
    // The names the Java-side collectors read (ObserveSuspendState*, SuspendSubscriptionCollector).
    val suspensionInfo get() = mutableSuspensionInfo
    val submissionStatus get() = mutableSubmissionStatus
    val paymentMethods get() = mutablePaymentMethods
    val documentList get() = mutableDocumentList

    init {
        // Runs once per view model, so the reasons are requested as soon as it is created.
        viewModelScope.launch {
            fetchSuspensionReasons(this@MySuspendSubscriptionViewModel)
        }
    }

    fun suspendSubscription(
        subscriptionId: Long,
        reasonId: Int?,
        startDate: String?,
        comment: String?,
        documentIds: ArrayList<Long>
    ) {
        viewModelScope.launch {
            // A null date or comment becomes an empty string, and each Long id is narrowed with
            // toInt, which keeps only its low 32 bits.
            createSuspensionRequest(this@MySuspendSubscriptionViewModel, subscriptionId, reasonId, startDate.orEmpty(), comment.orEmpty(), documentIds.map { it.toInt() })
        }
    }

    /**
     * Updates the member's pending request; the result comes on updateState.
     */
    fun updateSuspensionRequest(
        userId: Long,
        suspensionId: Int?,
        reasonId: Int?,
        startDate: String?,
        endDate: String?,
        documentIds: List<Int>
    ) {
        viewModelScope.launch {
            // Qualified so it calls the app.account2 function rather than this member of the same
            // name.
            app.account2.updateSuspensionRequest(this@MySuspendSubscriptionViewModel, userId, suspensionId, reasonId, startDate.orEmpty(), endDate.orEmpty(), documentIds)
        }
    }

    /** Uploads the proofs; their ids come on documentIds. */
    fun uploadDocuments(files: List<Document?>) {
        viewModelScope.launch { uploadSuspensionDocuments(this@MySuspendSubscriptionViewModel, files) }
    }
}

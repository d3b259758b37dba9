package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.repository.MemberRepository
import common.AppContextProvider
import java.util.ArrayList
import kotlinx.coroutines.launch

class MySuspendSubscriptionViewModel(
    private val memberRepository: MemberRepository
) : ViewModel() {
    private val _suspensionInfo = AppContextProvider.createFlow()
    val suspensionInfoHolder = _suspensionInfo

    private val _paymentMethods = AppContextProvider.createFlow()
    val paymentMethodsHolder = _paymentMethods

    private val _documentList = AppContextProvider.createFlow()
    val documentListHolder = _documentList

    private val _submissionStatus = AppContextProvider.createFlow()
    val submissionStatusHolder = _submissionStatus

    /**
     * Runs once on construction, in viewModelScope, so it is cancelled when the ViewModel is
     * cleared.
     */
    init {
        viewModelScope.launch {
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
        }
    }
}

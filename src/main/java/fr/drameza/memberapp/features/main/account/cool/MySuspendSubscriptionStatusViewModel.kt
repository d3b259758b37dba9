package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import apis.repository.MemberRepository
import common.AppContextProvider

class MySuspendSubscriptionStatusViewModel(
    private val memberRepository: MemberRepository
) : ViewModel() {
    private val _subscriptionStatus = AppContextProvider.createFlow()
    /**
     * Same object as _subscriptionStatus.
     */
    val subscriptionStatusHolder = _subscriptionStatus

    private val _suspendStatus = AppContextProvider.createFlow()
    /**
     * Same object as _suspendStatus; both statuses live in separate flows.
     */
    val suspendStatusHolder = _suspendStatus
}

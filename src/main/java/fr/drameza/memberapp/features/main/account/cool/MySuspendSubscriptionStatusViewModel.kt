package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import apis.UiResource
import apis.repository.MemberRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import models.domain.user.Suspension

class MySuspendSubscriptionStatusViewModel(
    val memberRepository: MemberRepository
) : ViewModel() {
    private val _subscriptionStatus = MutableSharedFlow<UiResource<Suspension>>()
    /**
     * Same object as _subscriptionStatus.
     */
    val subscriptionStatusHolder = _subscriptionStatus

    private val _suspendStatus = MutableSharedFlow<UiResource<Suspension>>()
    /**
     * Same object as _suspendStatus; both statuses live in separate flows.
     */
    val suspendStatusHolder = _suspendStatus
}

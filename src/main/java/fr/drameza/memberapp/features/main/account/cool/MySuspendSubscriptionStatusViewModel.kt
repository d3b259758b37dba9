package fr.drameza.memberapp.features.main.account.cool

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apis.UiResource
import apis.repository.MemberRepository
import app.account2.CancelRejectedSuspensionAction
import app.account2.ResumeSuspensionAction
import app.account2.SetupStatus
import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import models.domain.user.StateSuspend
import models.domain.user.Suspension
import org.joda.time.LocalDate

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

    // The names the status screen's collectors read.
    val subscriptionStatus get() = _subscriptionStatus
    val suspendStatus get() = _suspendStatus

    init {
        // The requests' results end the payment-consent step that started them.
        viewModelScope.launch {
            merge(_subscriptionStatus, _suspendStatus).collect {
                when (it) {
                    is UiResource.Success -> MainSharedViewModel.setupStatus.emit(SetupStatus.COMPLETED)
                    is UiResource.Error -> MainSharedViewModel.setupStatus.emit(SetupStatus.FAILED)
                    else -> MainSharedViewModel.setupStatus.emit(SetupStatus.LOADING)
                }
            }
        }
    }

    /**
     * A new payment consent for the suspension (retry of a refused one): the provider asks the
     * member to act first.
     */
    fun setupConsentCreation(suspension: Suspension, retry: Boolean) {
        MainSharedViewModel.setupStatus.tryEmit(SetupStatus.REQUIRED_ACTION)
    }

    /**
     * Runs once the member has approved in the provider's screen: an ongoing suspension is resumed
     * from today; a refused request is cleared, so a new one can be made.
     */
    fun pay(suspension: Suspension) {
        viewModelScope.launch {
            if (suspension.status == StateSuspend.IN_PROGRESS) {
                ResumeSuspensionAction(this@MySuspendSubscriptionStatusViewModel, suspension.kleoId, LocalDate.now().toString())()
            } else {
                MainSharedViewModel.setupStatus.emit(SetupStatus.LOADING)
                CancelRejectedSuspensionAction(this@MySuspendSubscriptionStatusViewModel, suspension.id)()
                MainSharedViewModel.setupStatus.emit(SetupStatus.COMPLETED)
            }
        }
    }
}

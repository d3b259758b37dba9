package onboarding

import apis.UiResource
import app.event.BackClicked2
import app.event.CancelRequest
import app.event.ForgotPasswordClicked
import kotlinx.coroutines.flow.FlowCollector

/**
 * The badge screen's identification result (RegistrationStateFlowCollector): the app case of
 * handleLoginResource in app/datastore/ResourceObserver.kt (a merged file kept out of the build),
 * led on as the member number screen does (RegistrationActions 0). A signed-in user's PIN goes out
 * straight away; a member with an e-mail or a phone goes on to the code, one with neither (id 100)
 * or an error 1049 or 1038 to the message screen; any other error is shown.
 */
class BadgeResultCollector(private val owner: ScanFragment) : FlowCollector<UiResource<out Any?>> {
    override suspend fun emit(value: UiResource<out Any?>) {
        val viewModel = owner.memberViewModel
        when (value) {
            is UiResource.Loading -> owner.showProgressDialog()
            is UiResource.Success -> {
                owner.dismissDialog()
                val member = viewModel.member
                when {
                    viewModel.isSwitchPending() -> viewModel.submitRegistration()
                    member?.mailAdherent.isNullOrBlank() && member?.telephoneAdherent.isNullOrBlank() -> {
                        viewModel.memberId = 100
                        owner.emitEvent(CancelRequest.INSTANCE)
                    }
                    else -> owner.emitEvent(BackClicked2.INSTANCE)
                }
            }
            is UiResource.Error -> {
                owner.dismissDialog()
                when (viewModel.memberId) {
                    1049, 1038 -> owner.emitEvent(CancelRequest.INSTANCE)
                    else -> owner.handleHttpError(value.httpException, value.message)
                }
            }
        }
    }
}

/** The PIN sent to a signed-in user's member (submitRegistration above) opens the member PIN screen. */
suspend fun ScanFragment.collectPinSent() {
    memberViewModel.stepStateFlow.collect { if (it is UiResource.Success) emitEvent(ForgotPasswordClicked.INSTANCE) }
}

/*
 * Asks the repository to send a PIN by SMS, and emits Loading and then the result on
 * mutableEmailState, which the fragment collects with index 1.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel

internal class SendPinBySmsAction(
    private val viewModel: MemberRegistrationSharedViewModel,
) {
    suspend operator fun invoke() {
        viewModel.mutableEmailState.emit(UiResource.Loading())

        // A missing member or number is sent as an empty string.
        val result =
            viewModel.globalRepository.sendPinCodeToMemberBySms(
                viewModel.member?.numAdherent ?: "",
            )

        viewModel.mutableEmailState.emit(result)
    }
}

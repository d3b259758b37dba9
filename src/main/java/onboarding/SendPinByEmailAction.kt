/*
 * Asks the repository to e-mail a PIN for the member's number, and emits Loading and then the
 * result on stepState.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel

internal class SendPinByEmailAction(
    private val viewModel: MemberRegistrationSharedViewModel,
) {
    suspend operator fun invoke() {
        viewModel.stepState.emit(UiResource.Loading())

        // A missing member or number is sent as an empty string.
        val result =
            viewModel.globalRepository.sendPinCodeToMemberByEmail(
                viewModel.member?.numAdherent ?: "",
            )

        viewModel.stepState.emit(result)
    }
}

/*
 * Registers the member with the entered e-mail and reports on mutableLoadingState: Loading first,
 * then the repository's result.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel

internal class RegisterMemberAction(
    private val viewModel: MemberRegistrationSharedViewModel,
    private val email: String,
) {
    suspend operator fun invoke() {
        viewModel.mutableLoadingState.emit(UiResource.Loading())

        // The code argument is pendingCode if it is set, else the member's trimmed e-mail, else an
        // empty string.
        val result =
            viewModel.globalRepository.registerMember(
                viewModel.member,
                viewModel.pendingCode ?: viewModel.member?.mailAdherent?.trim().orEmpty(),
                email,
            )

        // The member is marked registered only on Success and only when no credentials are stored
        // yet.
        if (result is UiResource.Success && !viewModel.hasStoredCredentials()) {
            viewModel.appPreferences.setRegistered(true)
        }

        viewModel.mutableLoadingState.emit(result)
    }
}

/*
 * Registers the view model's member through a social token and reports progress on
 * mutableCodeState: Loading first, then the repository result whatever its type. On success it
 * records the social login role and, when no credentials are stored, sets the just-onboarded flag.
 */
package onboarding

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.member_registration.MemberRegistrationSharedViewModel
import kotlinx.coroutines.CoroutineScope
import models.domain.user.AccountLogin

class SocialRegistrationTask(
    private val viewModel: MemberRegistrationSharedViewModel,
    private val socialToken: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCodeState.emit(UiResource.Loading())
        val result = viewModel.globalRepository.socialRegister(viewModel.member, socialToken)
        if (result is UiResource.Success) {
            viewModel.appPreferences.roleLogin = AccountLogin.SOCIAL.value
            if (!viewModel.hasStoredCredentials()) {
                viewModel.appPreferences.setJustOnboarded(true)
            }
        }
        // Preferences are written before this emit, so a collector reacting to Success already
        // sees them. Failures are forwarded unchanged.
        viewModel.mutableCodeState.emit(result)
    }
}

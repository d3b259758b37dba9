package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun OnboardingSharedViewModel.createDuoPassIdJob(passId: String) {
    // Loading is emitted first; the repository result, success or not, follows.
    _passIdState.emit(UiResource.Loading())
    val result = userRepository.createDuoPassId(user?.userId, passId)
    _passIdState.emit(result)
}

package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun OnboardingSharedViewModel.createPassIdJob(passId: String) {
    _passIdState.emit(UiResource.Loading())
    // Uses memberRepository, not userRepository; a null user id is passed through.
    val result = memberRepository.createPassId(user?.userId, passId)
    _passIdState.emit(result)
}

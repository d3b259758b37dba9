package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import models.domain.user.AccountLogin

suspend fun OnboardingSharedViewModel.registerSocialJob(userData: String) {
    _registerSocialState.emit(UiResource.Loading())
    val result = globalRepository.registerSocialUser(userData, settings.deviceId)
    // On success, flag, user, tokens and user id are saved before the result is emitted.
    if (result is UiResource.Success) {
        settings.setLoggedIn(true)
        result.data.user?.let { setUser(it) }
        setUser(result.data.user)
        saveLogin(result.data.accessToken, result.data.refreshToken, deviceInfo.description, AccountLogin.SOCIAL.value)
        // Reads the user just set.
        updateUserId(user?.userId)
    }
    _registerSocialState.emit(result)
}

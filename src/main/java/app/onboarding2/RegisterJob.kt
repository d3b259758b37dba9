package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import models.domain.user.AccountLogin

suspend fun OnboardingSharedViewModel.registerJob(email: String) {
    _registerState.emit(UiResource.Loading())
    // Non-guest registration sends the view model's password with the given email.
    val result = globalRepository.register(false, settings.deviceId, password, email)
    if (result is UiResource.Success) {
        settings.setLoggedIn(true)
        result.data.user?.let { setUser(it) }
        setUser(result.data.user)
        // Saved with the NORMAL login type, as for email login.
        saveLogin(result.data.accessToken, result.data.refreshToken, deviceInfo.description, AccountLogin.NORMAL.value)
        updateUserId(user?.userId)
    }
    _registerState.emit(result)
}

package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun OnboardingSharedViewModel.registerGuestJob() {
    _registerGuestState.emit(UiResource.Loading())
    // Guest registration sends flag true, with no password or email.
    val result = globalRepository.register(true, settings.deviceId)
    if (result is UiResource.Success) {
        settings.setLoggedIn(true)
        setUser(result.data.user)
        // Guests store a null login type.
        saveLogin(result.data.accessToken, result.data.refreshToken, deviceInfo.description, null)
        updateUserId(user?.userId)
    }
    _registerGuestState.emit(result)
}

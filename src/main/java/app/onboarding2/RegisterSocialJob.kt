/*
 * Registers a social account from the userData string and the stored device id, emitting Loading
 * then the result on _registerSocialState.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import models.domain.user.AccountLogin

suspend fun OnboardingSharedViewModel.registerSocialJob(userData: String) {
    _registerSocialState.emit(UiResource.Loading())
    val result = globalRepository.registerSocialUser(userData, sessionStore.getDeviceId())
    if (result is UiResource.Success) {
        sessionStore.setRegistered(true)
        result.data.user?.let { updateUser(it) }
        updateUser(result.data.user)
        // The session is saved with AccountLogin.SOCIAL, unlike the NORMAL value used by login and
        // email registration.
        saveSession(result.data.accessToken, result.data.refreshToken, currentRole().description, AccountLogin.SOCIAL.value)
        setZenvotoContact(user?.userId)
    }
    _registerSocialState.emit(result)
}

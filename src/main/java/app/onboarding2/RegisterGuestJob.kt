/*
 * Registers a guest (first argument true) with the stored device id; on success it marks the store
 * registered and applies user, session and contact before emitting on _registerGuestState.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun OnboardingSharedViewModel.registerGuestJob() {
    _registerGuestState.emit(UiResource.Loading())
    val result = globalRepository.register(true, sessionStore.getDeviceId())
    if (result is UiResource.Success) {
        sessionStore.setRegistered(true)
        updateUser(result.data.user)
        saveSession(result.data.accessToken, result.data.refreshToken, currentRole().description, null)
        setZenvotoContact(user?.userId)
    }
    _registerGuestState.emit(result)
}

/*
 * Registers a non-guest account, emitting Loading then the result on _registerState.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import models.domain.user.AccountLogin

suspend fun OnboardingSharedViewModel.registerJob(email: String) {
    _registerState.emit(UiResource.Loading())
    // Non-guest registration sends the given email with the view model's password.
    val result = globalRepository.register(false, sessionStore.getDeviceId(), email, password)
    // On success the store is marked registered, and the user, the session with
    // AccountLogin.NORMAL and the contact are applied before the result is emitted.
    if (result is UiResource.Success) {
        sessionStore.setRegistered(true)
        result.data.user?.let { updateUser(it) }
        updateUser(result.data.user)
        saveSession(result.data.accessToken, result.data.refreshToken, currentRole().description, AccountLogin.NORMAL.value)
        setZenvotoContact(user?.userId)
    }
    _registerState.emit(result)
}

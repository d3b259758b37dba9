/*
 * Logs in with email, password and the stored device id, emitting Loading then the result on
 * _loginState.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import models.domain.user.AccountLogin

suspend fun OnboardingSharedViewModel.loginJob(email: String, password: String) {
    _loginState.emit(UiResource.Loading())
    val result = globalRepository.login(email, password, sessionStore.getDeviceId())
    // Success is emitted only after the user, session and contact are set.
    if (result is UiResource.Success) {
        updateUser(result.data.user)
        saveSession(result.data.accessToken, result.data.refreshToken, currentRole().description, AccountLogin.NORMAL.value)
        setZenvotoContact(user?.userId)
    }
    _loginState.emit(result)
}

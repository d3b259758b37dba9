/*
 * Logs in with a social token: it emits loading, calls the repository with the device id, and on
 * success stores the user and session before emitting the result.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel
import models.domain.user.AccountLogin

suspend fun socialLogin(model: OnboardingSharedViewModel, socialId: String) {
    model.socialLoginState.emit(UiResource.Loading())

    val resource = model.globalRepository.socialLogin(
        token = socialId,
        deviceId = model.sessionStore.getDeviceId()
    )

    // The user, session and contact are updated only on success, and the state is emitted after
    // these calls return.
    if (resource is UiResource.Success) {
        model.updateUser(resource.data.user)
        model.saveSession(
            resource.data.accessToken,
            resource.data.refreshToken,
            model.currentRole().description,
            AccountLogin.SOCIAL.value
        )
        model.setZenvotoContact(model.user?.userId)
    }

    model.socialLoginState.emit(resource)
}

/*
 * Verifies a duo code tagged with the session's device id, emitting loading before the call and
 * the result after it.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun verifyDuoCode(model: OnboardingSharedViewModel, duoCode: String) {
    model.duoState.emit(UiResource.Loading())
    // Stored before the call, so the code stays on the model even if verification fails.
    model.duoCode = duoCode

    val resource = model.globalRepository.verifyDuoCode(duoCode = duoCode, deviceId = model.sessionStore.getDeviceId())
    model.duoState.emit(resource)
}

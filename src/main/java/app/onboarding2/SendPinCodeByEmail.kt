/*
 * Emits loading, sends a pin code to the given email, then emits the result.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun sendPinCodeByEmail(model: OnboardingSharedViewModel, email: String) {
    model.pinCodeState.emit(UiResource.Loading())
    // The address is kept on the model because verifyPinCodeByEmail reads it back as pinCodeEmail.
    model.pinCodeEmail = email
    val resource = model.globalRepository.sendPinCodeByEmail(email = email)

    model.pinCodeState.emit(resource)
}

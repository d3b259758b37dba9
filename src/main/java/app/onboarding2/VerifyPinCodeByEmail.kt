/*
 * Checks a pin code against the email that sendPinCodeByEmail stored on the model, so that call
 * must run first; emits loading, then the result.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun verifyPinCodeByEmail(model: OnboardingSharedViewModel, code: String) {
    model.verifyPinState.emit(UiResource.Loading())

    val resource = model.globalRepository.verifyPinCodeByEmail(
        email = model.pinCodeEmail,
        pinCode = code
    )
    model.verifyPinState.emit(resource)
}

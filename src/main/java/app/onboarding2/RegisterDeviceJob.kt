/*
 * Registers the device with its push token, timezone, locale, a fixed version string and a fresh
 * generateUUID value, emitting Loading then the result.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun OnboardingSharedViewModel.registerDeviceJob(
    pushToken: String?,
    timezone: String,
    locale: String
) {
    _registerDeviceState.emit(UiResource.Loading())
    val deviceId = pushToken ?: ""
    val result =
        userRepository.registerDevice(deviceId, timezone, locale, "1.8.3",
            generateUUID()
        )
    _registerDeviceState.emit(result)
}

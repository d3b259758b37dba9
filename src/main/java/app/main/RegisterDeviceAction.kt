/*
 * Registers the device through the user repository with the token, timezone, device key, a fixed
 * string and the device model as local id.
 */
package app.main

import fr.drameza.memberapp.MainSharedViewModel

class RegisterDeviceAction(
    private val viewModel: MainSharedViewModel,
    private val token: String,
    private val timezone: String,
    private val deviceKey: String
) {
    suspend operator fun invoke() {
        val localId = android.os.Build.MODEL
        viewModel.userRepository.registerDevice(
            token,
            timezone,
            deviceKey,
            "1.8.3",
            localId
        )
    }
}

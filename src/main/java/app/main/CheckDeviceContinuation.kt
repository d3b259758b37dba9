/*
 * Emits Loading on vacationFlow, then emits the repository's checkDevice result for the given
 * device id, so collectors see loading first.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun checkDevice(mainSharedViewModelParam: MainSharedViewModel, deviceId: String) {
    mainSharedViewModelParam.vacationFlow.emit(UiResource.Loading())
    val checkDevice = mainSharedViewModelParam.userRepository.checkDevice(deviceId)
    mainSharedViewModelParam.vacationFlow.emit(checkDevice)
}

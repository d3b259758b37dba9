/*
 * Emits Loading on passIdFlow, then asks the repository to create a duo pass id for the current
 * user and code, and emits the result.
 */
package app.main

import apis.UiResource
import fr.drameza.memberapp.MainSharedViewModel

internal suspend fun createDuoPassId(mainSharedViewModelParam: MainSharedViewModel, code: String) {
    mainSharedViewModelParam.passIdFlow.emit(UiResource.Loading())
    val userId = mainSharedViewModelParam.getUser().samUser.userId
    val createDuoPassId = mainSharedViewModelParam.userRepository.createDuoPassId(userId, code)
    mainSharedViewModelParam.passIdFlow.emit(createDuoPassId)
}

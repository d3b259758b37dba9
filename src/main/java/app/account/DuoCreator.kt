/*
 * Creates a duo through the user repository, passing labelId as userId and referentId as duoCode,
 * then emits the result on sharedEvents.
 */
package app.account

import apis.UiResource
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel

internal suspend fun createDuo(
    model: UserAccountSharedViewModel,
    labelId: Int,
    referentId: String
) {
    val uiResource = model.userRepository.createDuo(
        userId = labelId,
        duoCode = referentId
    )
    model.sharedEvents.emit(value = uiResource)
}

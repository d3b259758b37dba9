package app.account

import apis.UiResource
import fr.drameza.memberapp.features.main.account.UserAccountSharedViewModel

internal suspend fun createDuo(
    model: UserAccountSharedViewModel,
    labelId: Int,
    referentId: String
) {
    val uiResource = model.userRepository.createDuo(
        labelId = labelId,
        referentId = referentId
    )
    // Emits the repository result unchanged, whether it holds success or failure.
    model.mutableSharedEvents.emit(value = uiResource)
}

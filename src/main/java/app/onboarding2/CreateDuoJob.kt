/*
 * Creates a duo through userRepository, emitting Loading then the result on _createDuoState; on
 * success it stores sesameUser and updates the user before that final emit.
 */
package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun OnboardingSharedViewModel.createDuoJob() {
    _createDuoState.emit(UiResource.Loading())
    val result = userRepository.createDuo(user?.userId?.toInt() ?: 0, duoCode.orEmpty())
    if (result is UiResource.Success) {
        sesameUser = result.data.sesameUser
        updateUser(result.data.samUser)
    }
    _createDuoState.emit(result)
}

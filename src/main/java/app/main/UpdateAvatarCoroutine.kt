package app.main

import fr.drameza.memberapp.MainSharedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * After an avatar upload: writes the new picture URL into the shared user and publishes it, so
 * every screen that shows the avatar redraws with it.
 */
class UpdateAvatarCoroutine(
    private val model: MainSharedViewModel,
    private val avatarUrl: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val user = model.user
        user.samUser.profile.avatar = avatarUrl
        model.user = user
        model.userLiveData.value = user
        model.avatarFlow.emit(avatarUrl)
    }
}

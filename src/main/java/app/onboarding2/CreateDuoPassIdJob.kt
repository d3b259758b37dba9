/*
 * Coroutine block that sends a duo pass id through userRepository and reports on _passIdState, the
 * same flow CreatePassIdJob writes, first Loading and then the repository result.
 */
package app.onboarding2

import kotlinx.coroutines.CoroutineScope
import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

/**
 * Built as a coroutine block (ui.pass.UiResourceHandler); the last argument is unused.
 */
class CreateDuoPassIdJob(private val model: OnboardingSharedViewModel, private val passId: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(model) {
    _passIdState.emit(UiResource.Loading())
    val result = userRepository.createDuoPassId(user?.userId, passId)
    _passIdState.emit(result)
}
}

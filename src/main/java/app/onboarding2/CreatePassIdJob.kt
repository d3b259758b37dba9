/*
 * Coroutine block that sends a pass id through memberRepository, emitting Loading and then the
 * result on _passIdState, which CreateDuoPassIdJob also writes, so one collector sees both.
 */
package app.onboarding2

import kotlinx.coroutines.CoroutineScope
import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

/**
 * Built as a coroutine block (ui.pass.UiResourceHandler); the last argument is unused.
 */
class CreatePassIdJob(private val model: OnboardingSharedViewModel, private val passId: String, continuation: Any?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) = with(model) {
    _passIdState.emit(UiResource.Loading())
    val result = memberRepository.createPassId(user?.userId, passId)
    _passIdState.emit(result)
}
}

/*
 * Runs as a suspend block: it emits a loading state on the questionnaire flow, sends the collected
 * answers through the repository, then emits the returned resource, so observers always see
 * loading before the outcome.
 */
package app.onboarding2

import apis.UiResource
import kotlinx.coroutines.CoroutineScope
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

/**
 * Sends the questionnaire answers; built as a coroutine block, the second argument is unused.
 */
class QuestionnaireUpdate(private val model: OnboardingSharedViewModel, continuation: Any?) : suspend (CoroutineScope) -> Unit {
override suspend fun invoke(scope: CoroutineScope) {
    model.questionnaireState.emit(UiResource.Loading())

    val resource = model.repository.updateQuestionnaireInfo(
        userId = model.user?.userId,
        firstName = model.questionnaire().firstName,
        lastName = model.questionnaire().lastName,
        gender = model.questionnaire().gender?.value,
        birthday = model.questionnaire().birthday,
        phone = model.questionnaire().phone,
        goals = model.questionnaire().goals?.map { it.id },
        preferences = model.questionnaire().preferences?.map { it.id }
    )

    model.questionnaireState.emit(resource)
}
}

package app.onboarding2

import apis.UiResource
import fr.drameza.memberapp.features.onboarding.OnboardingSharedViewModel

suspend fun questionnaireUpdate(model: OnboardingSharedViewModel) {
    model.questionnaireState.emit(UiResource.Loading())

    // userId is null when no user is loaded; the request still runs and its result is emitted
    // unchanged.
    val resource = model.repository.updateQuestionnaireInfo(
        userId = model.user?.userId,
        firstName = model.questionnaire().firstName,
        lastName = model.questionnaire().lastName,
        gender = model.questionnaire().gender?.value,
        city = model.questionnaire().city,
        zipCode = model.questionnaire().zipCode,
        goals = model.questionnaire().goals?.map { it.id },
        preferences = model.questionnaire().preferences?.map { it.id }
    )

    model.questionnaireState.emit(resource)
}

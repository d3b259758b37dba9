package questionnaire;

/**
 * Injector of the questionnaire screens (app.onboarding4). The fragment component, AppComponentImpl,
 * implements it; the screens' Hilt bases read their analytics buffer through it.
 */
public interface QuestionnaireInjector {
}

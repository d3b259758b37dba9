package events;

/**
 * A place the onboarding sign-up coordinator can be sent to (OnboardingCoordinator.handleNavigation):
 * member registration, profile creation or the questionnaire.
 */
public abstract class AppEvent {
}

package app.onboarding2;

/**
 * Injector of OnboardingHostActivity, which has no injected field: BaseInjectedActivity casts the
 * activity component to it.
 */
public interface OnboardingComponent {
}

package app.onboarding5

import oi.repeatWithLifecycle

/**
 * Collects eventFlow2 using index 0 to tell it from the secondary stream.
 */
suspend fun SignupFragment.onboardingEventLauncher() = viewLifecycleOwner.repeatWithLifecycle {
    viewModel.eventFlow2.collect(
        EmailSignUpResultCollector(this@onboardingEventLauncher, 0)
    )
}

/*
 * Collects eventFlow2 into an EmailSignUpResultCollector while the view is STARTED, suspending
 * until the view lifecycle ends.
 */
package app.onboarding5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SignupFragment.onboardingEventLauncher() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.eventFlow2.collect(
        EmailSignUpResultCollector(this@onboardingEventLauncher, 0)
    )
}

/*
 * Collects secondaryEventFlow into an EmailSignUpResultCollector while the view is STARTED,
 * suspending until the view lifecycle ends.
 */
package app.onboarding5

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun SignupFragment.duoCodeSecondaryLauncher() = viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
    viewModel.secondaryEventFlow.collect(
        EmailSignUpResultCollector(this@duoCodeSecondaryLauncher, 1)
    )
}

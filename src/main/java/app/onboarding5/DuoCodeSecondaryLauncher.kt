package app.onboarding5

import oi.repeatWithLifecycle

/**
 * Same collector type as eventFlow2, but with index 1 for the secondary stream.
 */
suspend fun SignupFragment.duoCodeSecondaryLauncher() = viewLifecycleOwner.repeatWithLifecycle {
    viewModel.secondaryEventFlow.collect(
        EmailSignUpResultCollector(this@duoCodeSecondaryLauncher, 1)
    )
}

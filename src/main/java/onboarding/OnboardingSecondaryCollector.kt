/*
 * Collects secondaryState from b.viewModel.value into ResourceCallback(b, 1), which differs from
 * the primary collector's 0.
 */
package onboarding

suspend fun collectOnboardingSecondary(b: InputScreen) {
    b.viewModel.value.secondaryState.collect(ResourceCallback(b, 1))
}

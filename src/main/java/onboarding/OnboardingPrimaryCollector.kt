/*
 * Collects primaryState from b.viewModel.value, passing each emitted value to ResourceCallback(b,
 * 0).
 */
package onboarding

suspend fun collectOnboardingPrimary(b: InputScreen) {
    b.viewModel.value.primaryState.collect(ResourceCallback(b, 0))
}

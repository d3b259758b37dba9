/*
 * Collects memberViewModel.mutableStepState, passing each emitted value to
 * BadgeResultCollector(b).
 */
package onboarding


suspend fun collectRegistrationStateFlow(b: ScanFragment) {
    b.memberViewModel.mutableStepState.collect(BadgeResultCollector(b))
}

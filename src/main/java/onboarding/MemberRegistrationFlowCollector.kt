/*
 * Collects the view model's emailState, passing each emitted value to ClickListener(b, 1).
 */
package onboarding

suspend fun collectMemberRegistrationFlow(b: BookingCallback) {
    b.viewModel.emailState.collect(ClickListener(b, 1))
}

/*
 * Collects phoneState into ClickListener(b, 2); it suspends for as long as collection runs.
 */
package onboarding

suspend fun collectRegistrationSession(b: BookingCallback) {
    b.viewModel.phoneState.collect(ClickListener(b, 2))
}

/*
 * Runs collectRegistrationSession(b) inside FlowCollectorHelper.repeatOnViewLifecycle, scoped to
 * b's view lifecycle owner.
 */
package onboarding

import util.FlowCollectorHelper

suspend fun observeRegistrationSession(b: BookingCallback) {
    FlowCollectorHelper.repeatOnViewLifecycle(b.viewLifecycleOwner) {
        collectRegistrationSession(b)
    }
}

/*
 * Runs collectMemberRegistrationFlow(b) inside FlowCollectorHelper.repeatOnViewLifecycle, scoped
 * to b's view lifecycle owner.
 */
package onboarding

import util.FlowCollectorHelper

suspend fun observeMemberRegistration(b: BookingCallback) {
    FlowCollectorHelper.repeatOnViewLifecycle(b.viewLifecycleOwner) {
        collectMemberRegistrationFlow(b)
    }
}

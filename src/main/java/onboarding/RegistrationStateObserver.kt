/*
 * Runs collectRegistrationStateFlow(b) through the repeatOnViewLifecycle extension on b's view
 * lifecycle owner.
 */
package onboarding

import lifecycle.repeatOnViewLifecycle

suspend fun observeRegistrationState(b: ScanFragment) {
    b.viewLifecycleOwner.repeatOnViewLifecycle {
        collectRegistrationStateFlow(b)
    }
}

/*
 * Collects the step state only while b's view lifecycle is at least STARTED, restarting collection
 * each time it returns there.
 */
package onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun observeSecondaryRegistration(b: MemberNumberFragment) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so code after this call runs
    // only then.
    b.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSecondaryRegistrationFlow(b)
    }
}

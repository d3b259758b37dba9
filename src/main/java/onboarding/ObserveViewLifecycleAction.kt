package onboarding

import oi.c0_2

internal class ObserveViewLifecycleAction(
    private val fragment: BookingDialogFragment,
) {
    /**
     * viewLifecycleOwner throws when the fragment has no view, so invoke this only while the view
     * exists.
     */
    suspend operator fun invoke() {
        // Runs the block bound to the view lifecycle of the fragment
        c0_2.R(fragment.viewLifecycleOwner) {
            ObserveStartedStateAction(fragment)()
        }
    }
}

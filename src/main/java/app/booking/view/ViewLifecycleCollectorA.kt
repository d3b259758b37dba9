/*
 * Runs collectModelFlow for the fragment inside R on its view lifecycle owner.
 */
package app.booking.view

import oi.R

suspend fun collectModelFlowOnLifecycle(fragment: MyBookingFragment) = fragment.viewLifecycleOwner.R {
    collectModelFlow(fragment)
}

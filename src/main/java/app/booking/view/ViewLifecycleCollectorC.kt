/*
 * Runs collectModelInfo for the fragment inside R on its view lifecycle owner.
 */
package app.booking.view

import oi.R

suspend fun collectModelInfoOnLifecycle(fragment: MyBookingFragment) = fragment.viewLifecycleOwner.R {
    collectModelInfo(fragment)
}

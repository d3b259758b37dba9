/*
 * Runs collectModelHandler for the fragment inside R on its view lifecycle owner.
 */
package app.booking.view

import oi.R

suspend fun collectModelHandlerOnLifecycle(fragment: MyBookingFragment) = fragment.viewLifecycleOwner.R {
    collectModelHandler(fragment)
}

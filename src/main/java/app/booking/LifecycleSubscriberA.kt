/*
 * Runs BookingSubscriber inside the view lifecycle owner's repeatOnLifecycle block.
 */
package app.booking

import app.lifecycle.repeatOnLifecycle

suspend fun SessionsFragment.LifecycleSubscriberA() {
    viewLifecycleOwner.repeatOnLifecycle { BookingSubscriber() }
}

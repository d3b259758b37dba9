/*
 * Runs ModelStateSubscriber inside the view lifecycle owner's repeatOnLifecycle block.
 */
package app.booking

import app.lifecycle.repeatOnLifecycle

suspend fun SessionsFragment.LifecycleSubscriberB() {
    viewLifecycleOwner.repeatOnLifecycle {
        ModelStateSubscriber()
    }
}

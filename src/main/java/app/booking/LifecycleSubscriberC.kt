/*
 * Runs ModelLoadSubscriber inside the view lifecycle owner's repeatOnLifecycle block.
 */
package app.booking

import app.lifecycle.repeatOnLifecycle

suspend fun SessionsFragment.LifecycleSubscriberC() {
    viewLifecycleOwner.repeatOnLifecycle {
        ModelLoadSubscriber()
    }
}

/*
 * When invoked, sends a ResourceObserver built for the store through the store's dispatcher. Calls
 * must come from a coroutine.
 */
package app.sync2

import app.datastore.ResourceObserver

class PageLoadAction(private val store: FindClubFragment) {
    suspend operator fun invoke() {
        store.dispatcher.dispatchAction(
            ResourceObserver(
                store,
                1
            )
        )
    }
}

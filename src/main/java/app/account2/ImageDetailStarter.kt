/*
 * Collects the view model's image detail holder into a ResponseCollector while the fragment's view
 * is started.
 */
package app.account2

import androidx.lifecycle.whenStarted

suspend fun ImageDetailDialogFragment.ImageDetailStarter() {
    viewLifecycleOwner.whenStarted {
        imageDetailViewModel.imageDetailHolder.collect(ResponseCollector(this@ImageDetailStarter))
    }
}

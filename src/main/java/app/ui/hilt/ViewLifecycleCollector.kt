package app.ui.hilt

import oi.runWithLifecycle

class ViewLifecycleCollector(private val owner: RequestSessionFragment) {
    suspend fun collect() {
        // Uses the view's lifecycle owner, not the fragment's, to bound collection.
        owner.viewLifecycleOwner.runWithLifecycle {
            owner.requestViewModel.uiScope.collect(UiResourceObserver(owner))
        }
    }
}

package app.evmetix

import apis.UiResource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a favourite-club result (kind 0: the club was added, 1: it was removed) and refreshes
 * the club views of the fragment.
 */
class ClubFlowCollector(private val fragment: ClubDetailFragment, private val kind: Int) : FlowCollector<UiResource<Any>> {
    override suspend fun emit(value: UiResource<Any>) {
        // Both kinds refresh from one snapshot: the favourites the result left in the view model.
        if (value is UiResource.Success) {
            fragment.updateFavoriteUi()
        }
    }
}

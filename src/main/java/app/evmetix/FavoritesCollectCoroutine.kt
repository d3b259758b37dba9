/*
 * Collects the shared favourites flow into the fragment's state collector.
 */
package app.evmetix

internal suspend fun FindClubFragment.favoritesCollectCoroutine() {
    sharedViewModel.evmeTixFlowWrapper.collect(FindClubStateCollector(this, 0))
}

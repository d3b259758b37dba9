/*
 * Feeds each videosStateWrapper value to a CoachResultObserver for the fragment; invoke suspends
 * while collecting.
 */
package homepage

class CollectHomeSharedFlow(private val fragment: HomepageFragment) {
    suspend operator fun invoke(){
        val homeViewModel = fragment.homeViewModel
        homeViewModel.videosStateWrapper.collect(CoachResultObserver(fragment))
    }
}

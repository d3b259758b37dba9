/*
 * Feeds each cancellationFlowWrapper value to a HomeUpdateHandler for the fragment; invoke
 * suspends while collecting.
 */
package homepage

class CollectMainSharedFlow(private val fragment: HomepageFragment) {
    suspend operator fun invoke(){
        val mainViewModel = fragment.mainViewModel
        mainViewModel.cancellationFlowWrapper.collect(HomeUpdateHandler(fragment, 7))
    }
}

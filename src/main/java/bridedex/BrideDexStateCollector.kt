/*
 * Collects brideDexViewModel's coachState through a CoachDetailsResultHandler built with the
 * fragment and 0.
 */
package bridedex

class BrideDexStateCollector(private val fragment: BrideDexFragment) {

    suspend fun collect() {
        with(fragment) {
            brideDexViewModel.coachState.collect(CoachDetailsResultHandler(fragment, 0))
        }
    }
}

/*
 * Collects brideDexViewModel's coachStateAlias through a CoachDetailsResultHandler built with the
 * fragment and 5.
 */
package bridedex

class BrideDexEventCollector(private val fragment: BrideDexFragment) {
    suspend fun collect() {
        with(fragment) {
            brideDexViewModel.coachStateAlias.collect(CoachDetailsResultHandler(fragment, 5))
        }
    }
}

/*
 * Acts as a suspending flow body. It reads the store's current state once and reports any state
 * that is not Loaded through store.events. It then hands the collector to a CollectWrapper that
 * wraps a SyncBlock over stateFlow.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import sync.SyncBlock

public class StoreInitializer(val store: FileDataStore) : suspend (FlowCollector<Any?>) -> Unit {

    public override suspend fun invoke(collector: FlowCollector<Any?>) {
        val value = store.stateFlow.value
        // Anything that is not loaded yet is reported before collecting.
        if (value !is LoadedState.Loaded) {
            store.events.setState(StateChanged(value))
        }
        return CollectWrapper(
            SyncBlock(store.stateFlow, StoreRequest(value, null), 1)
        ).collect(collector)
    }
}

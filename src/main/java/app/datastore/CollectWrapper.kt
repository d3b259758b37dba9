package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import sync.SyncBlock

// With id 0 the wrapped flow is forwarded through a ForwardingCollector;
// any other id runs the wrapped block as the body of a flow.
class CollectWrapper : Flow<Any?> {

    val decodedBlock: Any
    val id: Int

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // id is set only by the constructors, so each cast below matches what was stored: 0 with a
        // SyncBlock, 1 with a StoreInitializer.
        if (id == 0) {
            (this.decodedBlock as Flow<Any?>).collect(ForwardingCollector(collector, 0))
        } else {
            flow(this.decodedBlock as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }

    constructor(block: SyncBlock) {
        this.decodedBlock = block
        this.id = 0
    }

    constructor(block: StoreInitializer) {
        this.decodedBlock = block
        this.id = 1
    }
}

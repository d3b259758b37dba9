/*
 * Handles one store message at a time: a read triggers readAndInit only when the current state is
 * not already data, while updates are passed straight to the store.
 */
package app.datastore

class StoreCollector(
    private val store: SingleProcessStore,
) {
    suspend operator fun invoke(value: StoreMessage) {
        when (value) {
            is ReadMessage -> {
                when (val state = store.stateFlow.value) {
                    is StoreData<*> -> Unit

                    // Only retry when the failure is the one the reader has already seen.
                    is ReadFailure -> if (state === value.lastState) store.readAndInit()

                    // An uninitialized store always reads, regardless of the message's last state.
                    NotInitialized -> store.readAndInit()

                    is FinalState -> error("Can't read in final state.")
                }
            }

            is UpdateMessage -> {
                store.handleUpdate(value)
            }
        }
    }
}

package app.datastore

import actor.MessageActor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Consumes the message queue on behalf of a [MessageActor] until its counter of remaining messages reaches zero.
 */
class ChannelConsumer<T : Any>(
    private val label: MessageActor<T>,
) {
    suspend fun run(scope: CoroutineScope) {
        // The caller must count at least one pending message first, or check throws
        // IllegalStateException.
        check((label.remainingMessages as AtomicInteger).get() > 0)
        do {
            // Stop consuming once the actor's own scope has been cancelled.
            label.scope.ensureActive()
            // Each pass handles one message, and the loop stops when the counter reaches zero.
            label.consumeMessage(label.messageQueue.receive())
        } while ((label.remainingMessages as AtomicInteger).decrementAndGet() != 0)
    }
}

package app.analytics

import apis.UiResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun AnalyticsEventBuffer.insertLogs() {
    // The events are taken out under the buffer's lock, so one enqueued meanwhile waits for the
    // next send and an overlapping send can't send them twice.
    val sending = synchronized(pendingEvents) { ArrayList(pendingEvents).also { pendingEvents.clear() } }
    val response = repository.insertLogs(sending)
    // Events go back to the buffer unless the insert succeeds, so a later call resends them.
    if (response !is UiResource.Success)
        synchronized(pendingEvents) { pendingEvents.addAll(0, sending) }
}

// Sends the buffered events on the IO dispatcher, off the caller's thread.
fun AnalyticsEventBuffer.launchInsertLogs() {
    CoroutineScope(Dispatchers.IO).launch { insertLogs() }
}

package app.analytics

import apis.UiResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun AnalyticsEventBuffer.insertLogs() {
    val response = repository.insertLogs(pendingEvents)
    // Events stay buffered unless the insert succeeds, so a later call resends them.
    if (response is UiResource.Success)
        pendingEvents.clear()
}

// Sends the buffered events on the IO dispatcher, off the caller's thread.
fun AnalyticsEventBuffer.launchInsertLogs() {
    CoroutineScope(Dispatchers.IO).launch { insertLogs() }
}

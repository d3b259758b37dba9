package app.analytics

import apis.UiResource

private suspend fun AnalyticsEventBuffer.insertLogs() {
    val response = repository.insertLogs(pendingEvents)
    // Events stay buffered unless the insert succeeds, so a later call resends them.
    if (response is UiResource.Success)
        pendingEvents.clear()
}

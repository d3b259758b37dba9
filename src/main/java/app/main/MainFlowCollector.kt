/*
 * Collects the shared view model's rejectionFlow for MainActivity. MainFlowCollector is a
 * suspending lambda whose invoke ignores its scope and calls collectMainFlow, which passes each
 * value to a BookingSlotCollector.
 */
package app.main

import fr.drameza.memberapp.MainActivity
import fr.drameza.memberapp.MainSharedViewModel

internal suspend inline fun collectMainFlow(activity: MainActivity) {
    val viewModel: MainSharedViewModel = activity.mainViewModel
    // collect suspends here until the flow completes or the calling coroutine is cancelled.
    viewModel.rejectionFlow.collect(BookingSlotCollector(activity))
}

/** MainActivity launches collectMainFlow through this class. */
class MainFlowCollector(private val activity: fr.drameza.memberapp.MainActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        collectMainFlow(activity)
    }
}

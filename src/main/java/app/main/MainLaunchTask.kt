/*
 * Restarts collection of messageFlow each time MainActivity reaches STARTED. MainLaunchTask.invoke
 * calls launchMainTask, and the repeatOnLifecycle block runs collectMainModel, which is cancelled
 * when the activity stops.
 */
package app.main

import fr.drameza.memberapp.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun launchMainTask(activity: MainActivity) {
    // repeatOnLifecycle suspends until the lifecycle is destroyed, so invoke does not return while
    // the activity lives.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectMainModel(activity)
    }
}

/** MainActivity launches launchMainTask through this class. */
class MainLaunchTask(private val activity: fr.drameza.memberapp.MainActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        launchMainTask(activity)
    }
}

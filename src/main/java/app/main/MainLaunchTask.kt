package app.main

import fr.drameza.memberapp.MainActivity
import util.FlowCollectorHelper

internal suspend inline fun launchMainTask(activity: MainActivity) {
    // Same pattern as launchSplashTask, but collecting the main view model's messageFlow.
    FlowCollectorHelper.runInLifecycle(activity.lifecycle) {
        collectMainModel(activity)
    }
}

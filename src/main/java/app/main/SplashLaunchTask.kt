package app.main

import fr.drameza.memberapp.SplashActivity
import util.FlowCollectorHelper

internal suspend inline fun launchSplashTask(activity: SplashActivity) {
    // Collection is started through runInLifecycle with the activity's lifecycle, not directly.
    FlowCollectorHelper.runInLifecycle(activity.lifecycle) {
        collectSplashState(activity)
    }
}

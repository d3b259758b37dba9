package app.main

import fr.drameza.memberapp.SplashActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend inline fun launchSplashTask(activity: SplashActivity) {
    // Collection runs while the activity is at least started, not directly.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectSplashState(activity)
    }
}

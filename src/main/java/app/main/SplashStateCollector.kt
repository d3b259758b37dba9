/*
 * Collects SplashViewModel's splashState for SplashActivity and passes each value to an
 * UpdateCheckCollector. launchSplashTask runs this only while the activity is started.
 */
package app.main

import fr.drameza.memberapp.SplashActivity
import fr.drameza.memberapp.SplashViewModel

internal suspend inline fun collectSplashState(activity: SplashActivity) {
    val viewModel: SplashViewModel = activity.splashViewModel
    viewModel.splashState.collect(UpdateCheckCollector(activity))
}

/*
 * Runs onboardingHostCollectJob through FlowCollectorHelper.repeatOnLifecycle, passing this
 * activity's lifecycle.
 */
package app.onboarding2

import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity
import oi.FlowCollectorHelper

suspend fun OnboardingHostActivity.onboardingHostLaunchJob() {
    FlowCollectorHelper.repeatOnLifecycle(lifecycle) { onboardingHostCollectJob() }
}

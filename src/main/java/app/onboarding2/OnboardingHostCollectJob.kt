/*
 * Forwards each event collected from viewModel.eventChannel to onNavigationEvent, suspending while
 * collection runs.
 */
package app.onboarding2

import fr.drameza.memberapp.features.onboarding.OnboardingHostActivity

// 事件收集流
suspend fun OnboardingHostActivity.onboardingHostCollectJob() {
    viewModel.eventChannel.collect { event ->
        // 处理导航事件
        onNavigationEvent(event)
    }
}

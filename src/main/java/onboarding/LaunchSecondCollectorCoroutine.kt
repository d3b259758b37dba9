/*
 * Sends each emailState value to handleResult while the view-lifecycle collector runs.
 */
package onboarding

internal suspend fun MemberNumberFragment.launchSecondCollectorCoroutine() {
    viewLifecycleOwner.repeatOnLifecycle {
        memberViewModel.emailState.collect(::handleResult)
    }
}

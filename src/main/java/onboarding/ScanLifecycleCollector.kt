/*
 * Uses FlowCollectorHelper.repeatWithLifecycle on the view lifecycle owner to collect
 * MemberNumberFragment's mutableNavState. A Back event pops up to and including its aid and then
 * navigates there; a To event navigates to its aid without options.
 */
package onboarding

import androidx.navigation.NavOptions
import coroutines.FlowCollectorHelper

// Collects navigation events while the view lifecycle is active
suspend fun MemberNumberFragment.collectLifecycle() {

    FlowCollectorHelper.repeatWithLifecycle(viewLifecycleOwner, {
        memberViewModel.mutableNavState.collect {
            when (it) {
                is NavControl.Back -> NavControl.navigateTo (this@collectLifecycle, it.aid, NavOptions.Builder().setPopUpTo(it.aid, true).build())
                is NavControl.To  -> NavControl.navigateTo (this@collectLifecycle,it.aid)
            }
        }
    })
}

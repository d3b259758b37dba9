/*
 * Handles navigation for PinCodeFragment the same way. Each NavControl from mutableNavState
 * becomes a navigateTo call: Back pops up to its aid inclusively, and To navigates plainly.
 */
package onboarding

import androidx.navigation.NavOptions
import coroutines.FlowCollectorHelper

suspend fun PinCodeFragment.collectTags() {
    FlowCollectorHelper.repeatWithLifecycle(viewLifecycleOwner, {
        memberViewModel.mutableNavState.collect {
            when (it) {
                is NavControl.Back -> NavControl.navigateTo (this@collectTags, it.aid, NavOptions.Builder().setPopUpTo(it.aid, true).build())
                is NavControl.To  -> NavControl.navigateTo (this@collectTags,it.aid)
            }
        }
    })
}
